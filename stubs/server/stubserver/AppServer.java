/*
 * Stand-in for the app's server (the http://app.example/mobile.do of the FAQ link), which can't
 * be had: a small working replacement on 127.0.0.1 on the JDK's HttpServer. Its content is
 * data.json beside this file. It answers "/mobile.do?act=..." as the app asks.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppServer {
    /** The content: "items" of each kind, "version" and "pages". Tests may change it. */
    public final JsonObject data;
    /** The agent applications received, in order. */
    public final List<Map<String, String>> applications = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final Random random = new Random();

    private AppServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                AppServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/mobile.do", this::handle);
        server.start();
    }

    /** Starts the server on the port; 0 takes a free one. */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    /** The address that the app's settings take. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mobile.do";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AppServer appServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("serving " + appServer.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String act = String.valueOf(params.get("act"));
        JsonObject items = data.getAsJsonObject("items");
        JsonElement answer;
        if (act.equals("version")) {
            answer = data.get("version");
        } else if (items.has(act)) {
            answer = items.get(act);
        } else if (act.equals("search")) {
            answer = search(String.valueOf(params.get("keyword")));
        } else if (act.equals("nearby")) {
            answer = nearby(Double.parseDouble(params.get("lat")), Double.parseDouble(params.get("lng")));
        } else if (act.equals("shake")) {
            List<JsonObject> all = allItems();
            answer = all.get(random.nextInt(all.size()));
        } else if (act.equals("agentApply")) {
            applications.add(params);
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("message", "申请已提交，我们会尽快与您联系");
            answer = result;
        } else if (act.equals("sysConfigView") && data.getAsJsonObject("pages").has(params.get("alias"))) {
            String page = data.getAsJsonObject("pages").get(params.get("alias")).getAsString();
            send(exchange, 200, "text/html; charset=utf-8", page);
            return;
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "unknown act " + act);
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString());
    }

    private List<JsonObject> allItems() {
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> kind : data.getAsJsonObject("items").entrySet()) {
            for (JsonElement item : kind.getValue().getAsJsonArray()) {
                all.add(item.getAsJsonObject());
            }
        }
        return all;
    }

    private JsonArray search(String keyword) {
        JsonArray found = new JsonArray();
        for (JsonObject item : allItems()) {
            if (item.get("title").getAsString().contains(keyword) || item.get("summary").getAsString().contains(keyword)) {
                found.add(item);
            }
        }
        return found;
    }

    private JsonArray nearby(double lat, double lng) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject item : allItems()) {
            if (item.has("lat")) {
                JsonObject place = item.deepCopy();
                place.addProperty("distance", Math.round(distance(lat, lng,
                        item.get("lat").getAsDouble(), item.get("lng").getAsDouble())));
                places.add(place);
            }
        }
        places.sort(Comparator.comparingLong(place -> place.get("distance").getAsLong()));
        JsonArray answer = new JsonArray();
        places.forEach(answer::add);
        return answer;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
