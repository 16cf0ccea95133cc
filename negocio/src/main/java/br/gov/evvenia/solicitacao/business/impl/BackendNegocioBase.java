/*
 * Base class for this module's business beans; each call to getEntityManager wraps the
 * container-injected solicitacaoPU manager in a new EntityManagerDecorator.
 */
package br.gov.evvenia.solicitacao.business.impl;

import br.gov.evvenia.jee.business.NegocioBase;
import br.gov.evvenia.jee.jpa.interfaces.impl.EntityManagerDecorator;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class BackendNegocioBase extends NegocioBase
{

	@PersistenceContext(unitName = "solicitacaoPU" )
	private EntityManager entityManager;
	
	protected EntityManager getEntityManager() {
		return new EntityManagerDecorator(entityManager);
	}

	
}
