package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's web API, which can't be reached from here: JDK only, on 127.0.0.1 at the
 * port it is given (0 for any free one). It serves the six paths of ApiService from api.json beside
 * it and the PNG images in img/ at its own address; search/{keyword} filters the images and albums
 * by title, ignoring case.
 */
public class ApiServer {
    private final HttpServer server;
    private final Map<String, Object> data;

    @SuppressWarnings("unchecked")
    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String text = new String(read("api.json"), StandardCharsets.UTF_8).replace("{server}", url().replaceAll("/$", ""));
        data = (Map<String, Object>) new Json(text).value();
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL that ApiHelper takes through the api.url property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json";
        if (path.startsWith("img/")) {
            body = read(path);
            type = "image/png";
        } else {
            Object answer = answer(path);
            body = answer == null ? null : Json.write(answer).getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    @SuppressWarnings("unchecked")
    private Object answer(String path) {
        Map<String, Object> images = (Map<String, Object>) data.get("images");
        Map<String, Map<String, Object>> albums = (Map<String, Map<String, Object>>) data.get("albums");
        if (path.equals("keywordsuggest")) {
            return data.get("keywordsuggest");
        } else if (path.equals("newsdate.json")) {
            return pick(images, (List<String>) data.get("news"));
        } else if (path.equals("views_top.json")) {
            return new ArrayList<>(pick(images, (List<String>) data.get("top")).values());
        } else if (path.equals("album/vonad")) {
            Map<String, Object> tiles = new LinkedHashMap<>();
            albums.forEach((id, album) -> tiles.put(id, without(album, "images")));
            return tiles;
        } else if (path.startsWith("album/vonad/")) {
            Map<String, Object> album = albums.get(path.substring("album/vonad/".length()));
            return album == null ? new LinkedHashMap<>() : pick(images, (List<String>) album.get("images"));
        } else if (path.startsWith("search/")) {
            String keyword = path.substring("search/".length()).toLowerCase(Locale.ROOT);
            List<Object> suggestions = new ArrayList<>();
            List<Object> results = new ArrayList<>();
            for (Object image : images.values()) {
                if (title(image).contains(keyword)) {
                    suggestions.add(image);
                }
            }
            for (Map<String, Object> album : albums.values()) {
                if (title(album).contains(keyword)) {
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("id", album.get("id"));
                    result.put("title", album.get("title"));
                    results.add(result);
                }
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("suggestions", suggestions);
            response.put("results", results);
            return response;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static String title(Object item) {
        return ((String) ((Map<String, Object>) item).get("title")).toLowerCase(Locale.ROOT);
    }

    private static Map<String, Object> pick(Map<String, Object> images, List<String> ids) {
        Map<String, Object> picked = new LinkedHashMap<>();
        for (String id : ids) {
            picked.put(id, images.get(id));
        }
        return picked;
    }

    private static Map<String, Object> without(Map<String, Object> map, String key) {
        Map<String, Object> copy = new LinkedHashMap<>(map);
        copy.remove(key);
        return copy;
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** Just enough JSON for api.json and the answers: objects, arrays and strings. */
    static class Json {
        private final String text;
        private int at;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            char c = next();
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                while (next() != '}') {
                    at--;
                    String key = (String) value();
                    next(); // the colon
                    map.put(key, value());
                    if (next() != ',') {
                        at--;
                    }
                }
                return map;
            } else if (c == '[') {
                List<Object> list = new ArrayList<>();
                while (next() != ']') {
                    at--;
                    list.add(value());
                    if (next() != ',') {
                        at--;
                    }
                }
                return list;
            } else if (c == '"') {
                StringBuilder string = new StringBuilder();
                for (char d = text.charAt(at++); d != '"'; d = text.charAt(at++)) {
                    string.append(d == '\\' ? text.charAt(at++) : d);
                }
                return string.toString();
            }
            throw new IllegalArgumentException("unexpected '" + c + "' at " + (at - 1));
        }

        private char next() {
            while (Character.isWhitespace(text.charAt(at))) {
                at++;
            }
            return text.charAt(at++);
        }

        @SuppressWarnings("unchecked")
        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            if (value instanceof Map) {
                out.append('{');
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    out.append(out.length() > 1 ? "," : "").append(write(entry.getKey())).append(':').append(write(entry.getValue()));
                }
                return out.append('}').toString();
            } else if (value instanceof List) {
                out.append('[');
                for (Object item : (List<Object>) value) {
                    out.append(out.length() > 1 ? "," : "").append(write(item));
                }
                return out.append(']').toString();
            }
            // Anything that is neither a map nor a list is cast to String, so unlike a JSON writer
            // a number or boolean throws ClassCastException. Only backslash and quote are escaped;
            // control characters go out as they are, which JSON does not allow inside a string.
            return '"' + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        }
    }
}
