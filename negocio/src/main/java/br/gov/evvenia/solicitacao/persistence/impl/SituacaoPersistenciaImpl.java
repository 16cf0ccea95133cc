/*
 * Stateless bean implementing SituacaoPersistencia, where every operation comes from
 * PersistenciaBackendImpl bound to SituacaoSolicitacao and IdSituacaoSolicitacao and nothing is
 * added here.
 */
package br.gov.evvenia.solicitacao.persistence.impl;

import br.gov.evvenia.solicitacao.model.IdSituacaoSolicitacao;
import br.gov.evvenia.solicitacao.model.SituacaoSolicitacao;
import br.gov.evvenia.solicitacao.persistence.SituacaoPersistencia;

import javax.ejb.Stateless;

@Stateless
public class SituacaoPersistenciaImpl extends PersistenciaBackendImpl<SituacaoSolicitacao, IdSituacaoSolicitacao>
        implements SituacaoPersistencia{
}
