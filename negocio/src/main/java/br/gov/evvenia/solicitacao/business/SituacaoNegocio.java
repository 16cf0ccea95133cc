/*
 * Local EJB contract that returns every request status type as a list of VOs.
 */
package br.gov.evvenia.solicitacao.business;

import br.gov.evvenia.solicitacao.vo.TipoSituacaoSolicitacaoVO;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SituacaoNegocio
{
	
	List<TipoSituacaoSolicitacaoVO> buscarTodas();
	
}
