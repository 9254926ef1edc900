/*
 * Spring singleton that queues report generation on the service through its Retrofit proxy and
 * returns the submit reply. The proxy is filled by initializeRoutes once an initialize method
 * runs.
 */
package br.com.zenmeren.canhoto.digital.integration.core;

import br.com.zenmeren.canhoto.digital.dto.dfe.RetornoSubmitDireto;
import br.com.zenmeren.canhoto.digital.dto.relatorio.DadosGeracaoRelatorio;
import br.com.zenmeren.canhoto.digital.integration.remote.ECanhotoRelatoriosService;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * Classe de servico para {@link ECanhotoRelatoriosService}
 */
@org.springframework.stereotype.Component
@org.springframework.context.annotation.Scope("singleton")
public class ECanhotoRelatoriosRemote extends AbstractEcanhotoRemote {

	private static final Logger LOG = LoggerFactory.getLogger(ECanhotoRelatoriosRemote.class);

	private ECanhotoRelatoriosService eCanhotoRelatoriosService;

	@Override
	protected void initializeRoutes() {
		eCanhotoRelatoriosService = retrofit.create(ECanhotoRelatoriosService.class);
	}

	public RetornoSubmitDireto enfileiraRelatorioAsync(DadosGeracaoRelatorio dadosGeracaoRelatorio) {
		RetornoSubmitDireto body = null;
		try {
			Response<RetornoSubmitDireto> response = eCanhotoRelatoriosService
					.enfileiraRelatorioAsync(dadosGeracaoRelatorio).execute();
			// This is null for a non-2xx status, and it also stays null when execute throws. The
			// IOException is logged and then swallowed, so callers cannot tell the two failures
			// apart.
			body = response.body();
		} catch (IOException e) {
			LOG.error("Erro ao requisitar relatorio de entregas com foco em nfe", e);
		}
		return body;
	}

	/**
	 * Swaps in a different proxy, such as a test stub. A later initialize call replaces it with a
	 * fresh one.
	 */
	public void seteCanhotoRelatoriosService(ECanhotoRelatoriosService eCanhotoRelatoriosService) {
		this.eCanhotoRelatoriosService = eCanhotoRelatoriosService;
	}

}
