/*
 * Stateless bean that answers request queries through the inherited entity manager, using JPQL
 * over Solicitacao and SituacaoSolicitacao plus one native SQL search. The native search first
 * builds its SQL text with QueryUtil.adicionarCondicao, then creates the query, then binds values
 * with QueryUtil.setarParametro under the same names, so both sets of calls must stay in step. Its
 * raw rows become SolicitacaoAcessoVO objects in extrairDadosRetornoSolicitacao.
 */
package br.gov.evvenia.solicitacao.persistence.impl;

import br.gov.evvenia.solicitacao.contrato.vo.SistemaVO;
import br.gov.evvenia.solicitacao.enumeracao.EnumSolicitacaoAcessoSituacao;
import br.gov.evvenia.solicitacao.model.SituacaoSolicitacao;
import br.gov.evvenia.solicitacao.model.Solicitacao;
import br.gov.evvenia.solicitacao.persistence.SolicitacaoAcessoSistemaPersistencia;
import br.gov.evvenia.solicitacao.util.QueryUtil;
import br.gov.evvenia.solicitacao.vo.SolicitacaoAcessoVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class SolicitacaoAcessoSistemaPersistenciaImpl extends PersistenciaBackendImpl<Solicitacao, Long>
        implements SolicitacaoAcessoSistemaPersistencia {

    /**
     * Parameter name shared by consultarPorSistema, the native search and the refused-request
     * query; it must match their :idSistema placeholders.
     */
    private static final String ID_SISTEMA = "idSistema";

    @Override
    public List<Solicitacao> consultar() {
        return obterTodos(Solicitacao.class);
    }

    @Override
    public List<Solicitacao> consultar(Long idSistema, Long idPessoa) {
        // Both conditions are joined with AND, so a request is returned only when person and
        // system both match.
        return getEntityManager()
                .createQuery("SELECT s FROM Solicitacao s " +
                                "WHERE s.idPessoa = :idPessoa " +
                                "AND s.idSistema = :idSistema",
                        Solicitacao.class)
                .setParameter("idPessoa", idPessoa)
                .setParameter("idSistema", idSistema)
                .getResultList();
    }

    @Override
    public List<Solicitacao> consultarPorPessoa(Long idPessoa) {
        return getEntityManager()
                .createQuery("SELECT s " +
                                "FROM Solicitacao s " +
                                "WHERE s.idPessoa = :idPessoa",
                        Solicitacao.class)
                .setParameter("idPessoa", idPessoa)
                .getResultList();
    }

    @Override
    public List<Solicitacao> consultarPorSistema(Long idSistema) {
        return getEntityManager()
                .createQuery("SELECT s " +
                        "FROM Solicitacao s " +
                        "WHERE s.idSistema = :idSistema", Solicitacao.class)
                .setParameter(ID_SISTEMA, idSistema)
                .getResultList();
    }

    @Override
    public List<SituacaoSolicitacao> buscaTodasSituacoesSolicitacao(Long idSolicitacao) {
        // Filters through the composite id path ss.id.solicitacao.id and returns all status rows
        // of the request, in no order set by the query.
        return getEntityManager()
                .createQuery(
                        "SELECT ss " +
                                "FROM SituacaoSolicitacao ss " +
                                "WHERE ss.id.solicitacao.id = :idSolicitacao",
                        SituacaoSolicitacao.class)
                .setParameter("idSolicitacao", idSolicitacao)
                .getResultList();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<SolicitacaoAcessoVO> consultarPorParametrosNative(SolicitacaoAcessoVO solicitacaoAcessoVO, SistemaVO sistemaVO) {
        // The MaiorData subquery finds each request's latest DTSituacao, and joining on both date
        // and request keeps only the current status row. For example, a request with rows at T1 <
        // T2 yields only the T2 row, while two rows sharing the maximum date would both appear.
        // WHERE 1 = 1 lets every optional filter begin with AND.
        StringBuilder sb = new StringBuilder("SELECT SAS.IDSolicitacaoAcessoSistema AS id, SIT.NOTipoSituacaoSolicitacao AS descricaoSituacao, SAS.DSJustificativaSolicitacaoAcessoSituacao AS justificativa ")
                .append("FROM MCTI.CORP.TBSituacaoSolicitacao SAS ")
                .append("JOIN MCTI.CORP.TBTipoSituacaoSolicitacao Sit ")
                .append("ON SIT.CDTipoSituacaoSolicitacao = SAS.CDTipoSituacaoSolicitacao ")
                .append("JOIN MCTI.CORP.TBSolicitacao SOL ")
                .append("ON SOL.IDSolicitacao = SAS.IDSolicitacao ")
                .append("JOIN (SELECT MAX(SolSit.DTSituacao) Data, SolSit.IDSolicitacao ")
                .append("FROM MCTI.CORP.TBSituacaoSolicitacao SolSit GROUP BY SolSit.IDSolicitacao) MaiorData ")
                .append("ON MaiorData.Data = SAS.DTSituacao AND MaiorData.IDSolicitacao = SAS.IDSolicitacao ")
                .append(" WHERE 1 = 1 ");

        // Each fragment's %s receives the parameter name given here, which must equal the name
        // later passed to setarParametro, so renaming only one side breaks binding.
        QueryUtil.adicionarCondicao(sb, "AND SIT.NOTipoSituacaoSolicitacao = :%s ", solicitacaoAcessoVO.getDescricaoSituacao(), "descricao");
        QueryUtil.adicionarCondicao(sb, "AND SOL.IDPessoa IN (:%s) ", solicitacaoAcessoVO.getIdentificadoresPessoas(), "identificadoresPessoas");
        QueryUtil.adicionarCondicao(sb, "AND SOL.IDSistema = :%s ", sistemaVO.getId(), ID_SISTEMA);
        QueryUtil.adicionarCondicao(sb, "AND SAS.IDSolicitacao IN (:%s) ", solicitacaoAcessoVO.getIdentificadoresSolicitacoes(), "identificadoresSolicitacoes");
        Query query = getEntityManager().createNativeQuery(sb.toString());

        QueryUtil.setarParametro(query, "descricao", solicitacaoAcessoVO.getDescricaoSituacao());
        // Guarded because longValue() would throw on a null id, while the other values go to
        // setarParametro unchanged.
        if (sistemaVO.getId() != null) {
            QueryUtil.setarParametro(query, ID_SISTEMA, sistemaVO.getId().longValue());
        }
        QueryUtil.setarParametro(query, "identificadoresPessoas", solicitacaoAcessoVO.getIdentificadoresPessoas());
        QueryUtil.setarParametro(query, "identificadoresSolicitacoes", solicitacaoAcessoVO.getIdentificadoresSolicitacoes());

        // getResultList yields a raw List, and treating each row as Object[] relies on the
        // three-column SELECT, hence the unchecked suppression.
        return this.extrairDadosRetornoSolicitacao(query.getResultList());
    }

    /**
     * Maps rows by position (0 is id, 1 is descricaoSituacao, 2 is justificativa), matching the
     * SELECT order; empty input gives an empty list.
     */
    private List<SolicitacaoAcessoVO> extrairDadosRetornoSolicitacao(List<Object[]> resultados){
        List<SolicitacaoAcessoVO> solicitacaoAcessoVOS = new ArrayList<>();

        for (Object[] obj : resultados) {
            SolicitacaoAcessoVO solicitacaoVO = new SolicitacaoAcessoVO();
            // The cast expects the driver to return the id column as BigDecimal, and any other
            // type throws ClassCastException.
            solicitacaoVO.setId(((BigDecimal) obj[0]).longValue());
            solicitacaoVO.setDescricaoSituacao((String) obj[1]);
            solicitacaoVO.setJustificativa((String) obj[2]);
            solicitacaoAcessoVOS.add(solicitacaoVO);
        }
        return solicitacaoAcessoVOS;
    }

    @Override
    public List<Long> buscaSolicitacoesRecusadasPorDataESistema(Date data, Integer idSistema) {
        // Returns distinct ids of the system's requests that have a NAO_APROVADA status row dated
        // at or before data, with the codigo widened to long for the id comparison. A request
        // refused and later approved still appears, since any matching row counts, not only the
        // latest.
        return getEntityManager()
                .createQuery("SELECT distinct ss.id.solicitacao.id " +
                        "FROM SituacaoSolicitacao ss " +
                        " WHERE ss.id.solicitacao.idSistema = :idSistema " +
                        "AND ss.id.situacao.id = :idSituacao " +
                        " AND ss.id.dataSituacao <= :data", Long.class)
                .setParameter(ID_SISTEMA, idSistema.longValue())
                .setParameter("idSituacao", (long) EnumSolicitacaoAcessoSituacao.NAO_APROVADA.getCodigo())
                .setParameter("data", data)
                .getResultList();
    }

}
