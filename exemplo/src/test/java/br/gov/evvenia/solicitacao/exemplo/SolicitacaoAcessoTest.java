/*
 * Exercises each business operation on the real beans in an embedded container, started the way
 * Exemplo starts it, against a local authorization HTTP server that lists two systems. The server
 * and container are started once per class and shared by every test. Data persists between tests,
 * so each test draws fresh person ids from a shared counter and asserts containment or per-person
 * results rather than totals. Status changes go through alterar, which pauses first because the
 * situation timestamp is part of its key.
 */
package br.gov.evvenia.solicitacao.exemplo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.evvenia.jee.exception.NegocioException;
import br.gov.evvenia.solicitacao.business.SituacaoNegocio;
import br.gov.evvenia.solicitacao.business.SolicitacaoAcessoSistemaNegocio;
import br.gov.evvenia.solicitacao.contrato.facade.ISistemaFacade;
import br.gov.evvenia.solicitacao.contrato.vo.SistemaVO;
import br.gov.evvenia.solicitacao.enumeracao.EnumSolicitacaoAcessoSituacao;
import br.gov.evvenia.solicitacao.vo.SolicitacaoAcessoSituacaoVO;
import br.gov.evvenia.solicitacao.vo.SolicitacaoAcessoVO;
import br.gov.evvenia.solicitacao.vo.TipoSituacaoSolicitacaoVO;
import br.gov.evvenia.stubs.autorizacao.ServidorAutorizacao;

import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.ejb.embeddable.EJBContainer;
import javax.enterprise.inject.spi.CDI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Cada chamada de negócio pelos beans reais no container embutido, como o exemplo os inicia.
 */
public class SolicitacaoAcessoTest {

	/**
	 * The counter is shared by all tests: the first incrementAndGet gives 1001, the next 1002, and
	 * so on. Each request therefore belongs to a person no other test used, which keeps per-person
	 * queries isolated.
	 */
	private static final AtomicLong PESSOAS = new AtomicLong(1000);

	private static HttpServer autorizacao;
	private static EJBContainer container;
	private static SolicitacaoAcessoSistemaNegocio negocio;
	private static SituacaoNegocio situacaoNegocio;

	@BeforeClass
	public static void iniciar() throws Exception {
		// Port 0 lets the system pick a free port. The tests below expect "sis" and "SIS" to
		// resolve to system 1 and "OUTRO" to system 2.
		autorizacao = ServidorAutorizacao.iniciar(0, "1= SIS ", "2=OUTRO");
		// The property is set before the container is created so the beans see the server's actual
		// port. It is the same property that Exemplo's usage requires.
		System.setProperty("uno.autorizacao.backend.publico", "http://127.0.0.1:" + autorizacao.getAddress().getPort() + "/");
		container = Exemplo.iniciarContainer();
		negocio = Exemplo.buscar(container, SolicitacaoAcessoSistemaNegocio.class);
		situacaoNegocio = Exemplo.buscar(container, SituacaoNegocio.class);
	}

	@AfterClass
	public static void parar() {
		container.close();
		// A delay of 0 stops the server without waiting for exchanges still in progress.
		autorizacao.stop(0);
	}

	@Test
	public void buscarTodasListaOsQuatroTiposDeSituacao() {
		List<TipoSituacaoSolicitacaoVO> tipos = situacaoNegocio.buscarTodas();
		// The test asserts the exact count and also that each enum constant has a row with the
		// same code and description.
		assertEquals(4, tipos.size());
		for (EnumSolicitacaoAcessoSituacao situacao : EnumSolicitacaoAcessoSituacao.values()) {
			assertTrue(tipos.stream().anyMatch(t -> t.getId() == situacao.getCodigo() && t.getDescricao().equals(situacao.getDescricao())));
		}
	}

	@Test
	public void sistemaFacadeConsultaOServicoDeAutorizacao() {
		// The facade comes from CDI rather than from a JNDI lookup. Its list reflects the two
		// entries served by the authorization server, in that order.
		List<SistemaVO> sistemas = CDI.current().select(ISistemaFacade.class).get().consultar();
		assertEquals(2, sistemas.size());
		assertEquals(Integer.valueOf(2), sistemas.get(1).getId());
		assertEquals("OUTRO", sistemas.get(1).getSigla());
	}

