/*
 * Persistence contract extended with obterTodos, which takes the entity class explicitly and
 * returns every stored T as a list.
 */
package br.gov.evvenia.solicitacao.persistence;

import br.gov.evvenia.jee.model.EntidadeBase;
import br.gov.evvenia.jee.persistence.Persistence;

import java.io.Serializable;
import java.util.List;

public interface PersistenciaBackend<T extends EntidadeBase<K>, K extends Serializable> extends Persistence<T, K> {
	List<T> obterTodos(Class<T> classe);
}
