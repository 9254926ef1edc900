package br.com.zenmeren.canhoto.digital.integration.config;

public class ECanhotoConfig {

	// Retrofit rejects a base URL that does not end in "/", so keep the trailing slash.
	private static String baseUrl = "https://api-service.example/";

	/**
	 * The system property ecanhoto.base-url, when set, points the fixed URL at another service.
	 */
	public static String getBaseUrl() {
		return System.getProperty("ecanhoto.base-url", baseUrl);
	}

}
