/*
 * Spring singleton that sends a company configuration to the service through its Retrofit proxy
 * and returns the decoded reply. initializeRoutes fills the proxy once an initialize method has
 * run.
 */
package br.com.zenmeren.canhoto.digital.integration.core;

import br.com.zenmeren.canhoto.digital.dto.config.EmpresaConfigDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.RetornoSubmitDireto;
import br.com.zenmeren.canhoto.digital.integration.remote.ECanhotoConfiguracaoService;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * Classe de servico para {@link ECanhotoConfiguracaoService}
 */
@org.springframework.stereotype.Component
@org.springframework.context.annotation.Scope("singleton")
public class ECanhotoConfiguracaoRemote extends AbstractEcanhotoRemote {

	private static final Logger LOG = LoggerFactory.getLogger(ECanhotoConfiguracaoRemote.class);

	private ECanhotoConfiguracaoService eCanhotoConfiguracaoService;

	@Override
	protected void initializeRoutes() {
		eCanhotoConfiguracaoService = retrofit.create(ECanhotoConfiguracaoService.class);
	}

	public RetornoSubmitDireto criarAtualizarConfiguracoesEmpresa(EmpresaConfigDto empresaConfigDto) {
		RetornoSubmitDireto body = null;
		try {
			Response<RetornoSubmitDireto> response = eCanhotoConfiguracaoService
					.criarAtualizarConfiguracoesEmpresa(empresaConfigDto).execute();
			// Retrofit gives a null body for a non-2xx status. Callers therefore get null both for
			// an error reply and when execute throws an IOException, which is only logged.
			body = response.body();
		} catch (IOException e) {
			LOG.error("Erro ao configurar empresa no ecanhoto", e);
		}
		return body;
	}

	/**
	 * Replaces the proxy made by initializeRoutes, for example with a stub in tests. A later
	 * initialize call overwrites it again.
	 */
	public void seteCanhotoConfiguracaoService(ECanhotoConfiguracaoService eCanhotoConfiguracaoService) {
		this.eCanhotoConfiguracaoService = eCanhotoConfiguracaoService;
	}

}
