/*
 * Builds the OkHttp client used by every remote. When a token is given, an interceptor copies it
 * onto each outgoing request under the integration auth header. Connect, write and read timeouts
 * are each fixed at 20 seconds.
 */
package br.com.zenmeren.canhoto.digital.integration.client;

import br.com.zenmeren.canhoto.digital.integration.core.UtilsIntegracao;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.commons.lang3.StringUtils;

public class CanhotoDigitalHttpClientFactory {

	public OkHttpClient build(String token) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		// A null or empty token yields a client that sends no auth header at all.
		if (StringUtils.isNotEmpty(token)) {
			addAuthorization(builder, token);
		}

		builder.connectTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).readTimeout(20,
				TimeUnit.SECONDS);

		return builder.build();
	}

	private void addAuthorization(OkHttpClient.Builder builder, String token) {	
		builder.interceptors().clear();
		builder.addInterceptor(chain -> {
			Request original = chain.request();
			// header() replaces any value already set under that name rather than adding a second
			// one.
			Request request = original.newBuilder().header(UtilsIntegracao.AUTHORIZATION_HEADER, token).build();
			return chain.proceed(request);
		});
	}

}
