/*
 * Base class for the remote tests, giving each test its own MockWebServer. Tests queue replies
 * with responder and point a remote at url() or at the closed urlForaDoAr(). They then read what
 * was sent with pedido and corpo, and the server is shut down after each test.
 */
package br.com.zenmeren.canhoto.digital.integration.core;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterEach;

/**
 * Base dos testes dos remotes: um MockWebServer no lugar do servico.
 */
abstract class ServidorFalsoTest {

	protected static final String TOKEN = "segredo";

	protected final MockWebServer server = new MockWebServer();

	protected final Gson gson = new Gson();

	@AfterEach
	void pararServidor() throws IOException {
		server.shutdown();
	}

	protected String url() {
		return server.url("/").toString();
	}

	/**
	 * The URL is taken before shutdown, so the address is well formed but nothing listens there.
	 */
	protected String urlForaDoAr() throws IOException {
		String url = url();
		server.shutdown();
		return url;
	}

	protected void responder(int status, Object corpo) {
		// A null body becomes an empty string, not the JSON literal null.
		server.enqueue(new MockResponse().setResponseCode(status).setBody(corpo == null ? "" : gson.toJson(corpo)));
	}

	protected RecordedRequest pedido() throws InterruptedException {
		// Waits at most one second and returns null if nothing arrived, so callers that use the
		// result fail with NullPointerException.
		return server.takeRequest(1, TimeUnit.SECONDS);
	}

	protected <T> T corpo(RecordedRequest pedido, Class<T> tipo) {
		return gson.fromJson(pedido.getBody().readUtf8(), tipo);
	}
}
