package br.gov.evvenia.solicitacao.model;

import br.gov.evvenia.jee.model.EntidadeBase;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Each row records one situation a request passed through; its identity is the composite key of
 * situation type, request and date, so the same request can hold many rows, one per situation and
 * moment.
 */
@Entity
@Table(name = "TbSituacaoSolicitacao", schema = "CORP")
public class SituacaoSolicitacao extends EntidadeBase<IdSituacaoSolicitacao>{

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Chave composta da situação
	 */
	@EmbeddedId
	private IdSituacaoSolicitacao id;
	
	/**
	 * Usuário relacionado a esta operação
	 */
	@Column(name="IDPessoa")
	private Long idPessoa;
	
	/**
	 * JustificativaSolicitacaoAcessoSituacao
	 */
	@Column(name="DSJustificativaSolicitacaoAcessoSituacao", length=4000)
	private String justificativaSolicitacaoAcessoSituacao;

	/**
	 * Construtor padrão
	 */
	public SituacaoSolicitacao() {
		super();
	}

	/**
	 * Construtor que recebe todos os parametros
	 * 
	 * @param id
	 * @param idPessoa
	 * @param justificativaSolicitacaoAcessoSituacao
	 */
	public SituacaoSolicitacao(IdSituacaoSolicitacao id, Long idPessoa, String justificativaSolicitacaoAcessoSituacao) {
		super();
		this.id = id;
		this.idPessoa = idPessoa;
		this.justificativaSolicitacaoAcessoSituacao = justificativaSolicitacaoAcessoSituacao;
	}

	/**
	 * Construtor que recebe parametros distintos ao model, 
	 * mas relacionados.
	 * 
	 * @param situacao
	 * @param solicitacao
	 * @param dataSolicitacao
	 * @param idPessoa
	 * @param justificativaSolicitacaoAcessoSituacao
	 */
	public SituacaoSolicitacao(TipoSituacaoSolicitacao situacao, Solicitacao solicitacao, Date dataSolicitacao, Long idPessoa, String justificativaSolicitacaoAcessoSituacao) {
		super();
		// The key is built here from the three parts, so two instances made with the same
		// situation, request and date are equal and map to the same row even if person or
		// justification differ.
		this.id = new IdSituacaoSolicitacao(situacao, solicitacao, dataSolicitacao);
		this.idPessoa = idPessoa;
		this.justificativaSolicitacaoAcessoSituacao = justificativaSolicitacaoAcessoSituacao;
	}

	/**
	 * Método getter para id
	 */
	@Override
	public IdSituacaoSolicitacao getId() {
		return id;
	}

	/**
	 * Método setter para id
	 * 
	 * @param id
	 */
	public void setId(IdSituacaoSolicitacao id) {
		this.id = id;
	}

	/**
	 * Método getter para idPessoa
	 */
	public Long getIdPessoa() {
		return idPessoa;
	}
	
	/**
	 * Método setter para idPessoa
	 */
	public void setIdPessoa(Long idPessoa) {
		this.idPessoa = idPessoa;
	}

	/**
	 * Método getter para justificativaSolicitacaoAcessoSituacao
	 */
	public String getJustificativaSolicitacaoAcessoSituacao() {
		return justificativaSolicitacaoAcessoSituacao;
	}

	/**
	 * Método setter para justificativaSolicitacaoAcessoSituacao
	 */
	public void setJustificativaSolicitacaoAcessoSituacao(String justificativaSolicitacaoAcessoSituacao) {
		this.justificativaSolicitacaoAcessoSituacao = justificativaSolicitacaoAcessoSituacao;
	}
	
	/**
	 * Método que retorna o hashcode da SituacaoSolicitacao
	 * hash code gerado com base nas propriedade id
	 */
	@Override
	public int hashCode() {
		// Hash uses only the key, matching equals; with a null id every instance hashes alike, and
		// changing the id after the object is in a hash set leaves it in the wrong bucket.
		return new HashCodeBuilder().append(this.getId()).toHashCode();
	}
	
	/**
	 * Método que retorna se um objeto é igual a SituacaoSolicitacao
	 * comparação por seus campos chave
	 */
	@Override
	public boolean equals(Object obj) {
		// Also rejects null, since instanceof is false for null; subclasses can compare equal to
		// this class, as the check is not on the exact class.
		if (!(obj instanceof SituacaoSolicitacao)) {
			return false;
		}
		SituacaoSolicitacao other = (SituacaoSolicitacao) obj;
		// Two instances whose ids are both null count as equal here, so entities not yet keyed
		// collapse together in sets.
		return new EqualsBuilder()
				.append(other.getId(), this.getId())
				.isEquals(); // uso um builder de equals
	}
}
