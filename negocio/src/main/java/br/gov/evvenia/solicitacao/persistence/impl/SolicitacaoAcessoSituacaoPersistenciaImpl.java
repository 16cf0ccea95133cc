/*
 * Stateless bean implementing SolicitacaoSituacaoPersistencia on PersistenciaBackendImpl and
 * adding getSituacao, which fetches a SituacaoSolicitacao through the entity manager using an
 * enum's code.
 */
package br.gov.evvenia.solicitacao.persistence.impl;

import br.gov.evvenia.solicitacao.enumeracao.EnumSolicitacaoAcessoSituacao;
import br.gov.evvenia.solicitacao.model.IdSituacaoSolicitacao;
import br.gov.evvenia.solicitacao.model.SituacaoSolicitacao;
import br.gov.evvenia.solicitacao.persistence.SolicitacaoSituacaoPersistencia;

import javax.ejb.Stateless;

@Stateless
public class SolicitacaoAcessoSituacaoPersistenciaImpl extends PersistenciaBackendImpl<SituacaoSolicitacao, IdSituacaoSolicitacao>
		implements SolicitacaoSituacaoPersistencia {

	@Override
	public SituacaoSolicitacao getSituacao(EnumSolicitacaoAcessoSituacao situacao) {
		// The int codigo is widened to long before find, and a null situacao throws
		// NullPointerException.
		return getEntityManager().find(SituacaoSolicitacao.class, (long) situacao.getCodigo());
	}
}
