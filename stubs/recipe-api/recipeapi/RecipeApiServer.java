/*
 * Stand-in for the recipe API server, which can't be had here (its .example hosts are
 * placeholders). It answers the app's GET requests on /api/ from data.json beside it, in the JSON
 * that the app's model classes map: endpoint=recepten (narrowed by categorie and zoek),
 * recept&id=N, categorieen and bbq; a request without the app's api_key gets a 401. Any other path
 * serves a file beside it, such as a recipe's photo under fotos/. Tests and the start run it
 * in-process on 127.0.0.1.
 */
package recipeapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Each instance loads data.json once in its constructor, then registers two contexts on a JDK
 * HttpServer; requests go to the longest matching prefix, so /api/ paths reach api and all other
 * paths reach file. Every api reply goes through answer, which wraps the result as {succes, data}
 * with status 200, or with succes false and null data as 401, 404 for an unknown recipe id or 400
 * for an unknown endpoint. The recepten list leaves out ingredienten and stappen, and categorieen
 * gives each category once, in first-seen order. In a query, pairs with no key are skipped and a
 * repeated key keeps its last value.
 */
public final class RecipeApiServer {

    /** The key that BerBQApiService and BuildConfig send. */
    static final String API_KEY = "YOUR_API_KEY";

    private final HttpServer server;
    private final JsonObject data;

    private RecipeApiServer(HttpServer server) throws IOException {
        this.server = server;
        try (InputStream in = RecipeApiServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server.createContext("/api/", this::api);
        server.createContext("/", this::file);
        server.start();
    }

    /** Starts the server on 127.0.0.1 at the given port, or at a free one when it is 0. */
    public static RecipeApiServer start(int port) throws IOException {
        return new RecipeApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (!API_KEY.equals(query.get("api_key"))) {
            answer(exchange, 401, false, null);
            return;
        }
        JsonArray recepten = data.getAsJsonArray("recepten");
        switch (query.getOrDefault("endpoint", "")) {
            case "recepten": {
                String categorie = query.get("categorie");
                String zoek = query.containsKey("zoek") ? query.get("zoek").toLowerCase(Locale.ROOT) : null;
                JsonArray gevonden = new JsonArray();
                for (JsonElement element : recepten) {
                    JsonObject recept = element.getAsJsonObject();
                    if (categorie != null && !categorie.equals(recept.get("categorie").getAsString())) continue;
                    if (zoek != null && !bevat(recept, "titel", zoek) && !bevat(recept, "beschrijving", zoek)) continue;
                    JsonObject samenvatting = recept.deepCopy();
                    samenvatting.remove("ingredienten");
                    samenvatting.remove("stappen");
                    gevonden.add(samenvatting);
                }
                answer(exchange, 200, true, gevonden);
                return;
            }
            case "recept": {
                for (JsonElement element : recepten) {
                    if (element.getAsJsonObject().get("id").getAsString().equals(query.get("id"))) {
                        answer(exchange, 200, true, element);
                        return;
                    }
                }
                answer(exchange, 404, false, null);
                return;
            }
            case "categorieen": {
                Set<String> namen = new LinkedHashSet<>();
                for (JsonElement element : recepten) namen.add(element.getAsJsonObject().get("categorie").getAsString());
                JsonArray categorieen = new JsonArray();
                for (String naam : namen) {
                    JsonObject categorie = new JsonObject();
                    categorie.addProperty("naam", naam);
                    categorieen.add(categorie);
                }
                answer(exchange, 200, true, categorieen);
                return;
            }
            case "bbq":
                answer(exchange, 200, true, data.get("bbq"));
                return;
            default:
                answer(exchange, 400, false, null);
        }
    }

    private static boolean bevat(JsonObject recept, String veld, String zoek) {
        JsonElement waarde = recept.get(veld);
        return waarde != null && !waarde.isJsonNull() && waarde.getAsString().toLowerCase(Locale.ROOT).contains(zoek);
    }

    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try (InputStream in = path.isEmpty() ? null : RecipeApiServer.class.getResourceAsStream(path)) {
            if (in == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = in.readAllBytes();
                exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
        }
        exchange.close();
    }

    private static void answer(HttpExchange exchange, int status, boolean succes, JsonElement body) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("succes", succes);
        json.add("data", body);
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int is = pair.indexOf('=');
            if (is > 0) {
                query.put(URLDecoder.decode(pair.substring(0, is), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(is + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
