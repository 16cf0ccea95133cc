/*
 * Local EJB contract for Solicitacao queries: by person, by system or both, the full status
 * history of one request, a filtered native search that returns VOs, and ids of refused requests.
 */
package br.gov.evvenia.solicitacao.persistence;

import br.gov.evvenia.solicitacao.contrato.vo.SistemaVO;
import br.gov.evvenia.solicitacao.model.SituacaoSolicitacao;
import br.gov.evvenia.solicitacao.model.Solicitacao;
import br.gov.evvenia.solicitacao.vo.SolicitacaoAcessoVO;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SolicitacaoAcessoSistemaPersistencia extends PersistenciaBackend<Solicitacao, Long> {

    List<Solicitacao> consultar();

    List<Solicitacao> consultar(Long idSistema, Long idPessoa);

    List<Solicitacao> consultarPorPessoa(Long idPessoa);

    List<Solicitacao> consultarPorSistema(Long idSistema);

    List<SituacaoSolicitacao> buscaTodasSituacoesSolicitacao(Long idSolicitacao);

    List<SolicitacaoAcessoVO> consultarPorParametrosNative(SolicitacaoAcessoVO solicitacaoAcessoVO, SistemaVO sistemaVO);

    /**
     * Returns request ids rather than entities; the implementation unboxes idSistema, so it must
     * not be null.
     */
    List<Long> buscaSolicitacoesRecusadasPorDataESistema(Date data, Integer idSistema);
}
