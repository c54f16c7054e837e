/*
 * Stand-in for the operator's servers (see Backend): what the other version's screens of the
 * hub, games and bonuses part ask for. The games showcase (each game a page on the content host).
 * Seed data in backend/data/extras.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
        r.on("content", "GET", "/games/{id}", q -> Http.html(gamePage(game(q.p("id")), q.q("lang"))));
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
