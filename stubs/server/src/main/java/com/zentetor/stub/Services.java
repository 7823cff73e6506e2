// Part of the backend stand-in server for the Zentetor typing-tutor app: the services behind POST /api/.
package com.zentetor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentetor.stub.Store.Account;
import com.zentetor.stub.Store.Report;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.zentetor.stub.Store.s;

/** Computes each service's answer from the data files and the in-memory state. */
final class Services {
    /** One request: its host (for URLs), its session cookie and the cookie to set in the answer. */
    static final class Call {
        String host, sessionId, setCookie;
        JsonObject data;
    }

    private final Store store;

    Services(Store store) { this.store = store; }

    /** Service name -> implementation. */
    final Map<String, Function<Call, JsonObject>> services = Map.of("turtleapp.ContentType", this::contentType,
            "turtleapp.TypingGames", this::typingGames, "turtleapp.TypingTutorials", this::typingTutorials,
            "turtleapp.TypingTutorialPlay", this::tutorialPlay, "turtleapp.TypingReport", this::typingReport,
            "turtleapp.TdAppLogin", this::login, "appmodule.App", this::app,
            "turtleapp.TdAppProductId", this::productIds, "turtleapp.TdAppRegistration", this::registration,
            "turtleapp.TdAppRestore", this::restore);

    synchronized JsonObject handle(String service, Call c) { return services.get(service).apply(c); }

    synchronized String pageName(String path) { return store.pageName(path); }

