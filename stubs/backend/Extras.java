/*
 * Stand-in for the operator's servers (see Backend): what the other version's screens of the
 * hub, games and bonuses part ask for. The games showcase (each game a page on the content host);
 * where a service works (VoLTE: near the addresses of the cities that have it, 409 elsewhere);
 * bonuses: each line starts with welcome points, earns points for the minutes a day it spends in
 * the hub (reported by the app, credited once, up to a daily cap) and buys packages with them,
 * each package once per period, the shortfall from the main balance when the app allows it; the
 * consumption of a period in sections of transaction groups (charges, top-ups), and as a PDF; the
 * hub's promotions (banners, and the promo list, whose services show what the line lacks).
 * Seed data in backend/data/extras.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class Extras {
    private final Store store;
    private final Catalog catalog;
    private final JsonObject data = Json.load("extras.json").getAsJsonObject();
    private final Map<String, Integer> points = new HashMap<>();            // line -> bonus points
    private final Map<String, String> creditedDay = new HashMap<>();        // line -> day of the minutes credited
    private final Map<String, Integer> creditedMinutes = new HashMap<>();   // line -> hub minutes credited that day
    private final Map<String, Long> taken = new HashMap<>();                // line + package -> taken at

    Extras(Store store, Catalog catalog) {
        this.store = store;
        this.catalog = catalog;
    }

    void routes(Http.Router router) {
        router.on("mobile", "GET", "/account/{a}/games", q -> {
            store.account(q.pathParam("a"));
            return Http.json(games());
        });
        router.on("mobile", "GET", "/account/{a}/coverage/{type}", q -> {
            store.account(q.pathParam("a"));
            return coverage(q.pathParam("type"), Double.parseDouble(q.queryParam("lat")), Double.parseDouble(q.queryParam("long")));
        });
        router.on("mobile", "GET", "/account/{a}/bonuses", q -> Http.json(packages(store.mainLine(store.account(q.pathParam("a")).phone))));
        router.on("mobile", "GET", "/account/{a}/bonuses/balance", q -> Http.json(new JsonPrimitive(points(store.mainLine(store.account(q.pathParam("a")).phone)))));
        router.on("mobile", "POST", "/account/{a}/bonuses/steps", q -> Http.json(new JsonPrimitive(
                credit(store.mainLine(store.account(q.pathParam("a")).phone), Json.getString(q.jsonBody(), "date"), Json.getInt(q.jsonBody(), "minutes")))));
        router.on("mobile", "POST", "/account/{a}/bonuses/{profileId}", q -> take(store.mainLine(store.account(q.pathParam("a")).phone), q.pathParam("profileId"), Json.getBoolean(q.jsonBody(), "useBalance")));
        router.on("api", "GET", "/account/{a}/{sub}/consumption/sections", q ->
                Http.json(sections(store.lineFor(q.pathParam("a"), q.pathParam("sub")), store.account(q.pathParam("a")).language, q.queryParam("startDate"), q.queryParam("endDate"))));
        router.on("api", "GET", "/account/{a}/{sub}/consumption/pdf", q ->
                Http.bytes(pdf(store.lineFor(q.pathParam("a"), q.pathParam("sub")), q.queryParam("startDate"), q.queryParam("endDate")), "application/pdf"));
        router.on("mobile", "GET", "/account/{a}/hub/promo", q -> Http.json(hubPromo(store.mainLine(store.account(q.pathParam("a")).phone))));
        router.on("content", "GET", "/games/{id}", q -> Http.html(gamePage(game(q.pathParam("id")), q.queryParam("lang"))));
    }

    private int points(Store.Line l) {
        return points.computeIfAbsent(l.msisdn, k -> Json.getInt(Json.getObject(data, "bonus"), "welcomePoints"));
    }

    private JsonObject packages(Store.Line l) {
        JsonArray items = new JsonArray();
        for (JsonElement e : Json.getArray(data, "bonusPackages")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("available", !recentlyTaken(l, Json.getString(p, "profileId")));
            items.add(p);
        }
        return Json.object("items", items);
    }

    private boolean recentlyTaken(Store.Line l, String profileId) {
        Long at = taken.get(l.msisdn + "/" + profileId);
        return at != null && store.now() - at < Json.getInt(Json.getObject(data, "bonus"), "packageDays") * Store.DAY;
    }

    /** Credits the minutes of the day not yet credited, up to the daily cap; answers the balance. */
    private int credit(Store.Line l, String day, Integer minutes) {
        JsonObject b = Json.getObject(data, "bonus");
        if (day == null || minutes == null) throw new Http.Fail(400, "err.bad_request", "minutes");
        if (!day.equals(creditedDay.get(l.msisdn))) {
            creditedDay.put(l.msisdn, day);
            creditedMinutes.put(l.msisdn, 0);
        }
        int reported = Math.min(minutes, Json.getInt(b, "minutesPerDay"));
        int fresh = Math.max(0, reported - creditedMinutes.get(l.msisdn));
        creditedMinutes.put(l.msisdn, creditedMinutes.get(l.msisdn) + fresh);
        points.put(l.msisdn, points(l) + fresh * Json.getInt(b, "pointsPerMinute"));
        return points(l);
    }

    private MockResponse take(Store.Line l, String profileId, boolean useBalance) {
        JsonObject p = null;
        for (JsonElement e : Json.getArray(data, "bonusPackages")) if (Json.getString(e.getAsJsonObject(), "profileId").equals(profileId)) p = e.getAsJsonObject();
        if (p == null) throw new Http.Fail(404, "err.service", profileId);
        JsonObject title = Json.getObject(p, "title");
        if (recentlyTaken(l, profileId)) return refusal(409, text("bonus.again", title));
        int price = Json.getInt(p, "price");
        int have = points(l);
        if (have < price && !useBalance) return refusal(409, text("bonus.short", title));
        if (have < price) store.debit(l, "FEE", price - have, title);
        points.put(l.msisdn, Math.max(0, have - price));
        double volume = Json.getDouble(p, "volume");
        if ("DATA".equals(Json.getString(p, "name"))) l.bonus += volume;
        else l.used.put(Json.getString(p, "name"), l.used.getOrDefault(Json.getString(p, "name"), 0.0) - volume);
        taken.put(l.msisdn + "/" + profileId, store.now());
        return Http.json(Json.object("text", text("bonus.taken", title)));
    }

    /** A text of extras.json in every language, {0} filled from a text in every language. */
    private JsonObject text(String key, JsonObject arg) {
        JsonObject src = Json.getObject(Json.getObject(data, "texts"), key);
        JsonObject out = new JsonObject();
        for (String lang : Json.LANGS) out.addProperty(lang, Json.getString(src, lang).replace("{0}", Json.inLanguage(arg, lang)));
        return out;
    }

    /** The line's transactions of the days from start to end, both included. */
    private List<Store.Txn> txns(Store.Line l, String start, String end) {
        long from = Json.parseDate(start, store.now() - 7 * Store.DAY);
        long to = Json.parseDate(end, store.now()) + Store.DAY;
        List<Store.Txn> out = new ArrayList<>();
        for (Store.Txn t : l.txns) if (t.time >= from && t.time < to) out.add(t);
        return out;
    }

    /** Groups by kind (ids as the consumption report's), charges in sections, top-ups in otherSections. */
    private JsonObject sections(Store.Line l, String lang, String start, String end) {
        Map<String, List<Store.Txn>> groups = new LinkedHashMap<>();
        for (Store.Txn t : txns(l, start, end)) groups.computeIfAbsent(t.type, k -> new ArrayList<>()).add(t);
        JsonArray charges = new JsonArray();
        JsonArray income = new JsonArray();
        for (Map.Entry<String, List<Store.Txn>> g : groups.entrySet()) {
            String type = g.getKey();
            boolean usage = "DATA".equals(type) || "VOICE".equals(type) || "SMS".equals(type);
            double money = 0;
            double volume = 0;
            for (Store.Txn t : g.getValue()) {
                money += t.amount;
                volume += t.volume;
            }
            String unit = g.getValue().get(0).unit;
            JsonObject group = Json.object("groupId", "TOPUP".equals(type) ? "Top-upsAndOtherKZT" : type, "name", Json.inLanguage(Json.text("txn." + type), lang),
                    "description", Json.inLanguage(Json.text("txn.desc", g.getValue().size()), lang), "iconUrl", catalog.icon(type),
                    "fundsConsumption", Json.object("amount", Math.abs(money), "amountText", Json.text("amount", Math.abs(money)), "currency", store.currency()),
                    "trafficConsumption", usage ? Json.object("amount", volume, "amountText", Json.inLanguage(Catalog.volume(volume, unit), lang),
                            "count", (double) g.getValue().size(), "unit", unit) : null);
            ("TOPUP".equals(type) ? income : charges).add(group);
        }
        return Json.object("sections", section("CHARGES", "section.charges", charges, lang), "otherSections", section("INCOME", "section.income", income, lang));
    }

    private JsonArray section(String id, String name, JsonArray groups, String lang) {
        JsonArray out = new JsonArray();
        if (groups.size() > 0) out.add(Json.object("sectionId", id, "name", Json.inLanguage(text(name, Json.same("")), lang), "iconUrl", catalog.icon(id), "transactionGroups", groups));
        return out;
    }

    /** A one-font PDF listing the transactions, 50 lines a page, in English. */
    private byte[] pdf(Store.Line l, String start, String end) {
        List<String> lines = new ArrayList<>();
        lines.add("Detailing " + Catalog.display(l.msisdn) + ", " + start + " - " + end);
        for (Store.Txn t : txns(l, start, end)) {
            lines.add(Json.date(t.time, "yyyy-MM-dd HH:mm") + "  " + Json.inLanguage(t.name, "en") + "  "
                    + (t.amount != 0 ? Json.formatNumber(t.amount) + " " + store.currency() : Json.formatNumber(t.volume) + " " + t.unit));
        }
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null);
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder kids = new StringBuilder();
        for (int from = 0; from < lines.size(); from += 50) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 15 TL\n");
            for (String line : lines.subList(from, Math.min(lines.size(), from + 50))) {
                text.append('(').append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
            }
            text.append("ET");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (objects.size()) + " 0 R >>");
            kids.append(objects.size()).append(" 0 R ");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + (objects.size() - 3) / 2 + " >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** Banners for the promotions marked so; the list holds the others and the services the line has not taken. */
    private JsonObject hubPromo(Store.Line l) {
        JsonArray sliders = new JsonArray();
        JsonArray items = new JsonArray();
        for (JsonElement e : Json.getArray(data, "hubPromo")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.getBoolean(p, "banner")) {
                sliders.add(Json.object("name", Json.getString(p, "name"), "deepLink", Json.getString(p, "deepLink"), "imageUrl", Json.same(catalog.icon("promo-" + Json.getString(p, "name"))), "visibilityType", "ALL"));
            } else {
                items.add(Json.object("name", Json.getString(p, "name"), "deepLink", Json.getString(p, "deepLink"), "title", Json.getObject(p, "title"), "description", Json.getObject(p, "description"),
                        "badgeText", Json.getObject(p, "badge"), "imageUrl", catalog.icon("promo-" + Json.getString(p, "name"))));
            }
        }
        for (JsonElement e : Json.getArray(store.config, "storeTiles")) {
            JsonObject t = e.getAsJsonObject();
            String serviceId = Json.getString(t, "serviceId");
            if (serviceId == null || l.services.contains(serviceId)) continue;
            items.add(Json.object("name", Json.getString(t, "type"), "deepLink", Json.getString(t, "deeplink"), "title", Json.getObject(t, "title"), "description", Json.getObject(t, "description"),
                    "imageUrl", catalog.icon(Json.getString(t, "type"))));
        }
        return Json.object("hubItems", items, "promoSliders", sliders);
    }

    /** The answer for a place: in reach of an address of a covered city, or a 409 with the reason. */
    private MockResponse coverage(String type, double lat, double lon) {
        JsonObject cov = Json.getObject(Json.getObject(data, "coverage"), type);
        if (cov == null) throw new Http.Fail(404, "err.service", type);
        for (JsonElement e : Json.getArray(store.geo, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            boolean covered = Json.getArray(cov, "cities").contains(new com.google.gson.JsonPrimitive(Json.getInt(a, "cityId")));
            if (covered && distanceKm(lat, lon, Json.getDouble(a, "lat"), Json.getDouble(a, "lng")) <= Json.getDouble(cov, "radiusKm")) return Http.json(Json.object("text", Json.getObject(cov, "on")));
        }
        return refusal(409, Json.getObject(cov, "off"));
    }

    /** An error in the servers' form with a text of its own. */
    private static MockResponse refusal(int status, JsonObject text) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.object("code", String.valueOf(status), "text", text).toString());
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonArray games() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.getArray(data, "games")) {
            JsonObject g = e.getAsJsonObject();
            out.add(Json.object("id", Json.getString(g, "id"), "title", Json.getObject(g, "title"), "desc", Json.getObject(g, "desc"), "category", Json.getObject(g, "category"),
                    "thumbnailUrl", catalog.icon(Json.getString(g, "id")), "url", store.bases.get("content") + "games/" + Json.getString(g, "id")));
        }
        return out;
    }

    private JsonObject game(String id) {
        for (JsonElement e : Json.getArray(data, "games")) if (Json.getString(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Http.Fail(404, "err.not_found");
    }

    private static String gamePage(JsonObject g, String lang) {
        return "<html><body><h1>" + Json.inLanguage(Json.getObject(g, "title"), lang) + "</h1><p>" + Json.inLanguage(Json.getObject(g, "desc"), lang) + "</p></body></html>";
    }
}
