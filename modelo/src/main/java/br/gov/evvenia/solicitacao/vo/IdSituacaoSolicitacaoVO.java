/*
 * Value object holding the situation type, request and date, the same three parts
 * SituacaoSolicitacao passes to build an IdSituacaoSolicitacao key.
 */
package br.gov.evvenia.solicitacao.vo;

import br.gov.evvenia.jee.vo.BaseVO;

import java.util.Date;

public class IdSituacaoSolicitacaoVO extends BaseVO {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 1L;
	
	private TipoSituacaoSolicitacaoVO situacao;
	
	private SolicitacaoVO solicitacao;
	
	/**
	 * The setter stores the caller's Date as given, without copying it, so later changes to that
	 * Date show here.
	 */
	private Date dataSituacao;

	public TipoSituacaoSolicitacaoVO getSituacao() {
		return situacao;
	}

	public void setSituacao(TipoSituacaoSolicitacaoVO situacao) {
		this.situacao = situacao;
	}

	public SolicitacaoVO getSolicitacao() {
		return solicitacao;
	}

	public void setSolicitacao(SolicitacaoVO solicitacao) {
		this.solicitacao = solicitacao;
	}

	public Date getDataSituacao() {
		return dataSituacao;
	}

	public void setDataSituacao(Date dataSituacao) {
		this.dataSituacao = dataSituacao;
	}

}
