// Stand-in do framework br.gov.evvenia.jee (não disponível): base das entidades.
package br.gov.evvenia.jee.model;

import java.io.Serializable;

/**
 * Base serializável das entidades, identificadas por uma chave K.
 */
public abstract class EntidadeBase<K> implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract K getId();
}
