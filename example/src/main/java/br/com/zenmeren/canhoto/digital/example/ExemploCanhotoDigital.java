/*
 * Command-line walk-through that calls every remote method once against a live service and prints
 * each result as JSON. It reads the token, the base URL and two XML files from the arguments, and
 * takes the NF-e access key from the XML's Id attribute. It then tries a wrong token and the right
 * one, sends the NF-e and its event, and runs the lookups for that key. Finally it queues a PDF
 * report and configures the company that issued the returned NF-e.
 */
package br.com.zenmeren.canhoto.digital.example;

import br.com.zenmeren.canhoto.digital.dto.config.EmpresaConfigDto;
import br.com.zenmeren.canhoto.digital.dto.config.PessoaEntregadorDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.NfeDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.filtro.PageableDto;
import br.com.zenmeren.canhoto.digital.dto.relatorio.DadosGeracaoRelatorio;
import br.com.zenmeren.canhoto.digital.dto.relatorio.FiltroRelatorioMonitorDto;
import br.com.zenmeren.canhoto.digital.dto.relatorio.FormatoRelatorioEcanhoto;
import br.com.zenmeren.canhoto.digital.dto.relatorio.TipoRelatorioEcanhoto;
import br.com.zenmeren.canhoto.digital.integration.core.ECanhotoConfiguracaoRemote;
import br.com.zenmeren.canhoto.digital.integration.core.ECanhotoDadosRemote;
import br.com.zenmeren.canhoto.digital.integration.core.ECanhotoDocumentoRemote;
import br.com.zenmeren.canhoto.digital.integration.core.ECanhotoRelatoriosRemote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Exemplo de uso dos remotes: configura cada um com o token e a URL do servico e chama todos.
 * Argumentos: token, URL base (terminada em /), XML da NF-e, XML do evento de comprovante de entrega.
 */
public class ExemploCanhotoDigital {

	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	public static void main(String[] args) throws IOException {
		String token = args[0];
		String url = args[1];
		String xmlNfe = Files.readString(Path.of(args[2]));
		String xmlEvento = Files.readString(Path.of(args[3]));
		// Captures the 44 digits after NFe in the Id attribute; if no match is found the key is
		// empty, and the lookups below run with it.
		Matcher id = Pattern.compile("Id=\"NFe(\\d{44})\"").matcher(xmlNfe);
		String chave = id.find() ? id.group(1) : "";

		ECanhotoDocumentoRemote documento = new ECanhotoDocumentoRemote();
		// The first call uses a wrong token to show the false result; the remote is reconfigured
		// with the real token before anything is sent.
		documento.initializeUrlConfiguravel("token-errado", url);
		imprimir("itokenValido(token-errado)", documento.itokenValido("token-errado"));
		documento.initializeUrlConfiguravel(token, url);
		imprimir("itokenValido", documento.itokenValido(token));
		imprimir("enviarDfe", documento.enviarDfe(xmlNfe));
		imprimir("enviarEventoDfe", documento.enviarEventoDfe(xmlEvento));

		ECanhotoDadosRemote dados = new ECanhotoDadosRemote();
		dados.initializeUrlConfiguravel(token, url);
		FiltroRelatorioMonitorDto filtro = new FiltroRelatorioMonitorDto();
		filtro.setChaveAcessoNfe(chave);
		// Asks for page 0 with 10 entries; the same filter object is reused as the report filter
		// below.
		filtro.setPageable(PageableDto.builder().pageSize(10).pageNumber(0).build());
		imprimir("findEntregasUltimoStatus", dados.findEntregasUltimoStatus(filtro));
		imprimir("findCicloEntrega", dados.findCicloEntrega(chave));
		// The NF-e is kept in a variable because its issuer document becomes the CNPJ in the
		// configuration call.
		NfeDto nfe = dados.findDetalheEntrega(chave, 2);
		imprimir("findDetalheEntrega", nfe);
		imprimir("findUrlComprovanteEntrega", dados.findUrlComprovanteEntrega(chave));
		imprimir("findDadosEntrega", dados.findDadosEntrega(chave));

		ECanhotoRelatoriosRemote relatorios = new ECanhotoRelatoriosRemote();
		relatorios.initializeUrlConfiguravel(token, url);
		// The request takes integer codes, so getCodigo converts the type and format enums.
		imprimir("enfileiraRelatorioAsync", relatorios.enfileiraRelatorioAsync(new DadosGeracaoRelatorio(
				TipoRelatorioEcanhoto.RELATORIO_ENTREGA_FOCO_NFE_DUP.getCodigo(), filtro,
				FormatoRelatorioEcanhoto.PDF.getCodigo(), "Usuario Exemplo", "usuario@exemplo.com", "exemplo", 1)));

		ECanhotoConfiguracaoRemote configuracao = new ECanhotoConfiguracaoRemote();
		configuracao.initializeUrlConfiguravel(token, url);
		// If the detail lookup gave null, the CNPJ stays null and the configuration call is still
		// made.
		String cnpj = nfe == null ? null : nfe.getEmitente().getDocumento();
		imprimir("criarAtualizarConfiguracoesEmpresa", configuracao.criarAtualizarConfiguracoesEmpresa(EmpresaConfigDto
				.builder().cnpj(cnpj).desobrigarMdfe(true).entregadores(List.of(new PessoaEntregadorDto("Joao Entregador", "11144477735"))).build()));
	}

	private static void imprimir(String chamada, Object resultado) {
		System.out.println(chamada + ": " + GSON.toJson(resultado));
	}
}
