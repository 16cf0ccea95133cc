/*
 * JPA entity for the lookup table of situation types. Its ids are assigned, not generated, and the
 * tests expect one row per enum code with the enum's description.
 */
package br.gov.evvenia.solicitacao.model;

import br.gov.evvenia.jee.model.EntidadeBase;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de situação de uma solicitação (Aguardando Análise, Aprovada...).
 */
@Entity
@Table(name = "TbTipoSituacaoSolicitacao", schema = "CORP")
public class TipoSituacaoSolicitacao extends EntidadeBase<Long> {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "CDTipoSituacaoSolicitacao")
	private Long id;

	@Column(name = "NOTipoSituacaoSolicitacao")
	private String descricao;

	@Override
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
