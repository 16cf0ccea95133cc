/*
 * Local EJB contract for system access requests: creating a request with its first status row,
 * adding status changes, querying by system, person, id or a filter VO, listing old refused ones
 * for a system, and deleting one or many requests along with their status history.
 */
package br.gov.evvenia.solicitacao.business;

import br.gov.evvenia.solicitacao.vo.SolicitacaoAcessoSituacaoVO;
import br.gov.evvenia.solicitacao.vo.SolicitacaoAcessoVO;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SolicitacaoAcessoSistemaNegocio
{

	SolicitacaoAcessoVO incluir(SolicitacaoAcessoVO solicitacaoVO);

	SolicitacaoAcessoSituacaoVO alterarSituacao(SolicitacaoAcessoSituacaoVO solicitacaoVO);
	
	List<SolicitacaoAcessoVO> consultar();
	
	List<SolicitacaoAcessoVO> consultar(Long idSistema, Long idPessoa);
	
	List<SolicitacaoAcessoVO> consultarPorPessoa(Long idPessoa);
	
	List<SolicitacaoAcessoVO> consultarPorSistema(Long idSistema);
	
	void delete(Long id);
	
	List<SolicitacaoAcessoVO> consultarPorParametros(SolicitacaoAcessoVO solicitacaoAcessoVO);
	
	List<Long> buscaSolicitacoesRecusadasPorDiasESistema(Integer dias,String sigla);

	void deleteIds(List<Long> list);
	
	SolicitacaoAcessoVO consultarPorIdentificador(Long idSolicitacao);
	
	SolicitacaoAcessoVO obterPorIdSolicitacaoAcesso(Long idSolicitacaoAcesso);
}
