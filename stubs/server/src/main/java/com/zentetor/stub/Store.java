// Part of the backend stand-in server for the Zentetor typing-tutor app: data files and in-memory state.
package com.zentetor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/** Reference data loaded from data/*.json plus the mutable state: accounts and sessions. */
final class Store {
    static final class Account {
        String userId, userName, password, email, userType, status;
        List<String> receipts = new ArrayList<>();
        Map<String, Integer> progress = new HashMap<>();
        Report lastReport;
    }

    record Report(String lesson, String accuracy, String speed, String time, String date) { }

    private static final Gson GSON = new Gson();

    final JsonObject config, tutorials, products;
    final JsonArray contentTypes, games;
    final List<Account> accounts;
    final Map<String, String> sessions = new HashMap<>(); // session id -> user name

    Store(Path dir) throws IOException {
        config = read(dir, "config.json").getAsJsonObject();
        tutorials = read(dir, "tutorials.json").getAsJsonObject();
        products = read(dir, "products.json").getAsJsonObject();
        contentTypes = read(dir, "content_types.json").getAsJsonArray();
        games = read(dir, "games.json").getAsJsonArray();
        accounts = GSON.fromJson(read(dir, "accounts.json"), new TypeToken<List<Account>>() { }.getType());
        for (Account a : accounts) {
            if (a.receipts == null) a.receipts = new ArrayList<>();
            if (a.progress == null) a.progress = new HashMap<>();
        }
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        return GSON.fromJson(Files.readString(dir.resolve(name)), JsonElement.class);
    }

    static String s(JsonObject o, String key) { return o.get(key).getAsString(); }

    /** The first account that matches, or null. */
    Account first(Predicate<Account> test) { return accounts.stream().filter(test).findFirst().orElse(null); }

    Account byName(String name) { return first(a -> a.userName.equals(name)); }

    Account login(String name, String password) {
        return name.isEmpty() ? null : first(a -> a.userName.equals(name) && a.password.equals(password));
    }

    Account create(String name, String password, String email, String receipt) {
        Account a = new Account();
        a.userId = "" + (1 + accounts.stream().filter(x -> x.userId.matches("\\d{1,9}"))
                .mapToInt(x -> Integer.parseInt(x.userId)).max().orElse(0));
        a.userName = name;
        a.password = password;
        a.email = email;
        a.userType = "teacher";
        a.status = "premium";
        a.receipts.add(receipt);
        accounts.add(a);
        return a;
    }

    String newSession(Account a) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, a.userName);
        return id;
    }

    Account sessionUser(String sessionId) {
        String name = sessionId == null ? null : sessions.get(sessionId);
        return name == null ? null : byName(name);
    }

    boolean hasProduct(String productId) {
        return products.getAsJsonArray("plans").asList().stream()
                .anyMatch(p -> s(p.getAsJsonObject(), "productId").equals(productId));
    }

    JsonArray categories() { return tutorials.getAsJsonArray("categories"); }

    JsonObject category(String slug) {
        for (JsonElement c : categories()) if (s(c.getAsJsonObject(), "slug").equals(slug)) return c.getAsJsonObject();
        return null;
    }

    /** The lesson with this slug as {category, lesson}, or null. */
    JsonObject[] find(String lessonSlug) {
        for (JsonElement c : categories())
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("lessons"))
                if (s(l.getAsJsonObject(), "slug").equals(lessonSlug))
                    return new JsonObject[] {c.getAsJsonObject(), l.getAsJsonObject()};
        return null;
    }

    JsonObject lesson(String slug) {
        JsonObject[] found = find(slug);
        return found == null ? null : found[1];
    }

    /** Name shown by a page: /games/<game>, /tutorials/<category>, /multiplayer|reports/<lesson>; else null. */
    String pageName(String path) {
        String[] p = path.split("/", -1);
        if (p.length != 3 || !p[0].isEmpty()) return null;
        JsonObject o = switch (p[1]) {
            case "games" -> games.asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(g -> s(g, "slug").equals(p[2])).findFirst().orElse(null);
            case "tutorials" -> category(p[2]);
            case "multiplayer", "reports" -> lesson(p[2]);
            default -> null;
        };
        return o == null ? null : s(o, "name");
    }
}
