// Stand-in for the API server, JDK only.
package stubs;

import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;

/**
 * Serves three localhost routes: bearer tokens map to ids given as token=id arguments, visits get
 * random hashes, and device posts are stored and printed.
 */
public class ApiServer {

	public static final Map<String, String> users = new HashMap<>();
	public static final List<String> devices = new Vector<>();

	public static void start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/users/me", x -> {
			String id = users.get(("" + x.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", ""));
			send(x, id == null ? 401 : 200, "{\"id\":" + id + "}");
		});
		server.createContext("/visits/me", x -> send(x, 200, String.format("{\"hash\":\"%s\",\"visitor\":{\"hash\":\"%s\"},\"country\":{\"id\":\"%s\"}}",
				UUID.randomUUID(), Objects.toString(x.getRequestHeaders().getFirst("X-Visitor"), "" + UUID.randomUUID()), Locale.getDefault().getCountry())));
		server.createContext("/devices", x -> {
			devices.add(x.getRequestURI().getQuery() + " " + new String(x.getRequestBody().readAllBytes()));
			System.out.println("devices registered: " + devices);
			send(x, 200, "{}");
		});
		server.start();
	}

	static void send(HttpExchange x, int status, String body) throws IOException {
		x.sendResponseHeaders(status, body.length());
		x.getResponseBody().write(body.getBytes());
		x.close();
	}

	public static void main(String[] args) throws IOException {
		for (int i = 1; i < args.length; i++) {
			users.put(args[i].split("=")[0], args[i].split("=")[1]);
		}
		start(Integer.parseInt(args[0]));
	}
}
