/*
 * Local EJB view for TipoSituacaoSolicitacao entities with Long keys, inheriting only the generic
 * operations.
 */
package br.gov.evvenia.solicitacao.persistence;

import br.gov.evvenia.solicitacao.model.TipoSituacaoSolicitacao;

import javax.ejb.Local;

@Local
public interface TipoSituacaoSolicitacaoPersistencia extends PersistenciaBackend<TipoSituacaoSolicitacao, Long> {
}
