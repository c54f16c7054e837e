/*
 * Stand-in for the operator's servers (see Backend): what the other version's screens of the
 * hub, games and bonuses part ask for. The games showcase (each game a page on the content host);
 * where a service works (VoLTE: near the addresses of the cities that have it, 409 elsewhere);
 * bonuses: each line starts with welcome points, earns points for the minutes a day it spends in
 * the hub (reported by the app, credited once, up to a daily cap) and buys packages with them,
 * each package once per period, the shortfall from the main balance when the app allows it.
 * Seed data in backend/data/extras.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class Extras {
    private final Store s;
    private final Catalog c;
    private final JsonObject data = J.load("extras.json").getAsJsonObject();
    private final Map<String, Integer> points = new HashMap<>();            // line -> bonus points
    private final Map<String, String> creditedDay = new HashMap<>();        // line -> day of the minutes credited
    private final Map<String, Integer> creditedMinutes = new HashMap<>();   // line -> hub minutes credited that day
    private final Map<String, Long> taken = new HashMap<>();                // line + package -> taken at

    Extras(Store s, Catalog c) {
        this.s = s;
        this.c = c;
    }

    void routes(Http.Router r) {
        r.on("mobile", "GET", "/account/{a}/games", q -> {
            s.account(q.p("a"));
            return Http.json(games());
        });
        r.on("mobile", "GET", "/account/{a}/coverage/{type}", q -> {
            s.account(q.p("a"));
            return coverage(q.p("type"), Double.parseDouble(q.q("lat")), Double.parseDouble(q.q("long")));
        });
        r.on("mobile", "GET", "/account/{a}/bonuses", q -> Http.json(packages(s.mainLine(s.account(q.p("a")).phone))));
        r.on("mobile", "GET", "/account/{a}/bonuses/balance", q -> Http.json(new JsonPrimitive(points(s.mainLine(s.account(q.p("a")).phone)))));
        r.on("mobile", "POST", "/account/{a}/bonuses/steps", q -> Http.json(new JsonPrimitive(
                credit(s.mainLine(s.account(q.p("a")).phone), J.s(q.json(), "date"), J.i(q.json(), "minutes")))));
        r.on("mobile", "POST", "/account/{a}/bonuses/{profileId}", q -> take(s.mainLine(s.account(q.p("a")).phone), q.p("profileId"), J.b(q.json(), "useBalance")));
        r.on("content", "GET", "/games/{id}", q -> Http.html(gamePage(game(q.p("id")), q.q("lang"))));
    }

    private int points(Store.Line l) {
        return points.computeIfAbsent(l.msisdn, k -> J.i(J.obj(data, "bonus"), "welcomePoints"));
    }

    private JsonObject packages(Store.Line l) {
        JsonArray items = new JsonArray();
        for (JsonElement e : J.arr(data, "bonusPackages")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("available", !recentlyTaken(l, J.s(p, "profileId")));
            items.add(p);
        }
        return J.o("items", items);
    }

    private boolean recentlyTaken(Store.Line l, String profileId) {
        Long at = taken.get(l.msisdn + "/" + profileId);
        return at != null && s.now() - at < J.i(J.obj(data, "bonus"), "packageDays") * Store.DAY;
    }

    /** Credits the minutes of the day not yet credited, up to the daily cap; answers the balance. */
    private int credit(Store.Line l, String day, Integer minutes) {
        JsonObject b = J.obj(data, "bonus");
        if (day == null || minutes == null) throw new Http.Fail(400, "err.bad_request", "minutes");
        if (!day.equals(creditedDay.get(l.msisdn))) {
            creditedDay.put(l.msisdn, day);
            creditedMinutes.put(l.msisdn, 0);
        }
        int reported = Math.min(minutes, J.i(b, "minutesPerDay"));
        int fresh = Math.max(0, reported - creditedMinutes.get(l.msisdn));
        creditedMinutes.put(l.msisdn, creditedMinutes.get(l.msisdn) + fresh);
        points.put(l.msisdn, points(l) + fresh * J.i(b, "pointsPerMinute"));
        return points(l);
    }

    private MockResponse take(Store.Line l, String profileId, boolean useBalance) {
        JsonObject p = null;
        for (JsonElement e : J.arr(data, "bonusPackages")) if (J.s(e.getAsJsonObject(), "profileId").equals(profileId)) p = e.getAsJsonObject();
        if (p == null) throw new Http.Fail(404, "err.service", profileId);
        JsonObject title = J.obj(p, "title");
        if (recentlyTaken(l, profileId)) return refusal(409, text("bonus.again", title));
        int price = J.i(p, "price");
        int have = points(l);
        if (have < price && !useBalance) return refusal(409, text("bonus.short", title));
        if (have < price) s.debit(l, "FEE", price - have, title);
        points.put(l.msisdn, Math.max(0, have - price));
        double volume = J.n(p, "volume");
        if ("DATA".equals(J.s(p, "name"))) l.bonus += volume;
        else l.used.put(J.s(p, "name"), l.used.getOrDefault(J.s(p, "name"), 0.0) - volume);
        taken.put(l.msisdn + "/" + profileId, s.now());
        return Http.json(J.o("text", text("bonus.taken", title)));
    }

    /** A text of extras.json in every language, {0} filled from a text in every language. */
    private JsonObject text(String key, JsonObject arg) {
        JsonObject src = J.obj(J.obj(data, "texts"), key);
        JsonObject out = new JsonObject();
        for (String lang : J.LANGS) out.addProperty(lang, J.s(src, lang).replace("{0}", J.local(arg, lang)));
        return out;
    }

    /** The answer for a place: in reach of an address of a covered city, or a 409 with the reason. */
    private MockResponse coverage(String type, double lat, double lon) {
        JsonObject cov = J.obj(J.obj(data, "coverage"), type);
        if (cov == null) throw new Http.Fail(404, "err.service", type);
        for (JsonElement e : J.arr(s.geo, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            boolean covered = J.arr(cov, "cities").contains(new com.google.gson.JsonPrimitive(J.i(a, "cityId")));
            if (covered && km(lat, lon, J.n(a, "lat"), J.n(a, "lng")) <= J.n(cov, "radiusKm")) return Http.json(J.o("text", J.obj(cov, "on")));
        }
        return refusal(409, J.obj(cov, "off"));
    }

    /** An error in the servers' form with a text of its own. */
    private static MockResponse refusal(int status, JsonObject text) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(J.o("code", String.valueOf(status), "text", text).toString());
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonArray games() {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(data, "games")) {
            JsonObject g = e.getAsJsonObject();
            out.add(J.o("id", J.s(g, "id"), "title", J.obj(g, "title"), "desc", J.obj(g, "desc"), "category", J.obj(g, "category"),
                    "thumbnailUrl", c.icon(J.s(g, "id")), "url", s.bases.get("content") + "games/" + J.s(g, "id")));
        }
        return out;
    }

    private JsonObject game(String id) {
        for (JsonElement e : J.arr(data, "games")) if (J.s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Http.Fail(404, "err.not_found");
    }

    private static String gamePage(JsonObject g, String lang) {
        return "<html><body><h1>" + J.local(J.obj(g, "title"), lang) + "</h1><p>" + J.local(J.obj(g, "desc"), lang) + "</p></body></html>";
    }
}
