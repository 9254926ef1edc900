/*
 * Retrofit interface that posts a report-generation request to the queue endpoint and gets back an
 * acknowledgement, not the report.
 */
package br.com.zenmeren.canhoto.digital.integration.remote;

import br.com.zenmeren.canhoto.digital.dto.dfe.RetornoSubmitDireto;
import br.com.zenmeren.canhoto.digital.dto.relatorio.DadosGeracaoRelatorio;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ECanhotoRelatoriosService {

	@POST("/iapi/relatorio/enfileirar")
	Call<RetornoSubmitDireto> enfileiraRelatorioAsync(@Body DadosGeracaoRelatorio dadosGeracaoRelatorio);
}
