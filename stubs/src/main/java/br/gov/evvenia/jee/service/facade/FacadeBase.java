// Stand-in do framework br.gov.evvenia.jee (não disponível): base das fachadas.
package br.gov.evvenia.jee.service.facade;

/**
 * Base das fachadas de serviços externos.
 */
public abstract class FacadeBase {
}
