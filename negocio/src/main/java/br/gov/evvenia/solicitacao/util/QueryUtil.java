package br.gov.evvenia.solicitacao.util;

import java.util.Collection;

import javax.persistence.Query;

import org.apache.commons.lang.StringUtils;

/**
 * Monta condições opcionais de consultas: uma condição entra no SQL exatamente quando seu
 * parâmetro é informado e ligado.
 */
public final class QueryUtil {

	private QueryUtil() {
	}

	/**
	 * Acrescenta String.format(condicao, parametro) quando o valor é informado.
	 */
	public static void adicionarCondicao(StringBuilder sql, String condicao, Object valor, String parametro) {
		if (informado(valor)) {
			// Every %s becomes the parameter name: ":%s" with "descricao" gives ":descricao". A
			// literal percent sign must be written as %%.
			sql.append(String.format(condicao, parametro));
		}
	}

	/**
	 * Liga o valor ao parâmetro quando o valor é informado.
	 */
	public static void setarParametro(Query query, String parametro, Object valor) {
		if (informado(valor)) {
			query.setParameter(parametro, valor);
		}
	}

	/**
	 * Informado: não nulo, texto não vazio e coleção não vazia.
	 */
	private static boolean informado(Object valor) {
		if (valor instanceof String) {
			// Whitespace-only text such as "  " counts as not supplied, so neither its condition
			// nor its binding is added.
			return StringUtils.isNotBlank((String) valor);
		}
		if (valor instanceof Collection) {
			return !((Collection<?>) valor).isEmpty();
		}
		return valor != null;
	}
}
