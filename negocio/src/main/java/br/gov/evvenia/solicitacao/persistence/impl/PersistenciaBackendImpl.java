package br.gov.evvenia.solicitacao.persistence.impl;

import br.gov.evvenia.jee.jpa.interfaces.impl.EntityManagerDecorator;
import br.gov.evvenia.jee.model.EntidadeBase;
import br.gov.evvenia.solicitacao.persistence.PersistenciaBackend;

import java.io.Serializable;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.CriteriaQuery;

/**
 * Base dos beans de persistência: operações genéricas sobre a unidade solicitacaoPU.
 */
public abstract class PersistenciaBackendImpl<T extends EntidadeBase<K>, K extends Serializable> implements PersistenciaBackend<T, K> {

	@PersistenceContext(unitName = "solicitacaoPU")
	private EntityManager entityManager;

	/**
	 * Cada chamada envolve o entity manager do container num novo decorador.
	 */
	protected EntityManager getEntityManager() {
		return new EntityManagerDecorator(entityManager);
	}

	@Override
	public List<T> obterTodos(Class<T> classe) {
		// This one wrapper serves both the criteria builder and the query. There is no ORDER BY,
		// so row order is not fixed.
		EntityManager em = getEntityManager();
		CriteriaQuery<T> consulta = em.getCriteriaBuilder().createQuery(classe);
		return em.createQuery(consulta.select(consulta.from(classe))).getResultList();
	}

	/**
	 * Insere a entidade sem chave; atualiza (ou insere) a que já tem chave. Retorna a entidade gerenciada.
	 */
	@Override
	public T gravar(T entidade) {
		if (entidade.getId() == null) {
			getEntityManager().persist(entidade);
			// persist makes this same instance managed. merge instead returns a managed copy, so
			// callers must keep the return value, not the argument.
			return entidade;
		}
		return getEntityManager().merge(entidade);
	}

	@Override
	public T obter(Class<T> classe, K chave) {
		// find gives null when no row has this key.
		return getEntityManager().find(classe, chave);
	}
}
