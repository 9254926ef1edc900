/*
 * STAND-IN: a small in-memory replacement for the canhoto digital service, which can't be had here.
 * It serves the /iapi routes that the library's remotes call, computing each answer from what it was
 * sent, so that the remotes can be run and tried on this machine. It renders no report.
 */
package br.com.zenmeren.canhoto.digital.stubs;

import br.com.zenmeren.canhoto.digital.dto.config.EmpresaConfigDto;
import br.com.zenmeren.canhoto.digital.dto.controller.PaginaDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.DestinatarioDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.EmitenteDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.NfeDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.RequestXmlDto;
import br.com.zenmeren.canhoto.digital.dto.dfe.RetornoSubmitDireto;
import br.com.zenmeren.canhoto.digital.dto.entrega.CicloEntregaDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.EntregaMonitorDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.EventoComprovanteNfeDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.FileStorageDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.filtro.FiltroEntregaMonitorDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.filtro.PageableDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.recebedor.DadosEntregaEventoDto;
import br.com.zenmeren.canhoto.digital.dto.entrega.recebedor.RecebedorEntregaMonitorDto;
import br.com.zenmeren.canhoto.digital.dto.relatorio.DadosGeracaoRelatorio;
import br.com.zenmeren.canhoto.digital.dto.relatorio.FormatoRelatorioEcanhoto;
import br.com.zenmeren.canhoto.digital.dto.relatorio.TipoRelatorioEcanhoto;
import br.com.zenmeren.canhoto.digital.dto.sistema.SistemaDto;
import br.com.zenmeren.canhoto.digital.dto.util.Data;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ECanhotoServicoStub {

	private static final String CABECALHO_TOKEN = "X-Integration-Auth-Token";
	private static final String EVENTO_COMPROVANTE_ENTREGA = "110130";
	private static final String ROTA_COMPROVANTE = "/arquivos/comprovante/";
	private static final int STATUS_EM_TRANSITO = 1;
	private static final int STATUS_ENTREGUE = 2;

	private static final Resposta NAO_ENCONTRADO = new Resposta(404, "text/plain", "Nao encontrado".getBytes());

	private record Resposta(int status, String tipo, byte[] corpo) {
	}

	/** O que foi registrado de uma NF-e e dos seus eventos. */
	private static class Entrega {
		NfeDto nfe;
		EntregaMonitorDto monitor = new EntregaMonitorDto();
		List<CicloEntregaDto> ciclo = new ArrayList<>();
		DadosEntregaEventoDto dados;
		String xmlComprovante;
	}

	private final Gson gson = new Gson();
	private final SistemaDto sistema;
	private final String urlBase;
	// The server's default executor answers one request at a time, so plain maps are enough.
	private final Map<String, Entrega> entregas = new LinkedHashMap<>();
	private final Map<String, EmpresaConfigDto> empresas = new HashMap<>();

	public ECanhotoServicoStub(SistemaDto sistema, String urlBase) {
		this.sistema = sistema;
		this.urlBase = urlBase;
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 3) {
			System.err.println("Uso: <porta> <nome do sistema de integracao> <secret key>");
			System.exit(2);
		}
		int porta = Integer.parseInt(args[0]);
		String urlBase = "http://localhost:" + porta;
		ECanhotoServicoStub stub = new ECanhotoServicoStub(new SistemaDto(args[1], args[2], List.of("IAPI")), urlBase);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
		server.createContext("/", stub::atender);
		server.start();
		System.out.println("Stand-in do servico canhoto digital em " + urlBase + "/ para o sistema " + args[1]);
	}

	private void atender(HttpExchange troca) throws IOException {
		Resposta resposta;
		try {
			resposta = rotear(troca);
		} catch (JsonParseException e) {
			resposta = retorno(400, "JSON invalido: " + e.getMessage());
		} catch (RuntimeException e) {
			resposta = retorno(500, e.toString());
		}
		troca.getResponseHeaders().set("Content-Type", resposta.tipo());
		troca.sendResponseHeaders(resposta.status(), resposta.corpo().length == 0 ? -1 : resposta.corpo().length);
		try (OutputStream saida = troca.getResponseBody()) {
			saida.write(resposta.corpo());
		}
	}

	private Resposta rotear(HttpExchange troca) {
		String caminho = troca.getRequestURI().getPath();
		String metodo = troca.getRequestMethod();
		if (metodo.equals("GET") && caminho.startsWith(ROTA_COMPROVANTE)) {
			Entrega entrega = entregas.get(StringUtils.removeEnd(caminho.substring(ROTA_COMPROVANTE.length()), ".xml"));
			return entrega == null || entrega.xmlComprovante == null ? NAO_ENCONTRADO
					: new Resposta(200, "application/xml", entrega.xmlComprovante.getBytes(StandardCharsets.UTF_8));
		}
		if (!caminho.startsWith("/iapi/")) {
			return NAO_ENCONTRADO;
		}
		if (!sistema.getSecretKey().equals(troca.getRequestHeaders().getFirst(CABECALHO_TOKEN))) {
			return retorno(401, "Token de integracao invalido");
		}
		String[] partes = caminho.substring(6).split("/");
		String rota = metodo + " " + partes[0] + "/" + (partes.length > 1 ? partes[1] : "");
		String chave = partes.length > 2 ? partes[2] : null;
		switch (rota) {
		case "GET sistema/itoken":
			return sistema.getSecretKey().equals(chave) ? json(200, sistema) : NAO_ENCONTRADO;
		case "POST dfe/importar":
			return importarNfe(ler(troca, RequestXmlDto.class));
		case "POST dfe/importar-eventos":
			return importarEvento(ler(troca, RequestXmlDto.class));
		case "POST entrega/ultimo-status":
			return ultimoStatus(ler(troca, FiltroEntregaMonitorDto.class));
		case "GET entrega/ciclo":
			return registrado(chave, entrega -> entrega.ciclo);
		case "GET entrega/detalhes":
			return registrado(chave, entrega -> entrega.nfe);
		case "GET entrega/url-comprovante-entrega":
			return registrado(chave, this::recebedor);
		case "GET entrega/dados-entrega":
			return registrado(chave, entrega -> entrega.dados);
		case "POST relatorio/enfileirar":
			return enfileirarRelatorio(ler(troca, DadosGeracaoRelatorio.class));
		case "PUT configuracao/empresa":
			return configurarEmpresa(ler(troca, EmpresaConfigDto.class));
		default:
			return NAO_ENCONTRADO;
		}
	}

	private Resposta importarNfe(RequestXmlDto requisicao) {
		NfeDto nfe = new NfeDto();
		try {
			Element infNFe = elemento(lerXml(descompactar(requisicao)), "infNFe");
			Element emit = elemento(infNFe, "emit");
			Element dest = elemento(infNFe, "dest");
			nfe.setChaveNota(StringUtils.removeStart(infNFe.getAttribute("Id"), "NFe"));
			nfe.setNumeroNota(Long.valueOf(texto(infNFe, "nNF")));
			nfe.setSerieNota(Integer.valueOf(texto(infNFe, "serie")));
			nfe.setModelo(texto(infNFe, "mod"));
			nfe.setDataEmissao(Data.asDate(texto(infNFe, "dhEmi")));
			nfe.setEmitente(new EmitenteDto(texto(emit, "xNome"), Objects.requireNonNull(documento(emit))));
			nfe.setDestinatario(new DestinatarioDto(texto(dest, "xNome"), documento(dest)));
			nfe.setValorTotal(Double.valueOf(texto(infNFe, "vNF")));
			nfe.setNaturezaOperacao(texto(infNFe, "natOp"));
		} catch (Exception e) {
			return retorno(400, "XML de NF-e ilegivel: " + e);
		}
		Entrega entrega = new Entrega();
		entrega.nfe = nfe;
		entrega.monitor.setChaveNota(nfe.getChaveNota());
		entrega.monitor.setEmitente(nfe.getEmitente());
		entrega.monitor.setDestinatario(nfe.getDestinatario());
		entrega.monitor.setNumeroSerieNota(nfe.getNumeroNota() + "/" + nfe.getSerieNota());
		entrega.monitor.setStatusEntrega(STATUS_EM_TRANSITO);
		entrega.monitor.setDataCriacao(new Date());
		entrega.ciclo.add(new CicloEntregaDto(STATUS_EM_TRANSITO, new Date(), "NF-e " + nfe.getNumeroNota() + " importada", null, null));
		entregas.put(nfe.getChaveNota(), entrega);
		return retorno(202, "NF-e " + nfe.getChaveNota() + " importada");
	}

	private Resposta importarEvento(RequestXmlDto requisicao) {
		String xml;
		String chave;
		String tipoEvento;
		Date dataEvento;
		String descricao;
		DadosEntregaEventoDto dados = null;
		Date dataEntrega = null;
		try {
			xml = descompactar(requisicao);
			Element raiz = lerXml(xml);
			Element infEvento = Objects.requireNonNull(elemento(raiz, "infEvento"));
			chave = texto(infEvento, "chNFe");
			tipoEvento = Objects.requireNonNull(texto(infEvento, "tpEvento"));
			dataEvento = Data.asDate(texto(infEvento, "dhEvento"));
			descricao = StringUtils.defaultIfBlank(texto(infEvento, "descEvento"), "Evento " + tipoEvento);
			if (EVENTO_COMPROVANTE_ENTREGA.equals(tipoEvento)) {
				Element detalhe = elemento(infEvento, "detEvento");
				dados = new DadosEntregaEventoDto(texto(detalhe, "xNome"), texto(detalhe, "nDoc"),
						texto(detalhe, "latGPS"), texto(detalhe, "longGPS"), texto(detalhe, "hashComprovante"),
						texto(detalhe, "dhHashComprovante"), Integer.valueOf(texto(infEvento, "tpAmb")),
						texto(detalhe, "dhEntrega"), texto(raiz, "nProt"));
				dataEntrega = Data.asDate(dados.getDhEntrega());
			}
		} catch (Exception e) {
			return retorno(400, "XML de evento ilegivel: " + e);
		}
		Entrega entrega = entregas.get(chave);
		if (entrega == null) {
			return retorno(404, "NF-e " + chave + " desconhecida");
		}
		if (dados != null) {
			entrega.dados = dados;
			entrega.xmlComprovante = xml;
			entrega.monitor.setStatusEntrega(STATUS_ENTREGUE);
			entrega.monitor.setDataEntrega(dataEntrega);
			entrega.monitor.setEventoComprovanteNfe(EventoComprovanteNfeDto.builder().tipoId(Long.valueOf(tipoEvento))
					.dataEvento(dataEvento).dataRegistroEvento(new Date())
					.statusEvento(dados.getProtocoloAutorizacao() == null ? "Aguardando protocolo" : "Registrado").build());
		}
		entrega.ciclo.add(new CicloEntregaDto(entrega.monitor.getStatusEntrega(), dataEvento, descricao, null, null));
		return retorno(202, "Evento " + tipoEvento + " da NF-e " + chave + " registrado");
	}

	private Resposta ultimoStatus(FiltroEntregaMonitorDto filtro) {
		List<String> chaves = filtro.getChavesAcessoNfe();
		List<Long> numeros = filtro.getNumeros();
		List<String> cnpjsBase = filtro.getListaCnpjBaseEmpresa();
		List<EntregaMonitorDto> encontradas = entregas.values().stream()
				.filter(entrega -> chaves.isEmpty() || chaves.contains(entrega.nfe.getChaveNota()))
				.filter(entrega -> numeros.isEmpty() || numeros.contains(entrega.nfe.getNumeroNota()))
				.filter(entrega -> cnpjsBase == null || cnpjsBase.isEmpty()
						|| cnpjsBase.stream().anyMatch(entrega.nfe.getEmitente().getDocumento()::startsWith))
				.map(entrega -> entrega.monitor).collect(Collectors.toList());
		PageableDto pageable = filtro.getPageable();
		int tamanho = pageable == null || pageable.getPageSize() == null ? 20 : pageable.getPageSize();
		int pagina = pageable == null || pageable.getPageNumber() == null ? 0 : pageable.getPageNumber();
		List<EntregaMonitorDto> registros = encontradas.stream().skip((long) pagina * tamanho).limit(tamanho)
				.collect(Collectors.toList());
		return json(200, new PaginaDto<>(registros, pagina, encontradas.size(), registros.size(), tamanho));
	}

	private RecebedorEntregaMonitorDto recebedor(Entrega entrega) {
		DadosEntregaEventoDto dados = entrega.dados;
		if (dados == null) {
			return null;
		}
		String chave = entrega.nfe.getChaveNota();
		return new RecebedorEntregaMonitorDto(dados.getNomeRecebedor(), dados.getCpfRecebedor(), dados.getLatitude(),
				dados.getLongitude(), new FileStorageDto(urlBase + ROTA_COMPROVANTE + chave + ".xml",
						chave + "-comprovante.xml"), null, null);
	}

	private Resposta enfileirarRelatorio(DadosGeracaoRelatorio dados) {
		TipoRelatorioEcanhoto tipo = dados.getTipoRelatorioType();
		FormatoRelatorioEcanhoto formato = dados.getFormatoRelatorioType();
		if (tipo == null || formato == null) {
			return retorno(400, "Tipo ou formato de relatorio desconhecido");
		}
		return retorno(202, "Relatorio '" + tipo.getDescricao() + "' em " + formato.getFormato() + " enfileirado");
	}

	private Resposta configurarEmpresa(EmpresaConfigDto config) {
		if (StringUtils.isBlank(config.getCnpj())) {
			return retorno(400, "CNPJ obrigatorio");
		}
		boolean nova = empresas.put(config.getCnpj(), config) == null;
		return retorno(nova ? 201 : 200, "Configuracao da empresa " + config.getCnpj() + (nova ? " criada" : " atualizada"));
	}

	private Resposta registrado(String chave, Function<Entrega, Object> dado) {
		Entrega entrega = entregas.get(chave);
		Object corpo = entrega == null ? null : dado.apply(entrega);
		return corpo == null ? NAO_ENCONTRADO : json(200, corpo);
	}

	private <T> T ler(HttpExchange troca, Class<T> tipo) {
		T corpo = gson.fromJson(new InputStreamReader(troca.getRequestBody(), StandardCharsets.UTF_8), tipo);
		if (corpo == null) {
			throw new JsonParseException("corpo vazio");
		}
		return corpo;
	}

	private Resposta json(int status, Object corpo) {
		return new Resposta(status, "application/json; charset=utf-8", gson.toJson(corpo).getBytes(StandardCharsets.UTF_8));
	}

	private Resposta retorno(int status, String mensagem) {
		return json(status, new RetornoSubmitDireto(mensagem, status));
	}

	private static String descompactar(RequestXmlDto requisicao) throws IOException {
		try (GZIPInputStream entrada = new GZIPInputStream(new ByteArrayInputStream(requisicao.getXmlCompactado()))) {
			return new String(entrada.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static Element lerXml(String xml) throws Exception {
		DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
		fabrica.setNamespaceAware(true);
		return fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
				.getDocumentElement();
	}

	private static Element elemento(Element pai, String nome) {
		NodeList encontrados = pai.getElementsByTagNameNS("*", nome);
		return encontrados.getLength() == 0 ? null : (Element) encontrados.item(0);
	}

	private static String texto(Element pai, String nome) {
		Element encontrado = pai == null ? null : elemento(pai, nome);
		return encontrado == null ? null : encontrado.getTextContent().trim();
	}

	private static String documento(Element pessoa) {
		return StringUtils.defaultIfEmpty(texto(pessoa, "CNPJ"), texto(pessoa, "CPF"));
	}
}
