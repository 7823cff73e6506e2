// Part of the backend stand-in server for the Zentetor typing-tutor app: HTTP transport and start-up.
package com.zentetor.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Serves POST /api/ (form fields s, V, data) and the HTML pages of the URLs it hands out. */
public final class Server {
    private static Services services;
    private static int port;

    public static void main(String[] args) throws Exception {
        String env = System.getenv("ZENTETOR_PORT");
        port = Integer.parseInt(args.length > 0 ? args[0] : env != null && !env.isBlank() ? env.trim() : "8765");
        Path data = dataDir();
        services = new Services(new Store(data));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", Server::handle);
        http.start();
        System.out.println("Zentetor stand-in server on http://127.0.0.1:" + port + "/ (data: " + data + ")");
    }

    /** -Dzentetor.data, else the data/ folder next to target/classes, else ./data. */
    private static Path dataDir() throws Exception {
        String prop = System.getProperty("zentetor.data");
        if (prop != null) return Path.of(prop).toAbsolutePath();
        Path classes = Path.of(Server.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path beside = classes.getParent().getParent().resolve("data");
        return Files.isDirectory(beside) ? beside : Path.of("data").toAbsolutePath();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/api/") || path.equals("/api")) {
                api(ex);
            } else {
                String name = ex.getRequestMethod().equals("GET") ? services.pageName(path) : null;
                if (name == null) send(ex, 404, "text/plain; charset=utf-8", "Not found");
                else send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>" + escape(name) + "</h1></body></html>");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", Services.fail("Server error: " + e).toString());
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        String service = form.getOrDefault("s", "").trim();
        Services.Call call = new Services.Call();
        JsonObject answer;
        if (!ex.getRequestMethod().equals("POST")) {
            answer = Services.fail("Use POST for /api/.");
        } else if (service.isEmpty()) {
            answer = Services.fail("Missing service name (field s).");
        } else if (!services.services.containsKey(service)) {
            answer = Services.fail("Unknown service: " + service);
        } else if ((call.data = parseData(form.get("data"))) == null) {
            answer = Services.fail("Missing or invalid data JSON (field data).");
        } else {
            String host = ex.getRequestHeaders().getFirst("Host");
            call.host = host == null || host.isBlank() ? "localhost:" + port : host.trim();
            call.sessionId = sessionCookie(ex.getRequestHeaders().get("Cookie"));
            answer = services.handle(service, call);
        }
        if (call.setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", call.setCookie.isEmpty()
                    ? "SESSION=; Path=/; Max-Age=0" : "SESSION=" + call.setCookie + "; Path=/");
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString());
    }

    private static JsonObject parseData(String text) {
        try {
            JsonElement e = JsonParser.parseString(text == null ? "" : text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void parseForm(String body, Map<String, String> into) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // malformed %-escape: skip the field
            }
        }
    }

    private static String sessionCookie(List<String> headers) {
        String found = null;
        for (String header : headers == null ? List.<String>of() : headers)
            for (String part : header.split(";"))
                if (part.trim().startsWith("SESSION=")) found = part.trim().substring(8);
        return found;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
