// Stand-in do framework br.gov.evvenia.jee (não disponível): base dos VOs.
package br.gov.evvenia.jee.vo;

import java.io.Serializable;

/**
 * Base serializável dos VOs.
 */
public abstract class BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
