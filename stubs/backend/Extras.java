/*
 * Stand-in for the operator's servers (see Backend): what the other version's screens of the
 * hub, games and bonuses part ask for. The games showcase (each game a page on the content host);
 * where a service works (VoLTE: near the addresses of the cities that have it, 409 elsewhere).
 * Seed data in backend/data/extras.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class Extras {
    private final Store s;
    private final Catalog c;
    private final JsonObject data = J.load("extras.json").getAsJsonObject();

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
        r.on("content", "GET", "/games/{id}", q -> Http.html(gamePage(game(q.p("id")), q.q("lang"))));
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
