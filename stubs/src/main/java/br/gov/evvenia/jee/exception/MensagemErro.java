// Stand-in do framework br.gov.evvenia.jee (não disponível): mensagem de erro.
package br.gov.evvenia.jee.exception;

import java.io.Serializable;

/**
 * Código de uma mensagem de erro de negócio, como "MSG01".
 */
public class MensagemErro implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String codigo;

	public MensagemErro(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}
}
