package br.com.zenmeren.canhoto.digital.integration.remote;

import br.com.zenmeren.canhoto.digital.dto.config.EmpresaConfigDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.RetornoSubmitDireto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface ECanhotoConfiguracaoService {

	/**
	 * Cria a configuracao da empresa ou substitui a existente do mesmo CNPJ.
	 */
	@PUT("/iapi/configuracao/empresa")
	Call<RetornoSubmitDireto> criarAtualizarConfiguracoesEmpresa(@Body EmpresaConfigDto empresaConfigDto);
}