    /** A JSON object of string properties given as name, value, name, value... */
    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject ok(String... kv) {
        JsonObject o = obj("status", "true");
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** Adds a member and returns the object, for nesting. */
    static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    static JsonObject fail(String message) { return obj("status", "false", "message", message); }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** The leading integer of a text such as "85%", "12 WPM"; 0 when there is none. */
    static int leadingInt(String s) {
        Matcher m = Pattern.compile("^-?\\d{1,9}").matcher(s);
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    private Account user(Call c) { return store.sessionUser(c.sessionId); }

    private static String status(Account a) { return a == null ? "false" : a.status; }

    private void signIn(Call c, Account a) { c.setCookie = store.newSession(a); }

    private static String url(Call c, String path) { return path.isEmpty() ? "" : "http://" + c.host + path; }

    private String text(String key) { return s(store.tutorials, key); }

    private JsonObject contentType(Call c) {
        Account a = store.login(str(c.data, "username"), str(c.data, "password"));
        if (a != null) signIn(c, a);
        return with(with(ok("userStatus", status(a)), "config", store.config.deepCopy()),
                "ContentType", store.contentTypes.deepCopy());
    }

    private JsonObject typingGames(Call c) {
        JsonArray listing = new JsonArray();
        for (JsonElement e : store.games) {
            JsonObject g = e.getAsJsonObject();
            listing.add(obj("gameId", s(g, "gameId"), "name", s(g, "name"), "imageName", "",
                    "viewUrl", url(c, "/games/" + s(g, "slug")), "color", s(g, "color"), "tutorial_slug", s(g, "slug")));
        }
        JsonObject o = ok("userStatus", status(user(c)));
        o.addProperty("show_report", false);
        o.addProperty("txtReportNA", text("txtReportNA"));
        return with(o, "tutorials", with(new JsonObject(), "listing", listing));
    }

    private int done(Account a, String lessonSlug) { return a == null ? 0 : a.progress.getOrDefault(lessonSlug, 0); }

    private static int total(JsonObject lesson) { return lesson.getAsJsonArray("levels").size(); }

    private JsonObject lastTypedReport(Account a) {
        Report r = a == null ? null : a.lastReport;
        JsonObject[] found = r == null ? null : store.find(r.lesson());
        if (found == null) return null;
        JsonObject lesson = found[1];
        JsonArray lessons = found[0].getAsJsonArray("lessons");
        JsonObject next = lesson;
        for (int i = 0; i < lessons.size() - 1; i++)
            if (lessons.get(i).getAsJsonObject() == lesson) next = lessons.get(i + 1).getAsJsonObject();
        int done = done(a, r.lesson()), total = total(lesson);
        JsonObject o = obj("tutorial_name", s(lesson, "name"), "tutorial_slug", r.lesson(),
                "level_completed", "" + done, "level_total", "" + total,
                "nxt_lesson_name", s(next, "name"), "nxt_lesson_slug", s(next, "slug"), "score", "" + done * 100 / total,
                "speed", r.speed(), "accuracy", r.accuracy(), "total_time", r.time(), "typed_date", r.date());
        JsonObject labels = store.tutorials.getAsJsonObject("reportLabels");
        for (String k : labels.keySet()) o.addProperty(k, s(labels, k));
        return o;
    }

    private JsonObject typingTutorials(Call c) {
        Account a = user(c);
        String group = str(c.data, "groupName");
        JsonObject tutorials = new JsonObject();
        if (group.isEmpty()) {
            JsonArray cats = new JsonArray();
            for (JsonElement e : store.categories()) {
                JsonObject cat = e.getAsJsonObject();
                cats.add(obj("tutorialName", s(cat, "name"), "tutorialSlug", s(cat, "slug"),
                        "tutorialUrl", url(c, "/tutorials/" + s(cat, "slug")), "tutorialImage", ""));
            }
            tutorials.add("category", cats);
        } else {
            JsonObject cat = store.category(group);
            if (cat == null) return fail("Unknown tutorial group: " + group);
            tutorials = obj("lesson", s(store.config.getAsJsonObject("typingPage"), "txtLesson"),
                    "report_url", "", "multiplayer_game", "");
            JsonArray listing = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("lessons")) {
                JsonObject l = e.getAsJsonObject();
                int done = done(a, s(l, "slug")), total = total(l);
                listing.add(obj("tutorial_name", s(l, "name"), "name", s(l, "name"), "tutorial_slug", s(l, "slug"),
                        "color", s(l, "color"), "level_completed", "" + done, "level_total", "" + total,
                        "score", "" + done * 100 / total, "multiplayer_game", url(c, s(l, "multiplayer_game")),
                        "report_url", url(c, s(l, "report_url"))));
            }
            tutorials.add("listing", listing);
        }
        JsonObject o = ok("userStatus", status(a), "txtReportNA", text("txtReportNA")), report = lastTypedReport(a);
        o.addProperty("show_report", report != null);
        if (report != null) o.add("lastTypedReport", report);
        return with(o, "tutorials", tutorials);
    }

    private JsonObject tutorialPlay(Call c) {
        String slug = str(c.data, "tutorial_slug");
        JsonObject l = store.lesson(slug);
        if (l == null) return fail("Unknown lesson: " + slug);
        JsonArray levels = new JsonArray();
        for (JsonElement lines : l.getAsJsonArray("levels")) {
            JsonArray practice = new JsonArray();
            practice.add(with(obj("speedGoal", text("speedGoal"), "minSpeed", text("minSpeed"), "formula", ""),
                    "tData", lines.deepCopy()));
            levels.add(with(new JsonObject(), "practice", practice));
        }
        JsonObject play = obj("name", s(l, "name"), "slug", slug, "lesson", s(l, "name"), "settings", "",
                "intro_msg", s(l, "intro_msg"), "intro_lefthand", s(l, "intro_lefthand"),
                "intro_righthand", s(l, "intro_righthand"));
        with(play, "gamedata", with(new JsonObject(), "lesson", levels));
        return with(ok("userStatus", status(user(c))), "tutorials", with(new JsonObject(), "play", play));
    }

    private JsonObject typingReport(Call c) {
        Account a = user(c);
        JsonObject o = ok("userStatus", status(a), "loginStatus", "" + (a != null));
        if (a != null) {
            String slug = str(c.data, "slug");
            JsonObject lesson = store.lesson(slug);
            if (lesson == null) o = fail("Unknown lesson: " + slug);
            else {
                int accuracy = leadingInt(str(c.data, "accuracy"));
                JsonObject rating = null;
                for (JsonElement e : store.tutorials.getAsJsonArray("ratings")) {
                    rating = e.getAsJsonObject();
                    if (accuracy >= rating.get("min").getAsInt()) break;
                }
                int stars = rating.get("stars").getAsInt();
                if (stars > 2) {
                    int level = Math.max(0, Math.min(total(lesson), leadingInt(str(c.data, "levelcompleted"))));
                    a.progress.put(slug, Math.max(done(a, slug), level));
                }
                a.lastReport = new Report(slug, str(c.data, "accuracy"), str(c.data, "speed"), str(c.data, "time"),
                        LocalDate.now().toString());
                o.addProperty("starRating", "" + stars);
                o.addProperty("performance", s(rating, "text"));
            }
        }
        o.addProperty("nextStep", text("nextStep"));
        o.addProperty("lessonCompletedMessage", text("lessonCompletedMessage"));
        return o;
    }

    private JsonObject login(Call c) {
        Account a = store.login(str(c.data, "username"), str(c.data, "password"));
        if (a == null) return fail("Invalid username or password.");
        signIn(c, a);
        return ok("userId", a.userId, "userName", a.userName, "userType", a.userType, "userStatus", a.status);
    }

    private JsonObject app(Call c) {
        String action = str(c.data, "action");
        if (!action.equals("logout")) return fail("Unknown action: " + action);
        if (c.sessionId != null) store.sessions.remove(c.sessionId);
        c.setCookie = "";
        return ok("message", "Signed out.");
    }

    private JsonObject productIds(Call c) {
        return with(ok(), "plans", store.products.getAsJsonArray("plans").deepCopy());
    }

    private JsonObject registration(Call c) {
        JsonObject d = c.data;
        String userId = str(d, "userId"), receipt = str(d, "receipt");
        Account a = userId.isEmpty() ? null : store.first(x -> x.userId.equals(userId));
        if (a != null) {
            if (!receipt.isEmpty() && !a.receipts.contains(receipt)) a.receipts.add(receipt);
            a.status = "premium";
        } else {
            for (String field : new String[] {"email", "username", "password", "receipt"})
                if (str(d, field).isEmpty()) return fail("Missing field: " + field);
            if (store.byName(str(d, "username")) != null) return fail("User name already taken.");
            String productId = str(d, "productId");
            if (!productId.isEmpty() && !store.hasProduct(productId)) return fail("Unknown product: " + productId);
            a = store.create(str(d, "username"), str(d, "password"), str(d, "email"), receipt);
        }
        signIn(c, a);
        return ok("userId", a.userId, "userName", a.userName, "userStatus", a.status);
    }

    private JsonObject restore(Call c) {
        String receipt = str(c.data, "receipt");
        Account a = receipt.isEmpty() ? null : store.first(x -> x.receipts.contains(receipt));
        if (a == null) return fail("No account holds this purchase.");
        return ok("message", "Purchase restored.", "userId", a.userId, "userName", a.userName, "userStatus", a.status);
    }
}
