package br.com.zenmeren.canhoto.digital.integration.config;

public class ECanhotoConfig {

	private static String baseUrl;

	static {
		// Retrofit rejects a base URL that does not end in "/", so keep the trailing slash.
		baseUrl = "https://api-service.example/";
	}

	public static String getBaseUrl() {
		return baseUrl;
	}

}
