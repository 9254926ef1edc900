/*
 * Retrofit interface for the document endpoints under /iapi. It checks an integration token with a
 * GET that carries the token in the path, and posts a RequestXmlDto to import DF-e documents or
 * their events. Each method returns a Call that has not yet run.
 */
package br.com.zenmeren.canhoto.digital.integration.remote;

import br.com.zenmeren.canhoto.digital.dto.dfe.RequestXmlDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.RetornoSubmitDireto;
import br.com.zenmeren.canhoto.digital.dto.sistema.SistemaDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ECanhotoDocumentoService {

	@GET("/iapi/sistema/itoken/{iToken}")
	Call<SistemaDto> validarIToken(@Path("iToken") String iToken);

	@POST("/iapi/dfe/importar")
	Call<RetornoSubmitDireto> importarDfes(@Body RequestXmlDto requestXmlDto);

	@POST("/iapi/dfe/importar-eventos")
	Call<RetornoSubmitDireto> importarEventosDfes(@Body RequestXmlDto requestXmlDto);
}
