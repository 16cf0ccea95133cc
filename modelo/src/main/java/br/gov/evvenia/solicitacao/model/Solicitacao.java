/*
 * JPA entity for table CORP.TbSolicitacao, recording a person's request for access to a system.
 * The database generates the id. The person and system are kept as plain numeric ids, while the
 * request type is an optional relation.
 */
package br.gov.evvenia.solicitacao.model;

import br.gov.evvenia.jee.model.EntidadeBase;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Solicitação de acesso de uma pessoa a um sistema.
 */
@Entity
@Table(name = "TbSolicitacao", schema = "CORP")
public class Solicitacao extends EntidadeBase<Long> {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The id stays null until the entity is persisted, and PersistenciaBackendImpl.gravar relies
	 * on that null to choose persist over merge.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDSolicitacao")
	private Long id;

	@Column(name = "IDPessoa")
	private Long idPessoa;

	/**
	 * This holds the numeric system id resolved from an acronym, for example 1 for "SIS" in the
	 * tests, not the acronym itself.
	 */
	@Column(name = "IDSistema")
	private Long idSistema;

	/**
	 * optional = true lets CDTipoSolicitacao be null.
	 */
	@ManyToOne(optional = true)
	@JoinColumn(name = "CDTipoSolicitacao")
	private TipoSolicitacao tipoSolicitacao;

	@Override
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
