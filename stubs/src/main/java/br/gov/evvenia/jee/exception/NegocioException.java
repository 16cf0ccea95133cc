// Stand-in do framework br.gov.evvenia.jee (não disponível): exceção de negócio.
package br.gov.evvenia.jee.exception;

import javax.ejb.ApplicationException;

/**
 * Erro de negócio: chega ao chamador como lançado, desfazendo a transação.
 */
@ApplicationException(rollback = true)
public class NegocioException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final MensagemErro mensagemErro;

	public NegocioException(MensagemErro mensagemErro) {
		super(mensagemErro.getCodigo());
		this.mensagemErro = mensagemErro;
	}

	public MensagemErro getMensagemErro() {
		return mensagemErro;
	}
}