	@Test
	public void incluirGravaComOSistemaDaSiglaESituacaoInicial() {
		long pessoa = PESSOAS.incrementAndGet();
		// Lowercase "sis" still maps to system 1.
		SolicitacaoAcessoVO incluida = incluir("sis", pessoa);
		assertNotNull(incluida.getId());
		assertEquals(Long.valueOf(1), incluida.getIdSistema());
		assertEquals(Long.valueOf(pessoa), incluida.getIdPessoa());
		// The description is read back through a separate query to check the stored initial
		// situation.
		assertEquals("Aguardando Análise", negocio.consultarPorIdentificador(incluida.getId()).getDescricaoSituacao());
	}

	@Test
	public void incluirComSiglaDesconhecidaLancaMSG01ENaoGrava() {
		long pessoa = PESSOAS.incrementAndGet();
		try {
			// An unknown acronym must throw NegocioException with code MSG01. That exception is
			// marked rollback = true, so the insert is undone.
			incluir("NENHUM", pessoa);
			fail();
		} catch (NegocioException e) {
			assertEquals("MSG01", e.getMensagemErro().getCodigo());
		}
		// The person id is unused elsewhere, so an empty list proves nothing was stored.
		assertTrue(negocio.consultarPorPessoa(pessoa).isEmpty());
	}

	@Test
	public void alterarSituacaoAcrescentaSituacaoEMantemAsAnteriores() throws Exception {
		Long id = incluir("SIS", PESSOAS.incrementAndGet()).getId();
		// Each change adds a situation. The later APROVADA becomes current, while the NAO_APROVADA
		// row stays stored.
		alterar(id, EnumSolicitacaoAcessoSituacao.NAO_APROVADA, null);
		alterar(id, EnumSolicitacaoAcessoSituacao.APROVADA, "ok");
		SolicitacaoAcessoVO atual = negocio.consultarPorIdentificador(id);
		assertEquals("Aprovada", atual.getDescricaoSituacao());
		assertEquals("ok", atual.getJustificativa());
		// a recusa anterior continua gravada
		assertTrue(negocio.buscaSolicitacoesRecusadasPorDiasESistema(0, "SIS").contains(id));
	}

	@Test
	public void consultasDevolvemSoAsSolicitacoesDoFiltro() {
		long pessoa = PESSOAS.incrementAndGet();
		// a and b share one person but target different systems; c is the same system as a but a
		// different person.
		Long a = incluir("SIS", pessoa).getId();
		Long b = incluir("OUTRO", pessoa).getId();
		Long c = incluir("SIS", PESSOAS.incrementAndGet()).getId();
		// consultar returns requests from every test, so only containment can be asserted.
		assertTrue(ids(negocio.consultar()).containsAll(Arrays.asList(a, b, c)));
		// Filtering by system 1 and this person leaves only a.
		assertEquals(Collections.singletonList(a), ids(negocio.consultar(1L, pessoa)));
		assertEquals(Arrays.asList(a, b), ids(negocio.consultarPorPessoa(pessoa)));
		List<Long> doSistema = ids(negocio.consultarPorSistema(1L));
		assertTrue(doSistema.contains(a) && doSistema.contains(c) && !doSistema.contains(b));
		assertEquals(Long.valueOf(pessoa), negocio.obterPorIdSolicitacaoAcesso(a).getIdPessoa());
		// An unknown id gives null rather than an exception.
		assertNull(negocio.obterPorIdSolicitacaoAcesso(-1L));
	}

