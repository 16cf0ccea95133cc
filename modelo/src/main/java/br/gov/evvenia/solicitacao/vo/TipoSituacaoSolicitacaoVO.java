package br.gov.evvenia.solicitacao.vo;

import br.gov.evvenia.jee.vo.BaseVO;

/**
 * Vo utilizado para mostrar um tipo de situação da solicitação
 */
public class TipoSituacaoSolicitacaoVO extends BaseVO {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Equals an EnumSolicitacaoAcessoSituacao code.
	 */
	private Long id;

	/**
	 * Equals the matching enum description.
	 */
	private String descricao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
