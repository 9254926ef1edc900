/*
 * Spring singleton that validates integration tokens and submits DFe documents or DFe events to
 * the service. Each XML is UTF-8 encoded, compressed into a RequestXmlDto, posted, and the reply
 * is accepted only if its body reports status 202. Unlike the other remotes, the submit methods
 * let IOException reach the caller.
 */
package br.com.zenmeren.canhoto.digital.integration.core;

import br.com.zenmeren.canhoto.digital.dto.dfe.RequestXmlDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.RetornoSubmitDireto;
import br.com.zenmeren.canhoto.digital.dto.sistema.SistemaDto;
import br.com.zenmeren.canhoto.digital.integration.remote.ECanhotoDocumentoService;
import br.com.zenmeren.canhoto.digital.integration.util.ArquivoCompress;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

import retrofit2.Response;

/**
 * Classe de servico para {@link ECanhotoDocumentoService}
 */
@org.springframework.stereotype.Component
@org.springframework.context.annotation.Scope("singleton")
public class ECanhotoDocumentoRemote extends AbstractEcanhotoRemote {

	private static final Logger LOG = Logger.getLogger(ECanhotoDocumentoRemote.class);

	private ECanhotoDocumentoService eCanhotoDocumentoService;

	@Override
	protected void initializeRoutes() {
		eCanhotoDocumentoService = retrofit.create(ECanhotoDocumentoService.class);
	}

	public Boolean itokenValido(String iToken) {
		try {
			Response<SistemaDto> response = eCanhotoDocumentoService.validarIToken(iToken).execute();
			SistemaDto body = response.body();
			// The token counts as valid only when the returned SistemaDto has a secret key equal
			// to the token sent. A null body from an error status, an empty key or a mismatch all
			// give false, as does an IOException.
			if (body == null || StringUtils.isEmpty(body.getSecretKey()) 
					|| !body.getSecretKey().equals(iToken)) {
				LOG.debug("Token invalido");
				return false;
			}
			return true;
		} catch (IOException e) {
			LOG.error("Falha ao autenticar o token ", e);
		}
		return false;
	}

	private RetornoSubmitDireto tratarRetornoComumDfe(Response<RetornoSubmitDireto> response) {
		RetornoSubmitDireto body = response.body();
		// Success is judged by the httpStatus field inside the body, not by the HTTP response
		// code. For example, a body with httpStatus 200 still returns null.
		if (body == null || body.getHttpStatus() == null || !body.getHttpStatus().equals(202)) {
			LOG.debug("Falha ao entregar xml a Integração");
			return null;
		}
		LOG.debug("Xml entregue a Integração com sucesso");
		return body;
	}

	private RequestXmlDto compactarXml(String dadosXml) throws IOException {
		RequestXmlDto dto = new RequestXmlDto();
		// A null dadosXml throws NullPointerException here, before any request is made.
		dto.setXmlCompactado(ArquivoCompress.withGzip(dadosXml.getBytes(StandardCharsets.UTF_8)));
		return dto;
	}

	public RetornoSubmitDireto enviarEventoDfe(String dadosXml) throws IOException {
		Response<RetornoSubmitDireto> response = eCanhotoDocumentoService
				.importarEventosDfes(compactarXml(dadosXml)).execute();
		return tratarRetornoComumDfe(response);
	}

	/**
	 * Same flow as enviarEventoDfe, but posted through importarDfes instead of
	 * importarEventosDfes.
	 */
	public RetornoSubmitDireto enviarDfe(String dadosXml) throws IOException {
		Response<RetornoSubmitDireto> response = eCanhotoDocumentoService.importarDfes(compactarXml(dadosXml))
				.execute();
		return tratarRetornoComumDfe(response);
	}

	public void seteCanhotoDocumentoService(ECanhotoDocumentoService eCanhotoDocumentoService) {
		this.eCanhotoDocumentoService = eCanhotoDocumentoService;
	}

}
