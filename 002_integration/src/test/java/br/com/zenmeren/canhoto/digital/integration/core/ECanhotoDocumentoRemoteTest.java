/*
 * Tests the document remote against a MockWebServer. A token is valid only when the service echoes
 * back the same secret key. DF-e and event XML are sent gzip-compressed inside a JSON body, and
 * only a 202 status inside the reply counts as success. It also checks that the auth header is
 * left out for an empty token, and that a fixed base URL can come from a system property.
 */
package br.com.zenmeren.canhoto.digital.integration.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zenmeren.canhoto.digital.dto.dfe.RequestXmlDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.RetornoSubmitDireto;
import br.com.zenmeren.canhoto.digital.dto.sistema.SistemaDto;
import br.com.zenmeren.canhoto.digital.integration.config.ECanhotoConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.Test;

class ECanhotoDocumentoRemoteTest extends ServidorFalsoTest {

	/**
	 * The non-ASCII characters make the round trip fail unless the XML is encoded and decoded as
	 * UTF-8.
	 */
	private static final String XML = "<nfeProc><NFe>ação</NFe></nfeProc>";

	private final ECanhotoDocumentoRemote remote = new ECanhotoDocumentoRemote();

	/**
	 * Decompresses xmlCompactado from the recorded JSON body and compares it with XML, catching
	 * XML sent uncompressed or in another charset.
	 */
	private void assertXmlCompactado(String rota) throws Exception {
		RecordedRequest pedido = pedido();
		assertEquals("POST " + rota + " HTTP/1.1", pedido.getRequestLine());
		byte[] gzip = corpo(pedido, RequestXmlDto.class).getXmlCompactado();
		try (GZIPInputStream entrada = new GZIPInputStream(new ByteArrayInputStream(gzip))) {
			assertEquals(XML, new String(entrada.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	@Test
	void tokenVaiNoCabecalhoSoQuandoInformado() throws Exception {
		responder(200, null);
		responder(200, null);
		remote.initializeUrlConfiguravel(TOKEN, url());
		remote.itokenValido(TOKEN);
		// After reconfiguring with an empty token, the second request must carry no auth header at
		// all.
		remote.initializeUrlConfiguravel("", url());
		remote.itokenValido(TOKEN);

		assertEquals(TOKEN, pedido().getHeader(UtilsIntegracao.AUTHORIZATION_HEADER));
		assertNull(pedido().getHeader(UtilsIntegracao.AUTHORIZATION_HEADER));
	}

	@Test
	void urlFixaApontadaPelaPropriedade() throws Exception {
		responder(200, null);
		// The property is read at initialization, so clearing it right after still leaves the
		// remote on the mock server. Without the property, getBaseUrl gives the built-in default
		// asserted below.
		System.setProperty("ecanhoto.base-url", url());
		try {
			remote.initializeUrlFixa(TOKEN);
		} finally {
			System.clearProperty("ecanhoto.base-url");
		}
		remote.itokenValido(TOKEN);

		assertEquals(TOKEN, pedido().getHeader(UtilsIntegracao.AUTHORIZATION_HEADER));
		assertEquals("https://api-service.example/", ECanhotoConfig.getBaseUrl());
	}

	@Test
	void tokenValidoQuandoServicoDevolveOMesmo() throws Exception {
		responder(200, SistemaDto.builder().nome("ERP").secretKey(TOKEN).build());
		remote.initializeUrlConfiguravel(TOKEN, url());

		assertTrue(remote.itokenValido(TOKEN));
		assertEquals("GET /iapi/sistema/itoken/" + TOKEN + " HTTP/1.1", pedido().getRequestLine());
	}

	@Test
	void tokenInvalidoOuServicoComFalhaDaFalso() throws Exception {
		// Three failing replies in order: a different secret key, a SistemaDto with no key, and a
		// 401. An unreachable server follows; every case must give false, not an exception.
		responder(200, SistemaDto.builder().secretKey("outro").build());
		responder(200, new SistemaDto());
		responder(401, null);
		remote.initializeUrlConfiguravel(TOKEN, url());

		assertFalse(remote.itokenValido(TOKEN));
		assertFalse(remote.itokenValido(TOKEN));
		assertFalse(remote.itokenValido(TOKEN));
		remote.initializeUrlConfiguravel(TOKEN, urlForaDoAr());
		assertFalse(remote.itokenValido(TOKEN));
	}

	@Test
	void enviaNfeCompactada() throws Exception {
		responder(200, new RetornoSubmitDireto("Nfe recebida", 202));
		remote.initializeUrlConfiguravel(TOKEN, url());

		assertEquals("Nfe recebida", remote.enviarDfe(XML).getMensagem());
		assertXmlCompactado("/iapi/dfe/importar");
	}

	@Test
	void enviaEventoCompactado() throws Exception {
		responder(200, new RetornoSubmitDireto("Evento recebido", 202));
		remote.initializeUrlConfiguravel(TOKEN, url());

		assertEquals("Evento recebido", remote.enviarEventoDfe(XML).getMensagem());
		assertXmlCompactado("/iapi/dfe/importar-eventos");
	}

	@Test
	void envioSemStatus202DaNuloEFalhaDeRedeChegaAoChamador() throws Exception {
		// Success depends on the status inside the body, not the HTTP code: a 200 carrying 400 or
		// no status gives null, and so does an HTTP 500.
		responder(200, new RetornoSubmitDireto("Xml invalido", 400));
		responder(200, new RetornoSubmitDireto());
		responder(500, null);
		remote.initializeUrlConfiguravel(TOKEN, url());

		assertNull(remote.enviarDfe(XML));
		assertNull(remote.enviarEventoDfe(XML));
		assertNull(remote.enviarDfe(XML));
		remote.initializeUrlConfiguravel(TOKEN, urlForaDoAr());
		// Unlike the lookups and the token check, a connection failure while sending is not
		// absorbed, and IOException reaches the caller.
		assertThrows(IOException.class, () -> remote.enviarDfe(XML));
	}
}
