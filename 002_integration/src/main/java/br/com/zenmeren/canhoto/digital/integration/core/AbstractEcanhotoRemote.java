/*
 * Base for the remote wrappers. Either initialize method builds a Retrofit instance with Gson
 * conversion over a token-bearing client and stores it, then calls initializeRoutes so the
 * subclass can create its service proxy. One of the initialize methods must run before any
 * subclass call; until then the proxy field is null and calls throw NullPointerException.
 */
package br.com.zenmeren.canhoto.digital.integration.core;

import br.com.zenmeren.canhoto.digital.integration.client.CanhotoDigitalHttpClientFactory;
import br.com.zenmeren.canhoto.digital.integration.config.ECanhotoConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Classe principal de comunicacao Remota com o ECanhoto que deve ser herdada
 * para implementar as classes de servico
 */
@org.springframework.stereotype.Component
public abstract class AbstractEcanhotoRemote {

	protected Retrofit retrofit;

	protected Retrofit createRetrofitInstance(OkHttpClient httpClient, String baseUrl) {
		return new Retrofit.Builder()
				.baseUrl(baseUrl)
				.client(httpClient)
				.addConverterFactory(GsonConverterFactory.create()).build();
	}

	public void initializeUrlFixa(String iToken) {
		this.initializeComum(iToken, ECanhotoConfig.getBaseUrl());
	}

	public void initializeUrlConfiguravel(String iToken, String baseUrl) {
		this.initializeComum(iToken, baseUrl);
	}

	private void initializeComum(String iToken, String baseUrl) {
		// Each call builds a new client and Retrofit instance, replacing any earlier one.
		this.retrofit = createRetrofitInstance(new CanhotoDigitalHttpClientFactory().build(iToken), baseUrl);
		initializeRoutes();
	}

	/**
	 * Called only after retrofit has been assigned, so implementations can read that field.
	 */
	protected abstract void initializeRoutes();

	public Retrofit getRetrofit() {
		return retrofit;
	}
}
