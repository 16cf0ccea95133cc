/*
 * Serializable bean holding the numeric id and acronym of a system as listed by the system facade.
 */
package br.gov.evvenia.solicitacao.contrato.vo;

import java.io.Serializable;

/**
 * Sistema listado pelo serviço de autorização.
 */
public class SistemaVO implements Serializable {

	/**
	 * Serial
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;

	private String sigla;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}
}
