/*
 * Holds the header name that carries the integration token on authenticated requests.
 */
package br.com.zenmeren.canhoto.digital.integration.core;

public class UtilsIntegracao {
	
	public static final String AUTHORIZATION_HEADER = "X-Integration-Auth-Token";
	
	private UtilsIntegracao() {
		throw new IllegalStateException("Utility class");
	}
}
