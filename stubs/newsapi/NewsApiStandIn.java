/*
 * Stand-in for the news service at newsapi.org, which no machine here reaches. It serves HTTPS on
 * 127.0.0.1:443 with the self-signed certificate for newsapi.org in stubs/newsapi.p12; the app's JVM
 * reaches it through stubs/hosts and trusts it through stubs/newsapi-trust.p12.
 * GET /v1/articles?source=S&sortBy=B&apiKey=K answers {"status":"ok","source":S,"sortBy":B,
 * "articles":[...]} with the articles that the JSON file it is given (source -> list of articles)
 * holds for S, and {"status":"error","code":"sourceDoesNotExist",...} for a source it holds none of.
 * It takes any apiKey and reads the file on each request.
 */
package newsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class NewsApiStandIn {
    private static HttpsServer server;

    /** Runs it with the articles file named by the first argument, until the process ends. */
    public static void main(String[] args) throws Exception {
        start(args[0]);
    }

    public static void start(final String articlesFile) throws Exception {
        char[] password = "standin".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/newsapi.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/v1/articles", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    byte[] body = articles(articlesFile, exchange.getRequestURI().getRawQuery()).getBytes("UTF-8");
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                } catch (JSONException e) {
                    exchange.sendResponseHeaders(500, -1);
                }
                exchange.close();
            }
        });
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }

    private static String articles(String articlesFile, String rawQuery) throws IOException, JSONException {
        Map<String, String> query = new HashMap<>();
        for (String pair : (rawQuery == null ? "" : rawQuery).split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
        }
        String source = query.get("source");
        JSONObject held = new JSONObject(new String(Files.readAllBytes(Paths.get(articlesFile)), "UTF-8"));
        JSONArray articles = source == null ? null : held.optJSONArray(source);
        JSONObject answer = new JSONObject();
        if (articles == null) {
            return answer.put("status", "error").put("code", "sourceDoesNotExist")
                    .put("message", "No articles are held for the source " + source + ".").toString();
        }
        return answer.put("status", "ok").put("source", source).put("sortBy", query.get("sortBy"))
                .put("articles", articles).toString();
    }
}
