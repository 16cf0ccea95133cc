package br.gov.evvenia.solicitacao.vo;

import br.gov.evvenia.jee.vo.BaseVO;
import br.gov.evvenia.solicitacao.model.TipoSolicitacao;

import java.util.List;

/**
 * Vo utilizado para setar os dados da solicitacao de acesso
 */
public class SolicitacaoAcessoVO extends BaseVO {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = -8892246775543203103L;

	/**
	 * id
	 */
	private Long id;

	/**
	 * idPessoa
	 */
	private Long idPessoa;

	/**
	 * idSistema
	 */
	private Long idSistema;
	
	/**
	 * descricaoSituacao
	 */
	private String descricaoSituacao;
	
	/**
	 * siglaSistema
	 */
	private String siglaSistema;
	
	/**
	 * identificadoresPessoas
	 */
	private List<Long> identificadoresPessoas;
	
	/**
	 * identificadoresSolicitacoes
	 */
	private List<Long> identificadoresSolicitacoes;
	
	/**
	 * justificativa
	 */
	private String justificativa;
	
	/**
	 * tipoSolicitacao
	 */
	private TipoSolicitacao tipoSolicitacao;

	/**
	 * Método getter
	 * 
	 * @return
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Método setter
	 * 
	 * @param id
	 */
	public void setId(Long id) {
		this.id = id;
	}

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
	public Long getIdSistema() {
		return idSistema;
	}

	/**
	 * Método setter
	 * 
	 * @param idSistema
	 */
	public void setIdSistema(Long idSistema) {
		this.idSistema = idSistema;
	}

	/**
	 * Método getter
	 * 
	 * @return
	 */
	public String getDescricaoSituacao() {
		return descricaoSituacao;
	}

	/**
	 * Método setter
	 * 
	 * @param descricaoSituacao
	 */
	public void setDescricaoSituacao(String descricaoSituacao) {
		this.descricaoSituacao = descricaoSituacao;
	}

	/**
	 * Método getter
	 * 
	 * @return
	 */
	public String getSiglaSistema() {
		return siglaSistema;
	}

	/**
	 * Método setter
	 * 
	 * @param siglaSistema
	 */
	public void setSiglaSistema(String siglaSistema) {
		this.siglaSistema = siglaSistema;
	}

	/**
	 * Método getter
	 * 
	 * @return
	 */
	public List<Long> getIdentificadoresPessoas() {
		return identificadoresPessoas;
	}

	/**
	 * Método setter
	 * 
	 * @param identificadoresPessoas
	 */
	public void setIdentificadoresPessoas(List<Long> identificadoresPessoas) {
		// The list is stored as given, not copied; together with the request id list it lets one
		// VO carry several people or requests at once, and a null list is kept as null.
		this.identificadoresPessoas = identificadoresPessoas;
	}

	/**
	 * Método getter
	 * 
	 * @return
	 */
	public List<Long> getIdentificadoresSolicitacoes() {
		return identificadoresSolicitacoes;
	}

	/**
	 * Método setter
	 * 
	 * @param identificadoresSolicitacoes
	 */
	public void setIdentificadoresSolicitacoes(List<Long> identificadoresSolicitacoes) {
		// The list is stored as given, not copied, so later changes by the caller to that list
		// show through this VO.
		this.identificadoresSolicitacoes = identificadoresSolicitacoes;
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
	public TipoSolicitacao getTipoSolicitacao() {
		return tipoSolicitacao;
	}

	/**
	 * Método setter
	 * 
	 * @param tipoSolicitacao
	 */
	public void setTipoSolicitacao(TipoSolicitacao tipoSolicitacao) {
		// Unlike the other fields, this holds a model type rather than a VO, so this VO depends on
		// the model package and serializes that value along with it.
		this.tipoSolicitacao = tipoSolicitacao;
	}

}
