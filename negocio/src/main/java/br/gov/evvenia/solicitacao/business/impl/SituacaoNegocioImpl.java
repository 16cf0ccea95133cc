/*
 * Stateless bean that lists every status type. It reads them through the type persistence bean and
 * maps them to VOs with the inherited converter.
 */
package br.gov.evvenia.solicitacao.business.impl;

import br.gov.evvenia.solicitacao.business.SituacaoNegocio;
import br.gov.evvenia.solicitacao.model.TipoSituacaoSolicitacao;
import br.gov.evvenia.solicitacao.persistence.SituacaoPersistencia;
import br.gov.evvenia.solicitacao.persistence.TipoSituacaoSolicitacaoPersistencia;
import br.gov.evvenia.solicitacao.vo.TipoSituacaoSolicitacaoVO;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class SituacaoNegocioImpl extends BackendNegocioBase implements SituacaoNegocio
{

	@EJB
	private SituacaoPersistencia persistencia;

	@EJB
	private TipoSituacaoSolicitacaoPersistencia tipoSituacaoSolicitacaoPersistencia;

	@Override
	public List<TipoSituacaoSolicitacaoVO> buscarTodas() {
		// The entity class passed to the generic obterTodos picks what is read, and the converter
		// then maps each entity to TipoSituacaoSolicitacaoVO.
		return converter(tipoSituacaoSolicitacaoPersistencia.obterTodos(TipoSituacaoSolicitacao.class), TipoSituacaoSolicitacaoVO.class);
	}
	
}
