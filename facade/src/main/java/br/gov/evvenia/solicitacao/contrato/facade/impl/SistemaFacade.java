package br.gov.evvenia.solicitacao.contrato.facade.impl;

import br.gov.evvenia.jee.cdi.annotation.SystemProperty;
import br.gov.evvenia.jee.service.facade.FacadeBase;
import br.gov.evvenia.solicitacao.contrato.facade.ISistemaFacade;
import br.gov.evvenia.solicitacao.contrato.vo.SistemaVO;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.enterprise.inject.Default;
import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.MediaType;

@Default
public class SistemaFacade extends FacadeBase implements ISistemaFacade  {


	// Propriedades de sistema
	private static final String API_URL = "uno.autorizacao.backend.publico";

	@Inject
	@SystemProperty(API_URL)
	private String apiURL;


	/**
	 * Consultar todos os sistemas disponiveis
	 * @return Lista de sistemas.
	 */
	@Override
	public List<SistemaVO> consultar() {
		Client client = acessar();
		try {
			// The response JSON is mapped to a list of SistemaVO through the generic type token.
			return client.target(this.getApiURL())
				.path("sistema")
				.request(MediaType.APPLICATION_JSON)
				.get(new GenericType<List<SistemaVO>>() {
				});
		} finally {
			client.close();
		}
	}

	public String getApiURL() {
		return apiURL;
	}

	private Client acessar() {
		// A new client and SSL context are built on every call, so each request pays the full
		// setup cost; the caller closes the client.
		ClientBuilder clientBuilder = ClientBuilder.newBuilder();
		clientBuilder.sslContext(obterSSLContext());

		return clientBuilder.build();
	}

	/**
	 * Obter SSL Context para a aplicação
	 */
	private SSLContext obterSSLContext() {
		try {
			SSLContext sslContext = SSLContext.getInstance("SSL");
			// Null key managers mean no client certificate is offered; null randomness lets the
			// platform choose its default source.
			sslContext.init(null, obterTrustManagerCertificate(), null);
			return sslContext;
		} catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
			// Checked security exceptions are wrapped so callers of consultar see only an
			// unchecked exception.
			throw new WebApplicationException(e);
		}
	}

	/**
	 * Obter instancias de TrustManager baseadas no TrustStore padrão da JVM
	 */
	private TrustManager[] obterTrustManagerCertificate() throws NoSuchAlgorithmException, KeyStoreException {
		TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// Passing a null KeyStore makes the factory load the JVM default trust store, so only
		// certificates trusted by the runtime are accepted.
		trustManagerFactory.init((KeyStore) null);
		return trustManagerFactory.getTrustManagers();
	}

}
