package br.gov.evvenia.solicitacao.vo;

import br.gov.evvenia.jee.vo.BaseVO;

/**
 * Vo utilizado para mostrar a situacao da solicitacao de acesso
 */
public class SolicitacaoAcessoSituacaoVO extends BaseVO {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = -5944998414440970534L;

	/**
	 * idPessoa
	 */
	private Long idPessoa;

	/**
	 * situacao
	 */
	private Long situacao;
	
	/**
	 * idSolicitacaoAcesso
	 */
	private Long idSolicitacaoAcesso;

	/**
	 * Justificativa
	 */
	private String justificativa;

	/**
	 * Método getter
	 * 
	 * @return
	 */
	public Long getIdPessoa() {
		return idPessoa;
	}

	/**
	 * Método setter
	 * 
	 * @param idPessoa
	 */
	public void setIdPessoa(Long idPessoa) {
		this.idPessoa = idPessoa;
	}

	/**
	 * Método getter
	 * 
	 * @return
	 */
	public Long getSituacao() {
		// The situation travels as a plain Long code here rather than as the situation type used
		// in the entity key, so callers must map the code to and from that type themselves.
		return situacao;
	}

	/**
	 * Método setter
	 * 
	 * @param situacao
	 */
	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}

	/**
	 * Método getter
	 * 
	 * @return
	 */
	public String getJustificativa() {
		return justificativa;
	}

	/**
	 * Método setter
	 * 
	 * @param justificativa
	 */
	public void setJustificativa(String justificativa) {
		this.justificativa = justificativa;
	}

	/**
	 * Método getter
	 * 
	 * @return
	 */
	public Long getIdSolicitacaoAcesso() {
		// Holds only the request's id, not the request object, so this VO can be filled from a
		// form or query without loading the request.
		return idSolicitacaoAcesso;
	}

	/**
	 * Método setter
	 * 
	 * @param idSolicitacaoAcesso
	 */
	public void setIdSolicitacaoAcesso(Long idSolicitacaoAcesso) {
		this.idSolicitacaoAcesso = idSolicitacaoAcesso;
	}

	/**
	 * Retorna o serialVersionUID da classe
	 * 
	 * @return
	 */
	public static long getSerialversionuid() {
		// Static accessor for the serial constant; it belongs to the class, not to any instance,
		// and reading it changes nothing.
		return serialVersionUID;
	}

}
