// Stand-in for the app's server, which cannot be had here: answers ApiInterface's three GET paths
// from JSON files under stubs/data/APP/ (quotes.json, images.json, ACCOUNT.json for the config).
// A missing file, or an unknown app or account, answers 404. JDK only; from the project's root:
//     java stubs/ApiServer.java PORT
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Serves /api/v1/config, /api/v1/images and /api/v1/quotes from stubs/data on the given port.
 */
public class ApiServer
{
    private static final Path DATA = Path.of("stubs", "data").toAbsolutePath().normalize();

    public static void main(String[] args) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/api/v1/config", exchange -> answer(exchange, query -> query.get("account") + ".json"));
        server.createContext("/api/v1/images", exchange -> answer(exchange, query -> "images.json"));
        server.createContext("/api/v1/quotes", exchange -> answer(exchange, query -> "quotes.json"));
        server.start();
        System.out.println("ApiServer listening on port " + server.getAddress().getPort());
    }

    /**
     * Sends stubs/data/APP/FILE, with FILE named from the query; 404 when the path is not exactly
     * the context's, the method is not GET, or the file is missing.
     */
    private static void answer(HttpExchange exchange, Function<Map<String, String>, String> fileName) throws IOException
    {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Path file = DATA.resolve(String.valueOf(query.get("app"))).resolve(fileName.apply(query)).normalize();
        boolean found = exchange.getRequestMethod().equals("GET")
                && exchange.getRequestURI().getPath().equals(exchange.getHttpContext().getPath())
                && file.startsWith(DATA) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery)
    {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null)
        {
            for (String pair : rawQuery.split("&"))
            {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
