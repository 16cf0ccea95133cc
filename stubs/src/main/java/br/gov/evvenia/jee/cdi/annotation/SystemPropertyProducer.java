// Stand-in do framework br.gov.evvenia.jee (não disponível): produtor de propriedades de sistema.
package br.gov.evvenia.jee.cdi.annotation;

import javax.enterprise.inject.Produces;
import javax.enterprise.inject.spi.InjectionPoint;

/**
 * Produz o valor da propriedade de sistema pedida por {@link SystemProperty}.
 */
public class SystemPropertyProducer {

	@Produces
	@SystemProperty("")
	public String produzir(InjectionPoint pontoInjecao) {
		return System.getProperty(pontoInjecao.getAnnotated().getAnnotation(SystemProperty.class).value());
	}
}
