/*
 * Embeddable composite key for a request situation, made of the situation type, the request and a
 * timestamp. Each status change is stored as a new row, distinguished from earlier ones of the
 * same request by its timestamp. equals and hashCode both use all three parts, so two keys match
 * only when type, request and time all match.
 */
package br.gov.evvenia.solicitacao.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Chave composta da situação: tipo de situação, solicitação e data.
 */
@Embeddable
public class IdSituacaoSolicitacao implements Serializable {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This key part is a relation stored as the type code column, not as a plain number.
	 */
	@ManyToOne
	@JoinColumn(name = "CDTipoSituacaoSolicitacao")
	private TipoSituacaoSolicitacao situacao;

	@ManyToOne
	@JoinColumn(name = "IDSolicitacao")
	private Solicitacao solicitacao;

	/**
	 * TIMESTAMP keeps the time of day, which is what separates successive situations of one
	 * request.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DTSituacao")
	private Date dataSituacao;

	/**
	 * Construtor padrão
	 */
	public IdSituacaoSolicitacao() {
		super();
	}

	/**
	 * Construtor que recebe as três partes da chave
	 */
	public IdSituacaoSolicitacao(TipoSituacaoSolicitacao situacao, Solicitacao solicitacao, Date dataSituacao) {
		super();
		this.situacao = situacao;
		this.solicitacao = solicitacao;
		this.dataSituacao = dataSituacao;
	}

	public TipoSituacaoSolicitacao getSituacao() {
		return situacao;
	}

	public void setSituacao(TipoSituacaoSolicitacao situacao) {
		this.situacao = situacao;
	}

	public Solicitacao getSolicitacao() {
		return solicitacao;
	}

	public void setSolicitacao(Solicitacao solicitacao) {
		this.solicitacao = solicitacao;
	}

	public Date getDataSituacao() {
		return dataSituacao;
	}

	public void setDataSituacao(Date dataSituacao) {
		this.dataSituacao = dataSituacao;
	}

	@Override
	public int hashCode() {
		// The hash uses the same three fields as equals, so equal keys always get equal hashes.
		return new HashCodeBuilder().append(situacao).append(solicitacao).append(dataSituacao).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof is also false for null, so equals(null) returns false without a separate
		// check.
		if (!(obj instanceof IdSituacaoSolicitacao)) {
			return false;
		}
		IdSituacaoSolicitacao other = (IdSituacaoSolicitacao) obj;
		return new EqualsBuilder()
				.append(other.situacao, this.situacao)
				.append(other.solicitacao, this.solicitacao)
				.append(other.dataSituacao, this.dataSituacao)
				.isEquals();
	}
}
