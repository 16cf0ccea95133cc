/*
 * Local EJB view for SituacaoSolicitacao that adds a lookup driven by an
 * EnumSolicitacaoAcessoSituacao value.
 */
package br.gov.evvenia.solicitacao.persistence;

import br.gov.evvenia.solicitacao.enumeracao.EnumSolicitacaoAcessoSituacao;
import br.gov.evvenia.solicitacao.model.IdSituacaoSolicitacao;
import br.gov.evvenia.solicitacao.model.SituacaoSolicitacao;

import javax.ejb.Local;

@Local
public interface SolicitacaoSituacaoPersistencia extends PersistenciaBackend<SituacaoSolicitacao, IdSituacaoSolicitacao> {

    /**
     * The implementation looks the row up by the enum's numeric codigo.
     */
    SituacaoSolicitacao getSituacao(EnumSolicitacaoAcessoSituacao situacao);
}
