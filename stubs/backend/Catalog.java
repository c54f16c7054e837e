/*
 * Stand-in for the operator's servers (see Backend): reference data. Phone formats, regions,
 * cities, pickup points and address lookup, tariff offers, number categories and free numbers,
 * delivery days, promo and number-porting checks, roaming countries and rates, the eSIM price;
 * on the second host the same offers and the FAQ catalog; on the hotspot host cities and Wi-Fi
 * hotspots; on the content host the web pages and icons the app opens; on the document-reader
 * host the recognition database description.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import backend.Http.Fail;
import backend.Http.Req;
import backend.Http.Router;

final class Catalog {
    private final Store store;

    Catalog(Store store) { this.store = store; }

    void routes(Router router) {
        router.on("api", "GET", "/country-data/phone-formats", q -> Http.json(store.phoneFormats));
        router.on("api", "GET", "/regions", q -> Http.json(regions()));
        router.on("api", "GET", "/cities", q -> Http.json(cities()));
        router.on("api", "GET", "/points/{cityId}", q -> Http.json(points(q.pathInt("cityId"))));
        router.on("api", "GET", "/geo-info", q -> Http.json(geoInfo(parseDouble(q.queryParam("lat")), parseDouble(q.queryParam("long")))));
        router.on("api", "GET", "/delivery-days", q -> Http.json(deliveryDays()));
        router.on("api,mobile", "GET", "/offers", q -> Http.json(offerData()));
        router.on("api", "GET", "/numbers/categories", q -> Http.json(categories()));
        router.on("api", "GET", "/numbers", q -> Http.json(searchNumbers(parseInts(q.queryParams("categoryId")), null, intOr(q.queryParam("limit"), 10), intOr(q.queryParam("offset"), 0))));
        router.on("api", "POST", "/numbers", q -> {
            JsonObject b = q.jsonBody();
            Set<Integer> cats = new LinkedHashSet<>();
            for (JsonElement e : Json.getArray(b, "categories")) cats.add(e.getAsInt());
            Integer limit = Json.getInt(b, "limit");
            Integer offset = Json.getInt(b, "offset");
            return Http.json(searchNumbers(cats, Json.getString(b, "number"), limit == null ? 10 : limit, offset == null ? 0 : offset));
        });
        router.on("api", "GET", "/check-promo-code/{promoCode}", q -> {
            if (!store.validPromo(q.pathParam("promoCode"))) throw new Fail(404, "err.promo", q.pathParam("promoCode"));
            return Http.ok();
        });
        router.on("api", "GET", "/mnp/check", q -> {
            mnpCheck(q.queryParam("phone"));
            return Http.ok();
        });
        router.on("api", "POST", "/country-data/search", q -> Http.json(searchCountries(Json.getString(q.jsonBody(), "name"))));
        router.on("api", "GET", "/country-data/roaming/{countryCode}", q -> Http.json(zone(q.pathParam("countryCode"), false)));
        router.on("api", "GET", "/country-data/international/{countryCode}", q -> Http.json(zone(q.pathParam("countryCode"), true)));
        router.on("api", "GET", "/common-data/esim-cost", q -> {
            JsonObject c = Json.getObject(store.config, "esimCost").deepCopy();
            c.addProperty("description", Json.inLanguage(Json.text("esim.cost", Json.getString(c, "value")), "ru"));
            return Http.json(c);
        });

        // FAQ catalog (second host)
        router.on("mobile", "GET", "/faq/categories", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Json.getArray(store.faq, "categories")) {
                JsonObject c = e.getAsJsonObject();
                out.add(Json.object("id", Json.getInt(c, "id"), "title", Json.getObject(c, "title"), "iconUrl", icon(Json.getString(c, "icon"))));
            }
            return Http.json(out);
        });
        router.on("mobile", "GET", "/faq/categories/{id}/articles", q -> {
            int id = q.pathInt("id");
            JsonArray out = new JsonArray();
            for (JsonElement e : Json.getArray(store.faq, "articles")) if (Json.getInt(e.getAsJsonObject(), "categoryId") == id) out.add(article(e.getAsJsonObject()));
            return Http.json(out);
        });
        router.on("mobile", "GET", "/faq/articles/search", q -> {
            List<JsonObject> found = searchFaq(q.queryParam("q"));
            int limit = intOr(q.queryParam("limit"), 20);
            int offset = intOr(q.queryParam("offset"), 0);
            return Http.json(page(found, limit, offset));
        });
        router.on("mobile", "POST", "/faq/articles/{id}/rate", q -> {
            int id = q.pathInt("id");
            if (findArticle(id) == null) throw new Fail(404, "err.not_found");
            JsonElement rate = q.jsonBody().get("rate");
            int value = rate == null || rate.isJsonNull() ? 0
                    : rate.getAsJsonPrimitive().isBoolean() ? (rate.getAsBoolean() ? 1 : -1) : rate.getAsInt();
            store.faqRatings.computeIfAbsent(id, k -> new ArrayList<>()).add(value);
            return Http.json(Json.object("text", Json.text("ok.faq_rate")));
        });

        // Wi-Fi hotspots (hotspot host)
        router.on("sdk", "GET", "/gateway/hotspot/city/{id}", q -> {
            int city = q.pathInt("id");
            JsonArray out = new JsonArray();
            for (JsonElement e : Json.getArray(store.hotspots, "hotspots")) if (Json.getInt(e.getAsJsonObject(), "publicCityId") == city) out.add(hotspot(e.getAsJsonObject()));
            return Http.json(out);
        });
        router.on("sdk", "POST", "/gateway/hotspot/last_connect/{bssid}", q -> {
            String key = q.pathParam("bssid");
            for (JsonElement e : Json.getArray(store.hotspots, "hotspots")) {
                String bssid = Json.getString(e.getAsJsonObject(), "bssid");
                if (bssid.equalsIgnoreCase(key) || Json.sha256(bssid).equals(key)) {
                    store.hotspotConnects.put(bssid, store.now());
                    return Http.json(hotspot(e.getAsJsonObject()));
                }
            }
            throw new Fail(404, "err.not_found");
        });
        router.on("sdk", "GET", "/gateway/dict/city/geo/{lat}/{lon}", q -> {
            double lat = parseDouble(q.pathParam("lat"));
            double lon = parseDouble(q.pathParam("lon"));
            return Http.json(Json.object("city", nearest(Json.getArray(store.hotspots, "cities"), lat, lon), "lat", lat, "lon", lon));
        });

        // Web pages and icons (content host)
        router.on("content", "GET", "/binaries/**", q -> Http.html(document(q.pathParam("**"))));
        router.on("content", "GET", "/icons/{name}", q -> Http.bytes(iconPng(q.pathParam("name")), "image/png"));
        router.on("content", "GET", "/", q -> Http.html(coverage(q.queryParam("lang"))));

        // Document-reader database (document-reader host)
        router.on("docreader", "GET", "/mobile_sdk_db/{id}/db.json", q -> {
            JsonObject db = Json.getObject(store.documents, "docreaderDb");
            byte[] data = dbData(q.pathParam("id"));
            return Http.json(Json.object("id", q.pathParam("id"), "version", Json.getString(db, "version"),
                    "documents", Json.getArray(db, "documents").size(), "size", data.length,
                    "url", store.bases.get("docreader") + "mobile_sdk_db/" + q.pathParam("id") + "/db.dat"));
        });
        router.on("docreader", "GET", "/mobile_sdk_db/{id}/db.dat", q -> Http.bytes(dbData(q.pathParam("id")), "application/octet-stream"));
    }

    // ---------------------------------------------------------------- geography

    private JsonArray regions() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.getArray(store.geo, "regions")) out.add(Json.object("id", Json.getInt(e.getAsJsonObject(), "id"), "name", Json.getObject(e.getAsJsonObject(), "name")));
        return out;
    }

    private JsonArray cities() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.getArray(store.geo, "cities")) {
            JsonObject c = e.getAsJsonObject();
            out.add(Json.object("id", Json.getInt(c, "id"), "code", Json.getString(c, "code"), "name", Json.getObject(c, "name"), "description", Json.getObject(c, "description")));
        }
        return out;
    }

    private JsonArray points(int cityId) {
        JsonArray out = new JsonArray();
        String[] days = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        for (JsonElement e : Json.getArray(store.geo, "points")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.getInt(p, "cityId") != cityId) continue;
            JsonObject table = new JsonObject();
            for (int i = 0; i < days.length; i++) {
                JsonArray h = i < 5 ? Json.getArray(p, "hours") : Json.getArray(p, "weekend");
                // Every day is listed; a closed day opens and closes at the same minute.
                if (h.size() == 2) table.add(days[i], Json.object("start", h.get(0).getAsString(), "end", h.get(1).getAsString()));
                else table.add(days[i], Json.object("start", "00:00", "end", "00:00"));
            }
            out.add(Json.object("id", Json.getInt(p, "id"), "name", Json.getObject(p, "name"), "address", Json.getObject(p, "address"),
                    "description", Json.getObject(p, "description"), "latitude", Json.getDouble(p, "latitude"), "longitude", Json.getDouble(p, "longitude"),
                    "phone", Json.getString(p, "phone"), "timetable", table));
        }
        return out;
    }

    private JsonObject geoInfo(double lat, double lon) {
        JsonObject best = nearest(Json.getArray(store.geo, "addresses"), lat, lon);
        if (best == null) throw new Fail(404, "err.not_found");
        return Json.object("settlement", Json.getInt(best, "cityId"), "street", Json.getString(best, "street"), "building", Json.getString(best, "building"));
    }

    private JsonArray deliveryDays() {
        JsonArray out = new JsonArray();
        LocalDate day = LocalDate.now();
        int count = Json.getInt(store.config, "deliveryDays");
        while (out.size() < count) {
            day = day.plusDays(1);
            boolean available = day.getDayOfWeek() != DayOfWeek.SUNDAY;
            JsonArray slots = new JsonArray();
            if (available) for (JsonElement t : Json.getArray(store.config, "timeSlots")) slots.add(Json.object("text", Json.same(t.getAsString()), "value", t.getAsString()));
            JsonObject name = new JsonObject();
            for (String lang : Json.LANGS) {
                String wd = day.getDayOfWeek().getDisplayName(TextStyle.FULL, new Locale(lang));
                name.addProperty(lang, Json.inLanguage(Json.text("day", wd, day.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM"))), lang));
            }
            out.add(Json.object("available", available, "date", day.toString(), "name", name, "timeSlots", slots));
        }
        return out;
    }

    // ---------------------------------------------------------------- offers

    /** OfferData: bundles by type (selected = index of the default), services, promo, links. */
    JsonObject offerData() {
        JsonArray bundles = new JsonArray();
        for (JsonElement g : Json.getArray(store.offers, "bundles")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement b : Json.getArray(group, "availableBundles")) items.add(bundleItem(store.offer(Json.getString(b.getAsJsonObject(), "id")), null));
            bundles.add(Json.object("type", Json.getString(group, "type"), "typeName", Json.getObject(group, "typeName"), "selected", Json.getInt(group, "selected"), "availableBundles", items));
        }
        JsonArray services = new JsonArray();
        for (JsonElement e : Json.getArray(store.offers, "services")) services.add(service(store.offer(Json.getString(e.getAsJsonObject(), "id")), null));
        JsonObject promo = Json.getObject(store.offers, "promo").deepCopy();
        promo.add("url", links(Json.getObject(promo, "url")));
        return Json.object("id", Json.getString(store.offers, "id"), "bundles", bundles, "services", services, "promo", promo,
                "bundlesUrl", links(Json.getObject(store.offers, "bundlesUrl")), "servicesUrl", links(Json.getObject(store.offers, "servicesUrl")));
    }

    /** Relative page paths of offers.json made absolute on the content host. */
    private JsonObject links(JsonObject rel) {
        JsonObject out = new JsonObject();
        String base = store.bases.get("content");
        for (String lang : Json.LANGS) out.addProperty(lang, base + Json.getString(rel, lang).replaceFirst("^/", ""));
        return out;
    }

    static JsonObject volumeText(JsonObject offer) {
        if (Json.getBoolean(offer, "isUnlimited")) return Json.text("unlimited");
        return volume(Json.getDouble(offer, "volume"), Json.getString(offer, "volumeUnit"));
    }

    /** A volume with its unit as text, e.g. 2.5 GB. */
    static JsonObject volume(double value, String unit) {
        return Json.text("volume", Json.formatNumber(value), Json.text("unit." + unit));
    }

    /** A bundle as CalculatorBundle / AvailableBundle / order Offer; subscribed null leaves status out. */
    JsonObject bundleItem(JsonObject o, Boolean subscribed) {
        double charge = store.charge(o);
        JsonObject vol = volumeText(o);
        return Json.object("id", Json.getString(o, "id"), "type", Json.getString(o, "type"), "typeName", Json.getObject(o, "typeName"),
                "name", vol, "additionalName", vol, "description", Json.getObject(o, "typeName"),
                "additionalDescription", Json.text("price.month", Json.formatNumber(charge)),
                "iconUrl", icon(Json.getString(o, "type")), "priceId", Json.getString(o, "id") + "-price",
                "priceName", Json.text("price.month", Json.formatNumber(charge)), "charge", charge, "chargeName", Json.text("amount", Json.formatNumber(charge)),
                "currency", store.currency(), "volume", Json.getDouble(o, "volume"), "volumeUnit", Json.getString(o, "volumeUnit"),
                "unit", Json.getString(o, "volumeUnit"), "volumeRounded", vol, "volumeName", vol,
                "isUnlimited", Json.getBoolean(o, "isUnlimited"), "priority", Json.getDouble(o, "priority"), "accordions", new JsonArray(),
                "subscriptionStatus", subscribed, "reactivateAllowed", subscribed,
                "subscribeAllowed", subscribed == null ? null : !subscribed);
    }

    /** A service as the Service the offers and the dashboard carry; line null for the offer list. */
    JsonObject service(JsonObject o, Store.Line line) {
        double charge = store.charge(o);
        String id = Json.getString(o, "id");
        boolean on = line != null && line.services.contains(id);
        Long since = line == null ? null : line.since.get(id);
        String next = on && charge > 0 && since != null ? Json.date(nextCharge(since), "yyyy-MM-dd") : null;
        return Json.object("id", id, "type", Json.getString(o, "type"), "typeName", Json.getObject(o, "typeName"), "name", Json.getObject(o, "name"),
                "description", Json.getObject(o, "description"), "iconUrl", icon(Json.getString(o, "type")),
                "charge", charge, "chargeName", Json.text("amount", Json.formatNumber(charge)), "currency", store.currency(),
                "priceId", id + "-price", "priceName", charge > 0 ? Json.text("price.month", Json.formatNumber(charge)) : Json.text("rate.free"),
                "priority", Json.getInt(o, "priority"), "isUnlimited", false, "volume", 0,
                "subscriptionStatus", on, "selected", on,
                "removeAllowed", (line == null || on) && Json.getBoolean(o, "removeAllowed"), "reactivateAllowed", (line == null || on) && Json.getBoolean(o, "reactivateAllowed"),
                "removeText", Json.text("remove.confirm", Json.getObject(o, "name")),
                "nextCharge", next, "nextChargeText", next == null ? null : Json.text("next.charge", next),
                "warning", on && line.balance < charge ? Json.text("warning.balance") : null,
                "accordions", new JsonArray());
    }

    long nextCharge(long since) {
        long period = 30 * Store.DAY;
        long n = since + period;
        while (n < store.now()) n += period;
        return n;
    }

    private JsonArray categories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.getArray(store.numbers, "categories")) {
            JsonObject c = e.getAsJsonObject();
            out.add(Json.object("id", Json.getInt(c, "id"), "description", Json.getObject(c, "description"), "price", Json.getInt(c, "price")));
        }
        return out;
    }

    /** GoldenNumber: free numbers of the categories (all if none), whose digits contain pattern. */
    private JsonObject searchNumbers(Set<Integer> cats, String pattern, int limit, int offset) {
        String digits = pattern == null ? "" : pattern.replaceAll("[^0-9]", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Json.getArray(store.numbers, "numbers")) {
            JsonObject n = e.getAsJsonObject();
            String number = Json.getString(n, "number");
            if (!cats.isEmpty() && !cats.contains(Json.getInt(n, "categoryId"))) continue;
            if (!number.contains(digits)) continue;
            if (store.catalogNumber(number, null) == null) continue;
            JsonObject cat = store.category(Json.getInt(n, "categoryId"));
            found.add(Json.object("number", number, "displayNumber", display(number), "price", Json.getInt(cat, "price"), "categoryName", Json.getObject(cat, "description")));
        }
        return page(found, limit, offset);
    }

    static String display(String number) {
        String d = Store.normalizePhone(number);
        if (d == null || d.length() != 11 || !d.startsWith("7")) return "+" + d;
        String n = d.substring(1);
        return "+7 " + n.substring(0, 3) + " " + n.substring(3, 6) + " " + n.substring(6, 8) + " " + n.substring(8);
    }

    private static JsonObject page(List<JsonObject> all, int limit, int offset) {
        int size = Math.max(1, limit);
        int start = Math.max(0, offset);
        JsonArray results = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + size); i++) results.add(all.get(i));
        int pages = (all.size() + size - 1) / size;
        return Json.object("start", start, "size", size, "page", start / size + 1, "pages", pages, "total", all.size(), "results", results);
    }

    /** A number may be ported in when it is a well-formed number not already served here. */
    void mnpCheck(String phone) {
        String n = Store.normalizePhone(phone);
        if (n == null || n.length() != 11 || !n.startsWith("7")) throw new Fail(400, "err.mnp_format", phone);
        if (store.line(n) != null || store.numberEntry(n) != null) throw new Fail(409, "err.mnp_own", phone);
    }

    // ---------------------------------------------------------------- roaming

    private JsonArray searchCountries(String name) {
        String q = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.getArray(store.roaming, "countries")) {
            JsonObject c = e.getAsJsonObject();
            boolean hit = q.isEmpty() || Json.getString(c, "code").toLowerCase(Locale.ROOT).startsWith(q);
            for (String lang : Json.LANGS) hit |= Json.inLanguage(Json.getObject(c, "name"), lang).toLowerCase(Locale.ROOT).contains(q);
            if (hit) out.add(Json.object("code", Json.getString(c, "code"), "name", Json.getObject(c, "name")));
        }
        return out;
    }

    JsonObject country(String code) {
        for (JsonElement e : Json.getArray(store.roaming, "countries")) {
            if (Json.getString(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        throw new Fail(404, "err.not_found");
    }

    JsonObject zoneOf(JsonObject country) { return Json.getObject(Json.getObject(store.roaming, "zones"), Json.getString(country, "zone")); }

    /** RoamingZone of a country: its rates abroad, or its rates for international calls from home. */
    JsonObject zone(String code, boolean international) {
        JsonObject c = country(code);
        JsonObject z = zoneOf(c);
        return Json.object("id", Json.getString(c, "zone") + (international ? "-intl" : "-roam"), "type", international ? "BASIC" : Json.getString(z, "type"),
                "name", Json.getObject(c, "name"), "description", Json.getObject(z, "description"),
                "country", Json.object("code", Json.getString(c, "code"), "name", Json.getObject(c, "name")),
                "flagUrl", icon("flag-" + Json.getString(c, "code")), "backgroundUrl", icon("bg-" + Json.getString(c, "zone")),
                "parameters", rates(Json.getObject(z, international ? "international" : "roaming")));
    }

    JsonArray rates(JsonObject rates) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> r : rates.entrySet()) {
            JsonObject def = Json.getObject(Json.getObject(store.roaming, "rateNames"), r.getKey());
            double price = r.getValue().getAsDouble();
            String unit = Json.getString(def, "unit");
            out.add(Json.object("id", r.getKey(), "name", Json.getObject(def, "name"), "description", Json.getObject(def, "name"),
                    "amount", price, "amountName", price == 0 ? Json.text("rate.free") : Json.text("rate.per", Json.formatNumber(price), Json.text("unit." + unit)),
                    "unit", unit, "isUnlimited", false, "iconUrl", icon(r.getKey())));
        }
        return out;
    }

    // ---------------------------------------------------------------- FAQ

    private JsonObject article(JsonObject a) {
        return Json.object("id", Json.getInt(a, "id"), "categoryId", Json.getInt(a, "categoryId"), "title", Json.getObject(a, "title"),
                "content", Json.getObject(a, "content"), "operator", Json.getString(a, "operator"), "alias", "faq-" + Json.getInt(a, "id"),
                "rating", rating(Json.getInt(a, "id")));
    }

    private int rating(int id) {
        int sum = 0;
        for (int v : store.faqRatings.getOrDefault(id, new ArrayList<>())) sum += v;
        return sum;
    }

    JsonObject findArticle(int id) {
        for (JsonElement e : Json.getArray(store.faq, "articles")) if (Json.getInt(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    /** Articles whose title or text holds every word of the query, in any language. */
    List<JsonObject> searchFaq(String query) {
        List<JsonObject> out = new ArrayList<>();
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        for (JsonElement e : Json.getArray(store.faq, "articles")) {
            JsonObject a = e.getAsJsonObject();
            StringBuilder all = new StringBuilder();
            for (String lang : Json.LANGS) all.append(Json.inLanguage(Json.getObject(a, "title"), lang)).append(' ').append(Json.inLanguage(Json.getObject(a, "content"), lang)).append(' ');
            String text = all.toString().toLowerCase(Locale.ROOT);
            boolean hit = true;
            for (String w : words) if (!w.isEmpty() && !text.contains(w)) hit = false;
            if (hit) out.add(article(a));
        }
        return out;
    }

    // ---------------------------------------------------------------- hotspots

    private JsonObject hotspot(JsonObject h) {
        Long last = store.hotspotConnects.get(Json.getString(h, "bssid"));
        JsonArray hashes = new JsonArray();
        hashes.add(Json.sha256(Json.getString(h, "bssid")));
        return Json.object("publicHotspotId", Json.getInt(h, "publicHotspotId"), "ssid", Json.getString(h, "ssid"), "bssidHashes", hashes,
                "latitude", Json.getDouble(h, "latitude"), "longitude", Json.getDouble(h, "longitude"), "password", Json.getString(h, "password"),
                "addedAt", Json.getString(h, "addedAt"), "lastConnectedAt", last == null ? null : Json.date(last, "yyyy-MM-dd'T'HH:mm:ss"),
                "lastUpdatedAt", Json.getString(h, "addedAt"), "countryId", store.homeCountry(), "publicCityId", Json.getInt(h, "publicCityId"),
                "isProtected", Json.getBoolean(h, "isProtected"), "address", Json.getString(h, "address"), "place", Json.getString(h, "place"));
    }

    // ---------------------------------------------------------------- content host

    String icon(String name) { return store.bases.get("content") + "icons/" + (name == null ? "none" : name.toLowerCase(Locale.ROOT)) + ".png"; }

    /** A round icon whose colour is taken from its name. */
    private static byte[] iconPng(String name) throws java.io.IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.85f));
        g.fillOval(2, 2, 44, 44);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** .../<name>-<lang>.html: the page of documents.json in that language. */
    private String document(String path) {
        String file = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
        int dash = file.lastIndexOf('-');
        if (dash < 0) throw new Fail(404, "err.not_found");
        JsonObject page = Json.getObject(Json.getObject(store.documents, "pages"), file.substring(0, dash));
        if (page == null) throw new Fail(404, "err.not_found");
        String lang = file.substring(dash + 1);
        return html(Json.inLanguage(Json.getObject(page, "title"), lang), "<p>" + escapeHtml(Json.inLanguage(Json.getObject(page, "body"), lang)) + "</p>");
    }

    /** The coverage page: the cities served and their pickup points. */
    private String coverage(String lang) {
        StringBuilder b = new StringBuilder("<ul>");
        for (JsonElement e : Json.getArray(store.geo, "cities")) {
            JsonObject c = e.getAsJsonObject();
            b.append("<li>").append(escapeHtml(Json.inLanguage(Json.getObject(c, "name"), lang))).append(" (").append(points(Json.getInt(c, "id")).size()).append(")</li>");
        }
        return html(Json.inLanguage(Json.text("page.coverage"), lang), b.append("</ul>").toString());
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escapeHtml(title) + "</title></head><body><h1>"
                + escapeHtml(title) + "</h1>" + body + "</body></html>";
    }

    static String escapeHtml(String t) { return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private byte[] dbData(String id) {
        JsonObject db = Json.getObject(store.documents, "docreaderDb");
        return Json.object("id", id, "version", Json.getString(db, "version"), "documents", Json.getArray(db, "documents")).toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- small parsers

    static double parseDouble(String v) {
        try { return Double.parseDouble(v); } catch (RuntimeException e) { throw new Fail(400, "err.bad_request", v); }
    }

    static int intOr(String v, int def) {
        if (v == null || v.isEmpty()) return def;
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail(400, "err.bad_request", v); }
    }

    private static Set<Integer> parseInts(List<String> vs) {
        Set<Integer> out = new LinkedHashSet<>();
        for (String v : vs) for (String p : v.split(",")) if (!p.trim().isEmpty()) out.add(intOr(p.trim(), 0));
        return out;
    }

    /** The item (with lat and lng) nearest to a point, or null when there is none. */
    private static JsonObject nearest(JsonArray items, double lat, double lon) {
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            double d = distanceKm(lat, lon, Json.getDouble(o, "lat"), Json.getDouble(o, "lng"));
            if (d < bestD) { bestD = d; best = o; }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
