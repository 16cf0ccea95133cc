/*
 * Starts an embedded EJB container configured from a classpath properties file and looks up two
 * business beans by their global JNDI names. It prints every situation type and creates an access
 * request for the system acronym and person id given as arguments. It then approves that request
 * and prints its current situation read back from the store. The test class reuses
 * iniciarContainer and buscar, so both main and the tests depend on the naming rule that buscar
 * applies.
 */
package br.gov.evvenia.solicitacao.exemplo;

import br.gov.evvenia.jee.exception.NegocioException;
import br.gov.evvenia.solicitacao.business.SituacaoNegocio;
import br.gov.evvenia.solicitacao.business.SolicitacaoAcessoSistemaNegocio;
import br.gov.evvenia.solicitacao.enumeracao.EnumSolicitacaoAcessoSituacao;
import br.gov.evvenia.solicitacao.vo.SolicitacaoAcessoSituacaoVO;
import br.gov.evvenia.solicitacao.vo.SolicitacaoAcessoVO;
import br.gov.evvenia.solicitacao.vo.TipoSituacaoSolicitacaoVO;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.NamingException;

/**
 * Inicia os beans num container EJB embutido e faz uma solicitação de acesso.
 * Uso: Exemplo SIGLA ID_PESSOA, com -Duno.autorizacao.backend.publico=URL do serviço de autorização.
 */
public final class Exemplo {

	private Exemplo() {
	}

	/**
	 * Inicia o container com as propriedades de container.properties.
	 */
	public static EJBContainer iniciarContainer() throws IOException {
		Properties propriedades = new Properties();
		// getResourceAsStream gives null when container.properties is not on the classpath, and
		// Properties.load then throws a NullPointerException rather than an IOException.
		try (InputStream entrada = Exemplo.class.getResourceAsStream("/container.properties")) {
			propriedades.load(entrada);
		}
		// Whatever keys the file holds are passed unchanged as the embedded container's
		// configuration.
		return EJBContainer.createEJBContainer(propriedades);
	}

	public static void main(String[] args) throws Exception {
		// Try-with-resources closes the container on every exit path, including the early return
		// after a business error.
		try (EJBContainer container = iniciarContainer()) {
			SituacaoNegocio situacaoNegocio = buscar(container, SituacaoNegocio.class);
			SolicitacaoAcessoSistemaNegocio negocio = buscar(container, SolicitacaoAcessoSistemaNegocio.class);

			for (TipoSituacaoSolicitacaoVO tipo : situacaoNegocio.buscarTodas()) {
				System.out.println("Situação " + tipo.getId() + ": " + tipo.getDescricao());
			}

			SolicitacaoAcessoVO solicitacao = new SolicitacaoAcessoVO();
			// args[0] is the system acronym and args[1] must parse as a Long. A missing argument
			// throws ArrayIndexOutOfBoundsException, and a non-numeric id throws
			// NumberFormatException.
			solicitacao.setSiglaSistema(args[0]);
			solicitacao.setIdPessoa(Long.valueOf(args[1]));
			solicitacao.setDescricaoSituacao(EnumSolicitacaoAcessoSituacao.AGUARDANDO_ANALISE.getDescricao());
			try {
				// The returned object replaces the local one because only it carries the generated
				// id and the system id resolved from the acronym. An unknown acronym ends here
				// with code MSG01, as the tests expect.
				solicitacao = negocio.incluir(solicitacao);
			} catch (NegocioException e) {
				System.out.println("Erro de negócio: " + e.getMensagemErro().getCodigo());
				return;
			}
			System.out.println("Solicitação incluída: " + solicitacao.getId() + " (sistema " + solicitacao.getIdSistema() + ", pessoa " + solicitacao.getIdPessoa() + ")");

			// The situation key includes its timestamp (see IdSituacaoSolicitacao), so this 2 ms
			// pause keeps the approval from sharing a millisecond with the initial situation.
			Thread.sleep(2);
			SolicitacaoAcessoSituacaoVO situacao = new SolicitacaoAcessoSituacaoVO();
			situacao.setIdSolicitacaoAcesso(solicitacao.getId());
			// The enum code is widened to long because the situation field is a Long.
			situacao.setSituacao((long) EnumSolicitacaoAcessoSituacao.APROVADA.getCodigo());
			situacao.setIdPessoa(solicitacao.getIdPessoa());
			situacao.setJustificativa("Acesso aprovado pelo exemplo");
			negocio.alterarSituacao(situacao);

			// The request is re-read so the printed description and justification come from the
			// latest stored situation.
			SolicitacaoAcessoVO atual = negocio.consultarPorIdentificador(solicitacao.getId());
			System.out.println("Solicitação " + atual.getId() + ": " + atual.getDescricaoSituacao() + " - " + atual.getJustificativa());
		}
	}

	/**
	 * Busca a visão local de um bean pelo seu nome global.
	 */
	public static <T> T buscar(EJBContainer container, Class<T> visao) throws NamingException {
		// For SituacaoNegocio this looks up "java:global/solicitacao/SituacaoNegocioImpl". If the
		// bound object is not of the requested view, cast throws ClassCastException.
		return visao.cast(container.getContext().lookup("java:global/solicitacao/" + visao.getSimpleName() + "Impl"));
	}
}
