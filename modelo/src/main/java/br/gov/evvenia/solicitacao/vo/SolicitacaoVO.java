/*
 * Value object whose property names and types match Solicitacao's, so a same-name property copy
 * such as NegocioBase.converter can fill either one from the other.
 */
package br.gov.evvenia.solicitacao.vo;

import br.gov.evvenia.jee.vo.BaseVO;
import br.gov.evvenia.solicitacao.model.TipoSolicitacao;

/**
 * Vo com os dados da solicitação
 */
public class SolicitacaoVO extends BaseVO {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 1L;

	private Long id;

	private Long idPessoa;

	private Long idSistema;

	/**
	 * This field holds the entity type itself rather than a VO, matching the Solicitacao property
	 * it is copied to and from.
	 */
	private TipoSolicitacao tipoSolicitacao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getIdPessoa() {
		return idPessoa;
	}

	public void setIdPessoa(Long idPessoa) {
		this.idPessoa = idPessoa;
	}

	public Long getIdSistema() {
		return idSistema;
	}

	public void setIdSistema(Long idSistema) {
		this.idSistema = idSistema;
	}

	public TipoSolicitacao getTipoSolicitacao() {
		return tipoSolicitacao;
	}

	public void setTipoSolicitacao(TipoSolicitacao tipoSolicitacao) {
		this.tipoSolicitacao = tipoSolicitacao;
	}
}
