/*
 * Spring singleton that reads delivery monitoring data through the dados Retrofit proxy. Each
 * public method runs one synchronous call and returns the decoded body. Network failures are
 * logged, not thrown. The proxy is filled by initializeRoutes after an initialize method runs, and
 * the setter can override it.
 */
package br.com.zenmeren.canhoto.digital.integration.core;

import br.com.zenmeren.canhoto.digital.dto.controller.PaginaDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.NfeDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.CicloEntregaDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.EntregaMonitorDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.filtro.FiltroEntregaMonitorDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.recebedor.DadosEntregaEventoDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.recebedor.RecebedorEntregaMonitorDto;
import br.com.zenmeren.canhoto.digital.integration.remote.ECanhotoDadosService;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * Classe de servico para {@link ECanhotoDadosService}
 */
@org.springframework.stereotype.Component
@org.springframework.context.annotation.Scope("singleton")
public class ECanhotoDadosRemote extends AbstractEcanhotoRemote {

	private static final Logger LOG = LoggerFactory.getLogger(ECanhotoDadosRemote.class);

	private ECanhotoDadosService eCanhotoDadosService;

	@Override
	protected void initializeRoutes() {
		eCanhotoDadosService = retrofit.create(ECanhotoDadosService.class);
	}

	/**
	 * The filter is sent as is and the reply is one page of monitor entries. The result is null on
	 * an IOException or on a non-2xx status.
	 */
	public PaginaDto<EntregaMonitorDto> findEntregasUltimoStatus(
			FiltroEntregaMonitorDto filtroEntregaMonitorDto) {
		PaginaDto<EntregaMonitorDto> body = null;
		try {
			Response<PaginaDto<EntregaMonitorDto>> response = eCanhotoDadosService
					.findEntregasUltimoStatus(filtroEntregaMonitorDto).execute();
			body = response.body();
		} catch (IOException e) {
			LOG.error("Erro ao requisitar ultimas entregas ao monitor", e);
		}
		return body;
	}

	public List<CicloEntregaDto> findCicloEntrega(String chaveAcessoNfe) {
		// The empty list survives only when execute throws. A non-2xx reply replaces it with null
		// from body(), so callers must handle both empty and null.
		List<CicloEntregaDto> body = Collections.emptyList();
		try {
			Response<List<CicloEntregaDto>> response = eCanhotoDadosService.findCicloEntrega(chaveAcessoNfe).execute();
			body = response.body();
		} catch (IOException e) {
			LOG.error("Erro ao requisitar ciclo de vida ao monitor", e);
		}
		return body;
	}

	/**
	 * tipoAmbiente is passed through unchanged; Retrofit rejects a null one with an
	 * IllegalArgumentException. Null is returned when the call fails or carries no body.
	 */
	public NfeDto findDetalheEntrega(String chaveAcessoNfe, Integer tipoAmbiente) {
		NfeDto body = null;
		try {
			Response<NfeDto> response = eCanhotoDadosService.findDetalheEntrega(chaveAcessoNfe, tipoAmbiente)
					.execute();
			body = response.body();
		} catch (IOException e) {
			LOG.error("Erro ao requisitar detalhes da entrega ao monitor", e);
		}
		return body;
	}

	/**
	 * Returns null on failure or on a missing body. The log message on failure is the same one
	 * used by findDetalheEntrega, so logs alone do not tell which call failed.
	 */
	public RecebedorEntregaMonitorDto findUrlComprovanteEntrega(String chaveAcessoNfe) {
		RecebedorEntregaMonitorDto body = null;
		try {
			Response<RecebedorEntregaMonitorDto> response = eCanhotoDadosService
					.findUrlComprovanteEntrega(chaveAcessoNfe).execute();
			body = response.body();
		} catch (IOException e) {
			LOG.error("Erro ao requisitar detalhes da entrega ao monitor", e);
		}
		return body;
	}

	/**
	 * Same pattern as the other lookups: one call keyed by the access key, with null returned on
	 * an IOException or on an error status.
	 */
	public DadosEntregaEventoDto findDadosEntrega(String chaveAcessoNfe) {
		DadosEntregaEventoDto body = null;
		try {
			Response<DadosEntregaEventoDto> response = eCanhotoDadosService.findDadosEntrega(chaveAcessoNfe).execute();
			body = response.body();
		} catch (IOException e) {
			LOG.error("Erro ao requisitar detalhes da entrega ao monitor", e);
		}
		return body;
	}

	/**
	 * Overrides the proxy that initializeRoutes created. It is meant for injecting a stub, and any
	 * later initialize call resets it.
	 */
	public void seteCanhotoDadosService(ECanhotoDadosService eCanhotoDadosService) {
		this.eCanhotoDadosService = eCanhotoDadosService;
	}

}
