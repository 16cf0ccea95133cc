/*
 * Local EJB view for SituacaoSolicitacao entities keyed by IdSituacaoSolicitacao, adding nothing
 * beyond the inherited operations.
 */
package br.gov.evvenia.solicitacao.persistence;

import br.gov.evvenia.solicitacao.model.IdSituacaoSolicitacao;
import br.gov.evvenia.solicitacao.model.SituacaoSolicitacao;

import javax.ejb.Local;

@Local
public interface SituacaoPersistencia extends PersistenciaBackend<SituacaoSolicitacao, IdSituacaoSolicitacao> {
}
