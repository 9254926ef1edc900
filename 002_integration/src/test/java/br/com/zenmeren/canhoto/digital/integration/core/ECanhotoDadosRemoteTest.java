/*
 * Tests the data remote against a MockWebServer. Each lookup must hit its /iapi/entrega route with
 * the token in the auth header and decode the JSON reply. Error, empty or unreachable responses
 * must become null, except the delivery cycle, which becomes an empty list when the server is
 * down. Each test queues its replies with responder, configures the remote, calls it, and then
 * reads back the recorded request.
 */
package br.com.zenmeren.canhoto.digital.integration.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zenmeren.canhoto.digital.dto.controller.PaginaDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.DestinatarioDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.NfeDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.CicloEntregaDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.EntregaMonitorDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.FileStorageDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.filtro.FiltroEntregaMonitorDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.recebedor.DadosEntregaEventoDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.recebedor.RecebedorEntregaMonitorDto;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.Test;

class ECanhotoDadosRemoteTest extends ServidorFalsoTest {

	private static final String CHAVE = "52220312345678000190550010000001231000001230";

	/**
	 * JUnit 5 creates a new test instance per test, so each test gets a fresh remote that it must
	 * configure before use.
	 */
	private final ECanhotoDadosRemote remote = new ECanhotoDadosRemote();

	/**
	 * Shared check for the GET lookups: it asserts the method, the exact path and the token
	 * header. It consumes the next recorded request, so call it once per request made.
	 */
	private RecordedRequest pedidoGet(String rota) throws InterruptedException {
		RecordedRequest pedido = pedido();
		assertEquals("GET", pedido.getMethod());
		assertEquals(rota, pedido.getPath());
		assertEquals(TOKEN, pedido.getHeader(UtilsIntegracao.AUTHORIZATION_HEADER));
		return pedido;
	}

	@Test
	void buscaUltimoStatusDasEntregasPeloFiltro() throws Exception {
		EntregaMonitorDto entrega = new EntregaMonitorDto();
		entrega.setNumeroSerieNota("123/1");
		responder(200, new PaginaDto<>(List.of(entrega), 0, 1, 1, 20));
		remote.initializeUrlConfiguravel(TOKEN, url());
		FiltroEntregaMonitorDto filtro = new FiltroEntregaMonitorDto();
		filtro.setChaveAcessoNfe(CHAVE);

		PaginaDto<EntregaMonitorDto> pagina = remote.findEntregasUltimoStatus(filtro);

		RecordedRequest pedido = pedido();
		// The filter travels as a POST JSON body, not as query parameters, and the key must
		// survive the round trip unchanged.
		assertEquals("POST /iapi/entrega/ultimo-status HTTP/1.1", pedido.getRequestLine());
		assertEquals(CHAVE, corpo(pedido, FiltroEntregaMonitorDto.class).getChaveAcessoNfe());
		assertEquals(1, pagina.getNumeroTotal());
		assertEquals("123/1", pagina.getRegistros().get(0).getNumeroSerieNota());
	}

	@Test
	void buscaCicloDaEntrega() throws Exception {
		responder(200, List.of(new CicloEntregaDto(1, null, "Nota importada", null, null)));
		remote.initializeUrlConfiguravel(TOKEN, url());

		List<CicloEntregaDto> ciclo = remote.findCicloEntrega(CHAVE);

		pedidoGet("/iapi/entrega/ciclo/" + CHAVE);
		assertEquals("Nota importada", ciclo.get(0).getDescricao());
	}

	@Test
	void buscaDetalheDaNfe() throws Exception {
		NfeDto nfe = new NfeDto();
		nfe.setNaturezaOperacao("Venda");
		nfe.setDestinatario(new DestinatarioDto("Cliente", "11122233344"));
		responder(200, nfe);
		remote.initializeUrlConfiguravel(TOKEN, url());

		NfeDto detalhe = remote.findDetalheEntrega(CHAVE, 2);

		// The second argument is appended as a last path segment after the key, so (CHAVE, 2)
		// requests .../detalhes/CHAVE/2.
		pedidoGet("/iapi/entrega/detalhes/" + CHAVE + "/2");
		assertEquals("Venda", detalhe.getNaturezaOperacao());
		assertEquals("11122233344", detalhe.getDestinatario().getDocumento());
	}

	@Test
	void buscaRecebedorEComprovante() throws Exception {
		responder(200, RecebedorEntregaMonitorDto.builder().nomeRecebedor("Maria")
				.fileStorage(new FileStorageDto("http://arquivos/1.xml", "1.xml")).build());
		remote.initializeUrlConfiguravel(TOKEN, url());

		RecebedorEntregaMonitorDto recebedor = remote.findUrlComprovanteEntrega(CHAVE);

		pedidoGet("/iapi/entrega/url-comprovante-entrega/" + CHAVE);
		assertEquals("Maria", recebedor.getNomeRecebedor());
		assertEquals("http://arquivos/1.xml", recebedor.getFileStorage().getUrl());
	}

	@Test
	void buscaDadosDoEventoDeEntrega() throws Exception {
		responder(200, DadosEntregaEventoDto.builder().cpfRecebedor("11122233344").protocoloAutorizacao("135").build());
		remote.initializeUrlConfiguravel(TOKEN, url());

		DadosEntregaEventoDto dados = remote.findDadosEntrega(CHAVE);

		pedidoGet("/iapi/entrega/dados-entrega/" + CHAVE);
		assertEquals("11122233344", dados.getCpfRecebedor());
		assertEquals("135", dados.getProtocoloAutorizacao());
	}

	@Test
	void respostaDeErroOuVaziaDaNulo() {
		// Replies are served first in, first out, one per call below: 404, 500, 404, an empty 200
		// and a 204, each expected to give null.
		responder(404, null);
		responder(500, null);
		responder(404, null);
		responder(200, null);
		responder(204, null);
		remote.initializeUrlConfiguravel(TOKEN, url());

		assertNull(remote.findEntregasUltimoStatus(new FiltroEntregaMonitorDto()));
		assertNull(remote.findCicloEntrega(CHAVE));
		assertNull(remote.findDetalheEntrega(CHAVE, 1));
		assertNull(remote.findUrlComprovanteEntrega(CHAVE));
		assertNull(remote.findDadosEntrega(CHAVE));
	}

	@Test
	void servidorForaDoArDaNuloECicloVazio() throws Exception {
		// The server is shut down, so every call fails to connect. The remote is expected to
		// return null, except for the cycle lookup, which returns an empty list.
		remote.initializeUrlConfiguravel(TOKEN, urlForaDoAr());

		assertNull(remote.findEntregasUltimoStatus(new FiltroEntregaMonitorDto()));
		assertTrue(remote.findCicloEntrega(CHAVE).isEmpty());
		assertNull(remote.findDetalheEntrega(CHAVE, 1));
		assertNull(remote.findUrlComprovanteEntrega(CHAVE));
		assertNull(remote.findDadosEntrega(CHAVE));
	}
}
