// Stand-in do framework br.gov.evvenia.jee (não disponível): contrato de persistência.
package br.gov.evvenia.jee.persistence;

import br.gov.evvenia.jee.model.EntidadeBase;

import java.io.Serializable;

/**
 * Contrato genérico de persistência de entidades de chave K.
 */
public interface Persistence<T extends EntidadeBase<K>, K extends Serializable> {

	T gravar(T entidade);

	T obter(Class<T> classe, K chave);
}
