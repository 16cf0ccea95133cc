package br.gov.evvenia.solicitacao.contrato.facade;

import br.gov.evvenia.solicitacao.contrato.vo.SistemaVO;

import java.util.List;

/**
 * Contract for reading the systems exposed by the authorization service.
 */
public interface ISistemaFacade {

	/**
	 * Consultar todos os sistemas disponiveis no autorizacao.publico
	 * @return Lista de sistemas.
	 */
	List<SistemaVO> consultar();

}