	@Test
	public void consultarPorParametrosFiltraPelaSituacaoAtual() throws Exception {
		long pessoa = PESSOAS.incrementAndGet();
		Long a = incluir("SIS", pessoa).getId();
		Long b = incluir("OUTRO", pessoa).getId();
		// After this call a is approved and b is still awaiting analysis.
		alterar(a, EnumSolicitacaoAcessoSituacao.APROVADA, "ok");

		SolicitacaoAcessoVO filtro = new SolicitacaoAcessoVO();
		filtro.setIdentificadoresPessoas(Collections.singletonList(pessoa));
		// The filter matches the current situation only, so a, which was awaiting before its
		// approval, no longer qualifies.
		filtro.setDescricaoSituacao("Aguardando Análise");
		assertEquals(Collections.singletonList(b), ids(negocio.consultarPorParametros(filtro)));
		filtro.setDescricaoSituacao(null);
		// With the description cleared, the acronym filter alone selects a, and the returned VO
		// carries a's current description.
		filtro.setSiglaSistema("SIS");
		List<SolicitacaoAcessoVO> doSistema = negocio.consultarPorParametros(filtro);
		assertEquals(Collections.singletonList(a), ids(doSistema));
		assertEquals("Aprovada", doSistema.get(0).getDescricaoSituacao());

		// A fresh filter with only request ids returns both requests whatever their situation.
		filtro = new SolicitacaoAcessoVO();
		filtro.setIdentificadoresSolicitacoes(Arrays.asList(a, b));
		assertEquals(2, negocio.consultarPorParametros(filtro).size());
		assertNull(negocio.consultarPorIdentificador(-1L));
	}

	@Test
	public void buscaRecusadasPorDiasESistema() throws Exception {
		Long a = incluir("SIS", PESSOAS.incrementAndGet()).getId();
		Long b = incluir("OUTRO", PESSOAS.incrementAndGet()).getId();
		Long c = incluir("SIS", PESSOAS.incrementAndGet()).getId();
		alterar(a, EnumSolicitacaoAcessoSituacao.NAO_APROVADA, null);
		alterar(b, EnumSolicitacaoAcessoSituacao.NAO_APROVADA, null);
		// With 0 days, a's refusal from today is found. b was refused under another system, and c
		// was never refused.
		List<Long> recusadas = negocio.buscaSolicitacoesRecusadasPorDiasESistema(0, "SIS");
		assertTrue(recusadas.contains(a));
		assertFalse(recusadas.contains(b) || recusadas.contains(c));
		// With 1 day, today's refusal of a is not returned.
		assertFalse(negocio.buscaSolicitacoesRecusadasPorDiasESistema(1, "SIS").contains(a));
	}

	@Test
	public void deleteRemoveASolicitacaoESuasSituacoes() {
		Long a = incluir("SIS", PESSOAS.incrementAndGet()).getId();
		Long b = incluir("SIS", PESSOAS.incrementAndGet()).getId();
		Long c = incluir("SIS", PESSOAS.incrementAndGet()).getId();
		// After delete, lookup of a by both methods gives null, while b is untouched.
		negocio.delete(a);
		assertNull(negocio.consultarPorIdentificador(a));
		assertNotNull(negocio.consultarPorIdentificador(b));
		assertNull(negocio.obterPorIdSolicitacaoAcesso(a));
		// deleteIds removes several requests in one call.
		negocio.deleteIds(Arrays.asList(b, c));
		assertNull(negocio.consultarPorIdentificador(b));
		assertNull(negocio.obterPorIdSolicitacaoAcesso(c));
	}

	private static SolicitacaoAcessoVO incluir(String sigla, long pessoa) {
		SolicitacaoAcessoVO solicitacao = new SolicitacaoAcessoVO();
		solicitacao.setSiglaSistema(sigla);
		solicitacao.setIdPessoa(pessoa);
		// Every helper-created request starts in the same situation that Exemplo sets.
		solicitacao.setDescricaoSituacao("Aguardando Análise");
		return negocio.incluir(solicitacao);
	}

	/**
	 * Espera passar o milissegundo da situação anterior, que faz parte da chave.
	 */
	private static void alterar(Long id, EnumSolicitacaoAcessoSituacao situacao, String justificativa) throws InterruptedException {
		Thread.sleep(2);
		// Unlike Exemplo, no person id is set on the situation, and the justification may be null,
		// as in the refusals.
		SolicitacaoAcessoSituacaoVO vo = new SolicitacaoAcessoSituacaoVO();
		vo.setIdSolicitacaoAcesso(id);
		vo.setSituacao((long) situacao.getCodigo());
		vo.setJustificativa(justificativa);
		negocio.alterarSituacao(vo);
	}

	private static List<Long> ids(List<SolicitacaoAcessoVO> solicitacoes) {
		// The ids are sorted so comparisons ignore query order: results with ids 7 and 5 become
		// [5, 7].
		return solicitacoes.stream().map(SolicitacaoAcessoVO::getId).sorted().collect(Collectors.toList());
	}
}
