/*
 * Declares a Retrofit client for a remote delivery-data HTTP API, where each method maps to one
 * endpoint and returns a Call that sends nothing until executed or enqueued.
 */
package br.com.zenmeren.canhoto.digital.integration.remote;

import br.com.zenmeren.canhoto.digital.dto.controller.PaginaDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.NfeDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.CicloEntregaDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.EntregaMonitorDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.filtro.FiltroEntregaMonitorDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.recebedor.DadosEntregaEventoDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.recebedor.RecebedorEntregaMonitorDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ECanhotoDadosService {
	
	/**
	 * The filter is serialized as the request body, and the reply is a single page of results.
	 */
	@POST("/iapi/entrega/ultimo-status")
    Call<PaginaDto<EntregaMonitorDto>> findEntregasUltimoStatus(@Body FiltroEntregaMonitorDto filtro);

	/**
	 * The leading slash resolves against the host root, so any path segment in the base URL is
	 * dropped; the access key is URL-encoded into the path.
	 */
	@GET("/iapi/entrega/ciclo/{chaveAcessoNfe}")
	Call<List<CicloEntregaDto>> findCicloEntrega(@Path("chaveAcessoNfe") String chaveAcessoNfe);
	
	/**
	 * Both path values are required, and Retrofit throws IllegalArgumentException if either is
	 * null.
	 */
	@GET("/iapi/entrega/detalhes/{chaveAcessoNfe}/{tipoAmbiente}")
	Call<NfeDto> findDetalheEntrega(@Path("chaveAcessoNfe") String chaveAcessoNfe, @Path("tipoAmbiente") Integer tipoAmbiente);
	
	@GET("/iapi/entrega/url-comprovante-entrega/{chaveAcessoNfe}")
	Call<RecebedorEntregaMonitorDto> findUrlComprovanteEntrega(@Path("chaveAcessoNfe") String chaveAcessoNfe);

    @GET("/iapi/entrega/dados-entrega/{chaveAcessoNfe}")
    Call<DadosEntregaEventoDto> findDadosEntrega(@Path("chaveAcessoNfe") String chaveAcessoNfe);
}
