// Stand-in do serviço de autorização (não disponível): serve GET /sistema com os sistemas recebidos.
package br.gov.evvenia.stubs.autorizacao;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

/**
 * Servidor HTTP em 127.0.0.1 que lista, em GET /sistema, os sistemas dados como "id=SIGLA".
 */
public final class ServidorAutorizacao {

	private ServidorAutorizacao() {
	}

	/**
	 * Uso: ServidorAutorizacao PORTA id=SIGLA [id=SIGLA ...]
	 */
	public static void main(String[] args) throws IOException {
		String[] sistemas = new String[args.length - 1];
		System.arraycopy(args, 1, sistemas, 0, sistemas.length);
		HttpServer servidor = iniciar(Integer.parseInt(args[0]), sistemas);
		System.out.println("http://127.0.0.1:" + servidor.getAddress().getPort() + "/");
	}

	/**
	 * Inicia o servidor na porta dada (0 escolhe uma livre).
	 */
	public static HttpServer iniciar(int porta, String... sistemas) throws IOException {
		StringJoiner json = new StringJoiner(",", "[", "]");
		for (String sistema : sistemas) {
			String[] partes = sistema.split("=", 2);
			String sigla = partes[1].replace("\\", "\\\\").replace("\"", "\\\"");
			json.add("{\"id\":" + Integer.parseInt(partes[0]) + ",\"sigla\":\"" + sigla + "\"}");
		}
		byte[] corpo = json.toString().getBytes(StandardCharsets.UTF_8);
		HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
		servidor.createContext("/sistema", troca -> {
			troca.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			troca.sendResponseHeaders(200, corpo.length);
			try (OutputStream saida = troca.getResponseBody()) {
				saida.write(corpo);
			}
		});
		servidor.start();
		return servidor;
	}
}
