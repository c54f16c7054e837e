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
    private final Store s;

    Catalog(Store s) { this.s = s; }

    void routes(Router r) {
        r.on("api", "GET", "/country-data/phone-formats", q -> Http.json(s.phoneFormats));
        r.on("api", "GET", "/regions", q -> Http.json(regions()));
        r.on("api", "GET", "/cities", q -> Http.json(cities()));
        r.on("api", "GET", "/points/{cityId}", q -> Http.json(points(q.pInt("cityId"))));
        r.on("api", "GET", "/geo-info", q -> Http.json(geoInfo(dbl(q.q("lat")), dbl(q.q("long")))));
        r.on("api", "GET", "/delivery-days", q -> Http.json(deliveryDays()));
        r.on("api,mobile", "GET", "/offers", q -> Http.json(offerData()));
        r.on("api", "GET", "/numbers/categories", q -> Http.json(categories()));
        r.on("api", "GET", "/numbers", q -> Http.json(searchNumbers(ints(q.qs("categoryId")), null, intOr(q.q("limit"), 10), intOr(q.q("offset"), 0))));
        r.on("api", "POST", "/numbers", q -> {
            JsonObject b = q.json();
            Set<Integer> cats = new LinkedHashSet<>();
            for (JsonElement e : J.arr(b, "categories")) cats.add(e.getAsInt());
            Integer limit = J.i(b, "limit");
            Integer offset = J.i(b, "offset");
            return Http.json(searchNumbers(cats, J.s(b, "number"), limit == null ? 10 : limit, offset == null ? 0 : offset));
        });
        r.on("api", "GET", "/check-promo-code/{promoCode}", q -> {
            if (!s.validPromo(q.p("promoCode"))) throw new Fail(404, "err.promo", q.p("promoCode"));
            return Http.ok();
        });
        r.on("api", "GET", "/mnp/check", q -> {
            mnpCheck(q.q("phone"));
            return Http.ok();
        });
        r.on("api", "POST", "/country-data/search", q -> Http.json(searchCountries(J.s(q.json(), "name"))));
        r.on("api", "GET", "/country-data/roaming/{countryCode}", q -> Http.json(zone(q.p("countryCode"), false)));
        r.on("api", "GET", "/country-data/international/{countryCode}", q -> Http.json(zone(q.p("countryCode"), true)));
        r.on("api", "GET", "/common-data/esim-cost", q -> {
            JsonObject c = J.obj(s.config, "esimCost").deepCopy();
            c.addProperty("description", J.local(J.t("esim.cost", J.s(c, "value")), "ru"));
            return Http.json(c);
        });

        // FAQ catalog (second host)
        r.on("mobile", "GET", "/faq/categories", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : J.arr(s.faq, "categories")) {
                JsonObject c = e.getAsJsonObject();
                out.add(J.o("id", J.i(c, "id"), "title", J.obj(c, "title"), "iconUrl", icon(J.s(c, "icon"))));
            }
            return Http.json(out);
        });
        r.on("mobile", "GET", "/faq/categories/{id}/articles", q -> {
            int id = q.pInt("id");
            JsonArray out = new JsonArray();
            for (JsonElement e : J.arr(s.faq, "articles")) if (J.i(e.getAsJsonObject(), "categoryId") == id) out.add(article(e.getAsJsonObject()));
            return Http.json(out);
        });
        r.on("mobile", "GET", "/faq/articles/search", q -> {
            List<JsonObject> found = searchFaq(q.q("q"));
            int limit = intOr(q.q("limit"), 20);
            int offset = intOr(q.q("offset"), 0);
            return Http.json(page(found, limit, offset));
        });
        r.on("mobile", "POST", "/faq/articles/{id}/rate", q -> {
            int id = q.pInt("id");
            if (findArticle(id) == null) throw new Fail(404, "err.not_found");
            JsonElement rate = q.json().get("rate");
            int value = rate == null || rate.isJsonNull() ? 0
                    : rate.getAsJsonPrimitive().isBoolean() ? (rate.getAsBoolean() ? 1 : -1) : rate.getAsInt();
            s.faqRatings.computeIfAbsent(id, k -> new ArrayList<>()).add(value);
            return Http.json(J.o("text", J.t("ok.faq_rate")));
        });

        // Wi-Fi hotspots (hotspot host)
        r.on("sdk", "GET", "/gateway/hotspot/city/{id}", q -> {
            int city = q.pInt("id");
            JsonArray out = new JsonArray();
            for (JsonElement e : J.arr(s.hotspots, "hotspots")) if (J.i(e.getAsJsonObject(), "publicCityId") == city) out.add(hotspot(e.getAsJsonObject()));
            return Http.json(out);
        });
        r.on("sdk", "POST", "/gateway/hotspot/last_connect/{bssid}", q -> {
            String key = q.p("bssid");
            for (JsonElement e : J.arr(s.hotspots, "hotspots")) {
                String bssid = J.s(e.getAsJsonObject(), "bssid");
                if (bssid.equalsIgnoreCase(key) || J.sha256(bssid).equals(key)) {
                    s.hotspotConnects.put(bssid, s.now());
                    return Http.json(hotspot(e.getAsJsonObject()));
                }
            }
            throw new Fail(404, "err.not_found");
        });
        r.on("sdk", "GET", "/gateway/dict/city/geo/{lat}/{lon}", q -> {
            double lat = dbl(q.p("lat"));
            double lon = dbl(q.p("lon"));
            return Http.json(J.o("city", nearest(J.arr(s.hotspots, "cities"), lat, lon), "lat", lat, "lon", lon));
        });

        // Web pages and icons (content host)
        r.on("content", "GET", "/binaries/**", q -> Http.html(document(q.p("**"))));
        r.on("content", "GET", "/icons/{name}", q -> Http.bytes(iconPng(q.p("name")), "image/png"));
        r.on("content", "GET", "/", q -> Http.html(coverage(q.q("lang"))));

        // Document-reader database (document-reader host)
        r.on("docreader", "GET", "/mobile_sdk_db/{id}/db.json", q -> {
            JsonObject db = J.obj(s.documents, "docreaderDb");
            byte[] data = dbData(q.p("id"));
            return Http.json(J.o("id", q.p("id"), "version", J.s(db, "version"),
                    "documents", J.arr(db, "documents").size(), "size", data.length,
                    "url", s.bases.get("docreader") + "mobile_sdk_db/" + q.p("id") + "/db.dat"));
        });
        r.on("docreader", "GET", "/mobile_sdk_db/{id}/db.dat", q -> Http.bytes(dbData(q.p("id")), "application/octet-stream"));
    }

    // ---------------------------------------------------------------- geography

    private JsonArray regions() {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(s.geo, "regions")) out.add(J.o("id", J.i(e.getAsJsonObject(), "id"), "name", J.obj(e.getAsJsonObject(), "name")));
        return out;
    }

    private JsonArray cities() {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(s.geo, "cities")) {
            JsonObject c = e.getAsJsonObject();
            out.add(J.o("id", J.i(c, "id"), "code", J.s(c, "code"), "name", J.obj(c, "name"), "description", J.obj(c, "description")));
        }
        return out;
    }

    private JsonArray points(int cityId) {
        JsonArray out = new JsonArray();
        String[] days = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        for (JsonElement e : J.arr(s.geo, "points")) {
            JsonObject p = e.getAsJsonObject();
            if (J.i(p, "cityId") != cityId) continue;
            JsonObject table = new JsonObject();
            for (int i = 0; i < days.length; i++) {
                JsonArray h = i < 5 ? J.arr(p, "hours") : J.arr(p, "weekend");
                // Every day is listed; a closed day opens and closes at the same minute.
                if (h.size() == 2) table.add(days[i], J.o("start", h.get(0).getAsString(), "end", h.get(1).getAsString()));
                else table.add(days[i], J.o("start", "00:00", "end", "00:00"));
            }
            out.add(J.o("id", J.i(p, "id"), "name", J.obj(p, "name"), "address", J.obj(p, "address"),
                    "description", J.obj(p, "description"), "latitude", J.n(p, "latitude"), "longitude", J.n(p, "longitude"),
                    "phone", J.s(p, "phone"), "timetable", table));
        }
        return out;
    }

    private JsonObject geoInfo(double lat, double lon) {
        JsonObject best = nearest(J.arr(s.geo, "addresses"), lat, lon);
        if (best == null) throw new Fail(404, "err.not_found");
        return J.o("settlement", J.i(best, "cityId"), "street", J.s(best, "street"), "building", J.s(best, "building"));
    }

    private JsonArray deliveryDays() {
        JsonArray out = new JsonArray();
        LocalDate day = LocalDate.now();
        int count = J.i(s.config, "deliveryDays");
        while (out.size() < count) {
            day = day.plusDays(1);
            boolean available = day.getDayOfWeek() != DayOfWeek.SUNDAY;
            JsonArray slots = new JsonArray();
            if (available) for (JsonElement t : J.arr(s.config, "timeSlots")) slots.add(J.o("text", J.same(t.getAsString()), "value", t.getAsString()));
            JsonObject name = new JsonObject();
            for (String lang : J.LANGS) {
                String wd = day.getDayOfWeek().getDisplayName(TextStyle.FULL, new Locale(lang));
                name.addProperty(lang, J.local(J.t("day", wd, day.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM"))), lang));
            }
            out.add(J.o("available", available, "date", day.toString(), "name", name, "timeSlots", slots));
        }
        return out;
    }

    // ---------------------------------------------------------------- offers

    /** OfferData: bundles by type (selected = index of the default), services, promo, links. */
    JsonObject offerData() {
        JsonArray bundles = new JsonArray();
        for (JsonElement g : J.arr(s.offers, "bundles")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement b : J.arr(group, "availableBundles")) items.add(bundleItem(s.offer(J.s(b.getAsJsonObject(), "id")), null));
            bundles.add(J.o("type", J.s(group, "type"), "typeName", J.obj(group, "typeName"), "selected", J.i(group, "selected"), "availableBundles", items));
        }
        JsonArray services = new JsonArray();
        for (JsonElement e : J.arr(s.offers, "services")) services.add(service(s.offer(J.s(e.getAsJsonObject(), "id")), null));
        JsonObject promo = J.obj(s.offers, "promo").deepCopy();
        promo.add("url", links(J.obj(promo, "url")));
        return J.o("id", J.s(s.offers, "id"), "bundles", bundles, "services", services, "promo", promo,
                "bundlesUrl", links(J.obj(s.offers, "bundlesUrl")), "servicesUrl", links(J.obj(s.offers, "servicesUrl")));
    }

    /** Relative page paths of offers.json made absolute on the content host. */
    private JsonObject links(JsonObject rel) {
        JsonObject out = new JsonObject();
        String base = s.bases.get("content");
        for (String lang : J.LANGS) out.addProperty(lang, base + J.s(rel, lang).replaceFirst("^/", ""));
        return out;
    }

    static JsonObject volumeText(JsonObject offer) {
        if (J.b(offer, "isUnlimited")) return J.t("unlimited");
        return volume(J.n(offer, "volume"), J.s(offer, "volumeUnit"));
    }

    /** A volume with its unit as text, e.g. 2.5 GB. */
    static JsonObject volume(double value, String unit) {
        return J.t("volume", J.num(value), J.t("unit." + unit));
    }

    /** A bundle as CalculatorBundle / AvailableBundle / order Offer; subscribed null leaves status out. */
    JsonObject bundleItem(JsonObject o, Boolean subscribed) {
        double charge = s.charge(o);
        JsonObject vol = volumeText(o);
        return J.o("id", J.s(o, "id"), "type", J.s(o, "type"), "typeName", J.obj(o, "typeName"),
                "name", vol, "additionalName", vol, "description", J.obj(o, "typeName"),
                "additionalDescription", J.t("price.month", J.num(charge)),
                "iconUrl", icon(J.s(o, "type")), "priceId", J.s(o, "id") + "-price",
                "priceName", J.t("price.month", J.num(charge)), "charge", charge, "chargeName", J.t("amount", J.num(charge)),
                "currency", s.currency(), "volume", J.n(o, "volume"), "volumeUnit", J.s(o, "volumeUnit"),
                "unit", J.s(o, "volumeUnit"), "volumeRounded", vol, "volumeName", vol,
                "isUnlimited", J.b(o, "isUnlimited"), "priority", J.n(o, "priority"), "accordions", new JsonArray(),
                "subscriptionStatus", subscribed, "reactivateAllowed", subscribed,
                "subscribeAllowed", subscribed == null ? null : !subscribed);
    }

    /** A service as the Service the offers and the dashboard carry; line null for the offer list. */
    JsonObject service(JsonObject o, Store.Line line) {
        double charge = s.charge(o);
        String id = J.s(o, "id");
        boolean on = line != null && line.services.contains(id);
        Long since = line == null ? null : line.since.get(id);
        String next = on && charge > 0 && since != null ? J.date(nextCharge(since), "yyyy-MM-dd") : null;
        return J.o("id", id, "type", J.s(o, "type"), "typeName", J.obj(o, "typeName"), "name", J.obj(o, "name"),
                "description", J.obj(o, "description"), "iconUrl", icon(J.s(o, "type")),
                "charge", charge, "chargeName", J.t("amount", J.num(charge)), "currency", s.currency(),
                "priceId", id + "-price", "priceName", charge > 0 ? J.t("price.month", J.num(charge)) : J.t("rate.free"),
                "priority", J.i(o, "priority"), "isUnlimited", false, "volume", 0,
                "subscriptionStatus", on, "selected", on,
                "removeAllowed", (line == null || on) && J.b(o, "removeAllowed"), "reactivateAllowed", (line == null || on) && J.b(o, "reactivateAllowed"),
                "removeText", J.t("remove.confirm", J.obj(o, "name")),
                "nextCharge", next, "nextChargeText", next == null ? null : J.t("next.charge", next),
                "warning", on && line.balance < charge ? J.t("warning.balance") : null,
                "accordions", new JsonArray());
    }

    long nextCharge(long since) {
        long period = 30 * Store.DAY;
        long n = since + period;
        while (n < s.now()) n += period;
        return n;
    }

    private JsonArray categories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(s.numbers, "categories")) {
            JsonObject c = e.getAsJsonObject();
            out.add(J.o("id", J.i(c, "id"), "description", J.obj(c, "description"), "price", J.i(c, "price")));
        }
        return out;
    }

    /** GoldenNumber: free numbers of the categories (all if none), whose digits contain pattern. */
    private JsonObject searchNumbers(Set<Integer> cats, String pattern, int limit, int offset) {
        String digits = pattern == null ? "" : pattern.replaceAll("[^0-9]", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : J.arr(s.numbers, "numbers")) {
            JsonObject n = e.getAsJsonObject();
            String number = J.s(n, "number");
            if (!cats.isEmpty() && !cats.contains(J.i(n, "categoryId"))) continue;
            if (!number.contains(digits)) continue;
            if (s.catalogNumber(number, null) == null) continue;
            JsonObject cat = s.category(J.i(n, "categoryId"));
            found.add(J.o("number", number, "displayNumber", display(number), "price", J.i(cat, "price"), "categoryName", J.obj(cat, "description")));
        }
        return page(found, limit, offset);
    }

    static String display(String number) {
        String d = Store.norm(number);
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
        return J.o("start", start, "size", size, "page", start / size + 1, "pages", pages, "total", all.size(), "results", results);
    }

    /** A number may be ported in when it is a well-formed number not already served here. */
    void mnpCheck(String phone) {
        String n = Store.norm(phone);
        if (n == null || n.length() != 11 || !n.startsWith("7")) throw new Fail(400, "err.mnp_format", phone);
        if (s.line(n) != null || s.numberEntry(n) != null) throw new Fail(409, "err.mnp_own", phone);
    }

    // ---------------------------------------------------------------- roaming

    private JsonArray searchCountries(String name) {
        String q = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(s.roaming, "countries")) {
            JsonObject c = e.getAsJsonObject();
            boolean hit = q.isEmpty() || J.s(c, "code").toLowerCase(Locale.ROOT).startsWith(q);
            for (String lang : J.LANGS) hit |= J.local(J.obj(c, "name"), lang).toLowerCase(Locale.ROOT).contains(q);
            if (hit) out.add(J.o("code", J.s(c, "code"), "name", J.obj(c, "name")));
        }
        return out;
    }

    JsonObject country(String code) {
        for (JsonElement e : J.arr(s.roaming, "countries")) {
            if (J.s(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        throw new Fail(404, "err.not_found");
    }

    JsonObject zoneOf(JsonObject country) { return J.obj(J.obj(s.roaming, "zones"), J.s(country, "zone")); }

    /** RoamingZone of a country: its rates abroad, or its rates for international calls from home. */
    JsonObject zone(String code, boolean international) {
        JsonObject c = country(code);
        JsonObject z = zoneOf(c);
        return J.o("id", J.s(c, "zone") + (international ? "-intl" : "-roam"), "type", international ? "BASIC" : J.s(z, "type"),
                "name", J.obj(c, "name"), "description", J.obj(z, "description"),
                "country", J.o("code", J.s(c, "code"), "name", J.obj(c, "name")),
                "flagUrl", icon("flag-" + J.s(c, "code")), "backgroundUrl", icon("bg-" + J.s(c, "zone")),
                "parameters", rates(J.obj(z, international ? "international" : "roaming")));
    }

    JsonArray rates(JsonObject rates) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> r : rates.entrySet()) {
            JsonObject def = J.obj(J.obj(s.roaming, "rateNames"), r.getKey());
            double price = r.getValue().getAsDouble();
            String unit = J.s(def, "unit");
            out.add(J.o("id", r.getKey(), "name", J.obj(def, "name"), "description", J.obj(def, "name"),
                    "amount", price, "amountName", price == 0 ? J.t("rate.free") : J.t("rate.per", J.num(price), J.t("unit." + unit)),
                    "unit", unit, "isUnlimited", false, "iconUrl", icon(r.getKey())));
        }
        return out;
    }

    // ---------------------------------------------------------------- FAQ

    private JsonObject article(JsonObject a) {
        return J.o("id", J.i(a, "id"), "categoryId", J.i(a, "categoryId"), "title", J.obj(a, "title"),
                "content", J.obj(a, "content"), "operator", J.s(a, "operator"), "alias", "faq-" + J.i(a, "id"),
                "rating", rating(J.i(a, "id")));
    }

    private int rating(int id) {
        int sum = 0;
        for (int v : s.faqRatings.getOrDefault(id, new ArrayList<>())) sum += v;
        return sum;
    }

    JsonObject findArticle(int id) {
        for (JsonElement e : J.arr(s.faq, "articles")) if (J.i(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    /** Articles whose title or text holds every word of the query, in any language. */
    List<JsonObject> searchFaq(String query) {
        List<JsonObject> out = new ArrayList<>();
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        for (JsonElement e : J.arr(s.faq, "articles")) {
            JsonObject a = e.getAsJsonObject();
            StringBuilder all = new StringBuilder();
            for (String lang : J.LANGS) all.append(J.local(J.obj(a, "title"), lang)).append(' ').append(J.local(J.obj(a, "content"), lang)).append(' ');
            String text = all.toString().toLowerCase(Locale.ROOT);
            boolean hit = true;
            for (String w : words) if (!w.isEmpty() && !text.contains(w)) hit = false;
            if (hit) out.add(article(a));
        }
        return out;
    }

    // ---------------------------------------------------------------- hotspots

    private JsonObject hotspot(JsonObject h) {
        Long last = s.hotspotConnects.get(J.s(h, "bssid"));
        JsonArray hashes = new JsonArray();
        hashes.add(J.sha256(J.s(h, "bssid")));
        return J.o("publicHotspotId", J.i(h, "publicHotspotId"), "ssid", J.s(h, "ssid"), "bssidHashes", hashes,
                "latitude", J.n(h, "latitude"), "longitude", J.n(h, "longitude"), "password", J.s(h, "password"),
                "addedAt", J.s(h, "addedAt"), "lastConnectedAt", last == null ? null : J.date(last, "yyyy-MM-dd'T'HH:mm:ss"),
                "lastUpdatedAt", J.s(h, "addedAt"), "countryId", s.homeCountry(), "publicCityId", J.i(h, "publicCityId"),
                "isProtected", J.b(h, "isProtected"), "address", J.s(h, "address"), "place", J.s(h, "place"));
    }

    // ---------------------------------------------------------------- content host

    String icon(String name) { return s.bases.get("content") + "icons/" + (name == null ? "none" : name.toLowerCase(Locale.ROOT)) + ".png"; }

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
        JsonObject page = J.obj(J.obj(s.documents, "pages"), file.substring(0, dash));
        if (page == null) throw new Fail(404, "err.not_found");
        String lang = file.substring(dash + 1);
        return html(J.local(J.obj(page, "title"), lang), "<p>" + esc(J.local(J.obj(page, "body"), lang)) + "</p>");
    }

    /** The coverage page: the cities served and their pickup points. */
    private String coverage(String lang) {
        StringBuilder b = new StringBuilder("<ul>");
        for (JsonElement e : J.arr(s.geo, "cities")) {
            JsonObject c = e.getAsJsonObject();
            b.append("<li>").append(esc(J.local(J.obj(c, "name"), lang))).append(" (").append(points(J.i(c, "id")).size()).append(")</li>");
        }
        return html(J.local(J.t("page.coverage"), lang), b.append("</ul>").toString());
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(String t) { return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private byte[] dbData(String id) {
        JsonObject db = J.obj(s.documents, "docreaderDb");
        return J.o("id", id, "version", J.s(db, "version"), "documents", J.arr(db, "documents")).toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- small parsers

    static double dbl(String v) {
        try { return Double.parseDouble(v); } catch (RuntimeException e) { throw new Fail(400, "err.bad_request", v); }
    }

    static int intOr(String v, int def) {
        if (v == null || v.isEmpty()) return def;
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail(400, "err.bad_request", v); }
    }

    private static Set<Integer> ints(List<String> vs) {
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
            double d = dist(lat, lon, J.n(o, "lat"), J.n(o, "lng"));
            if (d < bestD) { bestD = d; best = o; }
        }
        return best;
    }

    private static double dist(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
