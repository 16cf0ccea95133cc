// Stand-in do framework br.gov.evvenia.jee (não disponível): base dos negócios.
package br.gov.evvenia.jee.business;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Base dos negócios: converte entidades e VOs copiando as propriedades de mesmo nome.
 */
public abstract class NegocioBase {

	/**
	 * Cria uma instância de destino com as propriedades de mesmo nome da origem; null para origem null.
	 */
	protected <T> T converter(Object origem, Class<T> destino) {
		if (origem == null) {
			return null;
		}
		try {
			T convertido = destino.getDeclaredConstructor().newInstance();
			BeanUtils.copyProperties(convertido, origem);
			return convertido;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Converte cada item da lista; null para lista null.
	 */
	protected <T> List<T> converter(List<?> origem, Class<T> destino) {
		if (origem == null) {
			return null;
		}
		List<T> convertidos = new ArrayList<>();
		for (Object item : origem) {
			convertidos.add(converter(item, destino));
		}
		return convertidos;
	}
}
