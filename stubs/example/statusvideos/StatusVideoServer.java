/*
 * Stand-in for the app's REST server (http://statusvideos.example/api/ApiFile/), which cannot be
 * reached here. Clients reach it through the JVM proxy settings (http.proxyHost/http.proxyPort),
 * so requests arrive with absolute URIs and are routed on their path. Videos and promo entries
 * come from data.json beside this file; media files are served from media/ beside it.
 */
package example.statusvideos;

import com.dravifen.tiktikvideostatus.api.AppConstants;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StatusVideoServer {

    /** Folder holding data.json and media/, relative to the project root. */
    public static final String DIR = "stubs/example/statusvideos";

    private static final String API = "/api/ApiFile/";
    private static final String MEDIA = "/media/";

    private final File dir;
    private final String token;
    private final List<JsonObject> videos = new ArrayList<>();
    private final JsonArray promos;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** Starts the server: java example.statusvideos.StatusVideoServer [port [folder]]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StatusVideoServer server = new StatusVideoServer(port, new File(args.length > 1 ? args[1] : DIR), AppConstants.secretKey);
        System.out.println("Status video server on port " + server.getPort());
    }

    /** Starts a server on the given port (0 picks a free one) with the default folder and token. */
    public static StatusVideoServer start(int port) throws IOException {
        return new StatusVideoServer(port, new File(DIR), AppConstants.secretKey);
    }

    public StatusVideoServer(int port, File dir, String token) throws IOException {
        this.dir = dir;
        this.token = token;
        try (Reader reader = Files.newBufferedReader(new File(dir, "data.json").toPath(), StandardCharsets.UTF_8)) {
            JsonObject data = new Gson().fromJson(reader, JsonObject.class);
            for (JsonElement video : data.getAsJsonArray("videos")) {
                videos.add(video.getAsJsonObject());
            }
            promos = data.getAsJsonArray("promos");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("POST") && path.startsWith(API)) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String reply = answer(path.substring(API.length()), parseForm(body));
                if (reply != null) {
                    send(exchange, 200, "application/json", reply.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            } else if (method.equals("GET") && path.startsWith(MEDIA)) {
                String name = path.substring(MEDIA.length());
                File file = new File(dir, "media/" + name);
                if (!name.contains("/") && !name.contains("..") && file.isFile()) {
                    send(exchange, 200, name.endsWith(".png") ? "image/png" : "video/mp4", Files.readAllBytes(file.toPath()));
                    return;
                }
            }
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The JSON text answering one API call, or null for an unknown endpoint. */
    private synchronized String answer(String name, Map<String, String> form) {
        JsonObject reply = api(name, form);
        return reply == null ? null : reply.toString();
    }

    private JsonObject api(String name, Map<String, String> form) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", 0);
        if (!token.equals(form.get("token"))) {
            return reply;
        }
        String tag = form.get("tag");
        String category = form.get("category_Id");
        List<JsonObject> found = new ArrayList<>();
        switch (name) {
            case "categoryWiseVideo":
                for (JsonObject video : videos) {
                    if (video.get("category_Id").getAsString().equals(category)) found.add(video);
                }
                return withVideos(reply, found);
            case "trandingVideos":
                found.addAll(videos);
                found.sort(Comparator.comparingInt((JsonObject video) -> count(video, "View")).reversed());
                return withVideos(reply, found);
            case "searchVideoApi":
                for (JsonObject video : videos) {
                    if (matches(video, tag)) found.add(video);
                }
                return withVideos(reply, found);
            case "checksearchVideoApi":
                boolean isCategory = videos.stream().anyMatch(video -> video.get("category_Id").getAsString().equals(category));
                for (JsonObject video : videos) {
                    if (matches(video, tag) && (!isCategory || video.get("category_Id").getAsString().equals(category))) {
                        reply.addProperty("success", 1);
                    }
                }
                return reply;
            case "watchHistoryCount":
                return addOne(reply, form.get("VideoID"), "View");
            case "watchLikeCount":
                return addOne(reply, form.get("VideoID"), "Liked");
            case "downloadVideoCount":
                return addOne(reply, form.get("VideoID"), "Download");
            case "getGridBannderAddApi":
                reply.addProperty("success", 1);
                reply.add("categoryData", promos);
                return reply;
            case "getBannderAddApi":
                reply.addProperty("success", 1);
                return reply;
            default:
                return null;
        }
    }

    private static JsonObject withVideos(JsonObject reply, List<JsonObject> found) {
        if (!found.isEmpty()) {
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            reply.addProperty("success", 1);
            reply.add("VideoData", list);
        }
        return reply;
    }

    /** True when the video's title or tags contain the text, ignoring case. */
    private static boolean matches(JsonObject video, String text) {
        if (text == null) return false;
        String wanted = text.toLowerCase();
        return video.get("video_Title").getAsString().toLowerCase().contains(wanted)
                || video.get("tags").getAsString().toLowerCase().contains(wanted);
    }

    private JsonObject addOne(JsonObject reply, String videoId, String key) {
        for (JsonObject video : videos) {
            if (video.get("VideoID").getAsString().equals(videoId)) {
                video.addProperty(key, String.valueOf(count(video, key) + 1));
                reply.addProperty("success", 1);
            }
        }
        return reply;
    }

    private static int count(JsonObject video, String key) {
        return Integer.parseInt(video.get(key).getAsString());
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
