/*
 * Tests the report-queue and company-configuration remotes against a MockWebServer, checking the
 * route, method, token header and JSON body of each request. Failures must give null. It also
 * checks that component scanning of their package finds all four remote classes as Spring beans.
 */
package br.com.zenmeren.canhoto.digital.integration.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.zenmeren.canhoto.digital.dto.config.EmpresaConfigDto;
import br.com.zenmeren.canhoto.digital.dto.config.PessoaEntregadorDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.RetornoSubmitDireto;
import br.com.zenmeren.canhoto.digital.dto.relatorio.DadosGeracaoRelatorio;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class ECanhotoRelatoriosEConfiguracaoRemoteTest extends ServidorFalsoTest {

	@Test
	void enfileiraRelatorio() throws Exception {
		responder(202, new RetornoSubmitDireto("Relatorio na fila", 202));
		ECanhotoRelatoriosRemote remote = new ECanhotoRelatoriosRemote();
		remote.initializeUrlConfiguravel(TOKEN, url());

		// The third constructor argument is the format code, which the body check below expects as
		// 3.
		RetornoSubmitDireto retorno = remote.enfileiraRelatorioAsync(new DadosGeracaoRelatorio(1, null, 3, "Ana", null, null, 7));

		RecordedRequest pedido = pedido();
		assertEquals("POST /iapi/relatorio/enfileirar HTTP/1.1", pedido.getRequestLine());
		assertEquals(TOKEN, pedido.getHeader(UtilsIntegracao.AUTHORIZATION_HEADER));
		assertEquals(3, corpo(pedido, DadosGeracaoRelatorio.class).getFormatoRelatorio());
		assertEquals("Relatorio na fila", retorno.getMensagem());
	}

	@Test
	void criaOuAtualizaConfiguracaoDaEmpresa() throws Exception {
		// 201 appears both as the HTTP code and inside the body; the decoded reply must report
		// httpStatus 201.
		responder(201, new RetornoSubmitDireto("Configuracao criada", 201));
		ECanhotoConfiguracaoRemote remote = new ECanhotoConfiguracaoRemote();
		remote.initializeUrlConfiguravel(TOKEN, url());
		EmpresaConfigDto config = new EmpresaConfigDto("12345678000190", true, List.of(new PessoaEntregadorDto("Joao", "11122233344")));

		RetornoSubmitDireto retorno = remote.criarAtualizarConfiguracoesEmpresa(config);

		RecordedRequest pedido = pedido();
		assertEquals("PUT /iapi/configuracao/empresa HTTP/1.1", pedido.getRequestLine());
		// Compares whole objects after the Gson round trip, so this depends on EmpresaConfigDto
		// having value-based equals.
		assertEquals(config, corpo(pedido, EmpresaConfigDto.class));
		assertEquals(201, retorno.getHttpStatus());
	}

	@Test
	void falhaDoServicoDaNulo() throws Exception {
		responder(500, null);
		ECanhotoRelatoriosRemote relatorios = new ECanhotoRelatoriosRemote();
		relatorios.initializeUrlConfiguravel(TOKEN, url());
		ECanhotoConfiguracaoRemote configuracao = new ECanhotoConfiguracaoRemote();
		// Each remote is configured on its own, so one can point at the queued mock and the other
		// at the closed URL in the same test; both calls must return null.
		configuracao.initializeUrlConfiguravel(TOKEN, urlForaDoAr());

		assertNull(relatorios.enfileiraRelatorioAsync(new DadosGeracaoRelatorio()));
		assertNull(configuracao.criarAtualizarConfiguracoesEmpresa(new EmpresaConfigDto()));
	}

	@Test
	void remotesSaoBeansDoSpring() {
		// Scans the package of AbstractEcanhotoRemote, where each of the four remotes must be
		// found as a bean; try-with-resources closes the context.
		try (AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext(
				AbstractEcanhotoRemote.class.getPackageName())) {
			assertNotNull(contexto.getBean(ECanhotoDadosRemote.class));
			assertNotNull(contexto.getBean(ECanhotoDocumentoRemote.class));
			assertNotNull(contexto.getBean(ECanhotoRelatoriosRemote.class));
			assertNotNull(contexto.getBean(ECanhotoConfiguracaoRemote.class));
		}
	}
}
