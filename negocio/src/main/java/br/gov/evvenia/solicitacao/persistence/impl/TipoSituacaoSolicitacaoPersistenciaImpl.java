/*
 * Stateless bean implementing TipoSituacaoSolicitacaoPersistencia purely through
 * PersistenciaBackendImpl, typed to TipoSituacaoSolicitacao with Long keys.
 */
package br.gov.evvenia.solicitacao.persistence.impl;

import br.gov.evvenia.solicitacao.model.TipoSituacaoSolicitacao;
import br.gov.evvenia.solicitacao.persistence.TipoSituacaoSolicitacaoPersistencia;

import javax.ejb.Stateless;

@Stateless
public class TipoSituacaoSolicitacaoPersistenciaImpl extends PersistenciaBackendImpl<TipoSituacaoSolicitacao, Long>
        implements TipoSituacaoSolicitacaoPersistencia {
}
