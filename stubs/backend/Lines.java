/*
 * Stand-in for the operator's servers (see Backend): the personal area of a number. Dashboard
 * (balance, bundles, services, roaming, family group, survey) on both hosts, switching bundles and
 * services (charged from the balance), consumption periods and the transactions report, numbers
 * and access requests between accounts (both hosts), family group members, notifications and
 * their read state, the satisfaction survey, promo and referral invitations, and the store tiles.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Http.Fail;
import backend.Http.Req;
import backend.Http.Router;

final class Lines {
    private static final String[] TYPES = {"DATA", "VOICE", "SMS"};
    private final Store store;
    private final Catalog catalog;

    Lines(Store store, Catalog catalog) {
        this.store = store;
        this.catalog = catalog;
    }

    void routes(Router router) {
        router.on("api,mobile", "GET", "/account/{a}/{sub}/dashboard", q -> Http.json(dashboard(store.lineFor(q.pathParam("a"), q.pathParam("sub")))));
        router.on("api", "POST", "/account/{a}/{sub}/addservice", q -> Http.json(Json.object("text", add(store.lineFor(q.pathParam("a"), q.pathParam("sub")), Json.getString(q.jsonBody(), "id")))));
        router.on("api", "POST", "/account/{a}/{sub}/removeservice", q -> Http.json(Json.object("text", remove(store.lineFor(q.pathParam("a"), q.pathParam("sub")), Json.getString(q.jsonBody(), "id")))));
        router.on("api", "GET", "/account/{a}/{sub}/consumption/periods", q -> {
            store.lineFor(q.pathParam("a"), q.pathParam("sub"));
            return Http.json(periods());
        });
        router.on("api", "GET", "/account/{a}/{sub}/consumption", q -> Http.json(report(store.lineFor(q.pathParam("a"), q.pathParam("sub")), q.queryParam("startDate"), q.queryParam("endDate"))));

        router.on("api,mobile", "GET", "/account/{a}/subaccount", q -> Http.json(accounts(store.account(q.pathParam("a")).phone)));
        router.on("mobile", "POST", "/account/{a}/subaccount/request", q -> Http.json(Json.object("text", request(store.account(q.pathParam("a")).phone, q.jsonBody()))));
        router.on("api,mobile", "POST", "/account/{a}/subaccount/confirm/{id}", q -> Http.json(Json.object("text", confirm(store.account(q.pathParam("a")).phone, q.pathInt("id")))));
        router.on("api,mobile", "POST", "/account/{a}/subaccount/cancel-request/{id}", q -> Http.json(Json.object("text", unlink(store.account(q.pathParam("a")).phone, q.pathInt("id"), "REQUEST"))));
        router.on("api,mobile", "POST", "/account/{a}/subaccount/drop-link/{id}", q -> Http.json(Json.object("text", unlink(store.account(q.pathParam("a")).phone, q.pathInt("id"), "ACTIVE"))));
        router.on("mobile", "PUT", "/account/{a}/subaccount", q -> Http.json(new com.google.gson.JsonPrimitive(rename(store.account(q.pathParam("a")).phone, q.jsonBody()))));

        router.on("mobile", "POST", "/account/{a}/{sub}/seb/enable", q -> Http.json(seb(q, "enable")));
        router.on("mobile", "POST", "/account/{a}/{sub}/seb/disable", q -> Http.json(seb(q, "disable")));
        router.on("mobile", "POST", "/account/{a}/{sub}/seb/change-nickname", q -> Http.json(seb(q, "change-nickname")));
        router.on("mobile", "GET", "/account/{a}/{b}/store", q -> Http.json(storeTiles(store.lineFor(q.pathParam("a"), q.pathParam("b")))));

        router.on("api", "POST", "/account/{a}/v2/notifications", q -> Http.json(notifications(store.account(q.pathParam("a")).phone, Json.getString(q.jsonBody(), "language"))));
        router.on("api", "POST", "/account/{a}/notifications/{typeId}", q -> {
            String a = store.account(q.pathParam("a")).phone;
            int type = q.pathInt("typeId");
            for (Store.Msg m : store.messages) if (m.account.equals(a) && m.typeId == type) m.read = true;
            return Http.ok();
        });
        router.on("api", "GET", "/notification/mark-as-read", q -> {
            requestedMessage(q).read = true;
            return Http.ok();
        });
        router.on("api", "GET", "/push/confirm", q -> {
            requestedMessage(q).delivered = true;
            return Http.ok();
        });
        router.on("api", "POST", "/account/{a}/nps", q -> {
            String a = store.account(q.pathParam("a")).phone;
            JsonObject b = q.jsonBody();
            for (Store.Line l : store.ownedLines(a)) l.nps = false;
            Backend.log("survey " + Json.getInt(b, "id") + " from +" + a + ": " + Json.getString(b, "status") + " " + Json.getInt(b, "rate") + " " + Json.getString(b, "comment"));
            Integer rate = Json.getInt(b, "rate");
            JsonObject scale = Json.getObject(store.config, "nps");
            boolean promoter = rate != null && rate >= Json.getInt(scale, "scale") - 1;
            return Http.json(Json.object("text", Json.text("ok.nps"), "url", promoter ? store.bases.get("content") + "binaries/content/assets/docs/promo-ru.html" : null));
        });
        router.on("api", "GET", "/account/{a}/promo-info", q -> Http.json(promoInfo(store.mainLine(store.account(q.pathParam("a")).phone))));
        router.on("api", "GET", "/account/{a}/promo-codes", q -> Http.json(promoCodes(store.account(q.pathParam("a")).phone)));
    }

    // ---------------------------------------------------------------- dashboard

    JsonObject dashboard(Store.Line l) {
        JsonArray bundles = new JsonArray();
        for (String type : TYPES) bundles.add(bundle(l, type));
        JsonArray services = new JsonArray();
        double fees = 0;
        for (JsonElement e : Json.getArray(store.offers, "services")) {
            JsonObject o = store.offer(Json.getString(e.getAsJsonObject(), "id"));
            services.add(catalog.service(o, l));
            if (l.services.contains(Json.getString(o, "id"))) fees += store.charge(o);
        }
        for (String id : l.bundles.values()) fees += store.charge(store.offer(id));
        boolean blocked = l.balance < 0;
        JsonObject state = Json.object("stateId", blocked ? "BLOCKED" : "ACTIVE", "action", blocked ? "TOPUP" : null,
                "actionName", blocked ? Json.text("state.topup") : null, "description", Json.text(blocked ? "state.BLOCKED" : "state.ACTIVE"));
        JsonObject status = blocked ? Json.object("code", "DEBT", "description", Json.text("status.debt", l.balance), "actionText", Json.text("state.topup"),
                "actionUrl", "app://recharge", "color", "#E53935") : null;
        JsonObject home = Json.getObject(store.config, "homeCountry");
        JsonObject country = home.deepCopy();
        // At home the roaming block holds the home country and the roaming service's state, so
        // roaming can be switched on before travel.
        JsonObject roamingInfo = Json.object("country", home.deepCopy(), "basic", basicRoaming(l), "parameters", new JsonArray(), "bundles", new JsonArray());
        if (!store.homeCountry().equals(l.country)) {
            JsonObject abroad = catalog.country(l.country);
            country = Json.object("code", Json.getString(abroad, "code"), "name", Json.getObject(abroad, "name"), "roamingType", Json.getString(catalog.zoneOf(abroad), "type"));
            roamingInfo = roaming(l, abroad);
        }
        Store.Line owner = l.familyOwner == null ? null : store.line(l.familyOwner);
        return Json.object("id", l.msisdn, "state", state, "status", status, "country", country,
                "balance", l.balance, "topUpAmount", Math.max(0, fees - l.balance), "balanceName", Json.text("amount", l.balance),
                "bundles", bundles, "services", services, "nps", l.nps ? Json.getObject(store.config, "nps") : null,
                "roaming", roamingInfo,
                "sebOwner", l.services.contains("svc-family") || !l.family.isEmpty() ? sebOwner(l) : null,
                "sebOwnerUrl", pageLinks("services"),
                "sebMember", owner != null ? sebMember(owner, l) : null);
    }

    private JsonObject group(String type) {
        for (JsonElement g : Json.getArray(store.offers, "bundles")) if (type.equals(Json.getString(g.getAsJsonObject(), "type"))) return g.getAsJsonObject();
        return null;
    }

    /** DashboardBundle of one type: the connected bundle (if any), what is left, and the choices. */
    private JsonObject bundle(Store.Line l, String type) {
        JsonObject g = group(type);
        String cur = l.bundles.get(type);
        JsonObject o = store.offer(cur);
        JsonArray available = new JsonArray();
        for (JsonElement b : Json.getArray(g, "availableBundles")) {
            String id = Json.getString(b.getAsJsonObject(), "id");
            available.add(catalog.bundleItem(store.offer(id), id.equals(cur)));
        }
        double volume = o == null ? 0 : Json.getDouble(o, "volume") + ("DATA".equals(type) ? l.bonus : 0);
        double left = Math.max(0, volume - l.used.getOrDefault(type, 0.0));
        boolean unlimited = o != null && Json.getBoolean(o, "isUnlimited");
        String unit = o == null ? Json.getString(Json.getArray(g, "availableBundles").get(0).getAsJsonObject(), "volumeUnit") : Json.getString(o, "volumeUnit");
        JsonObject leftText = unlimited ? Json.text("unlimited") : Catalog.volume(left, unit);
        double charge = o == null ? 0 : store.charge(o);
        return Json.object("id", cur != null ? cur : type, "type", type, "typeName", Json.getObject(g, "typeName"),
                "name", o == null ? Json.getObject(g, "typeName") : Catalog.volumeText(o), "description", Json.getObject(g, "typeName"),
                "iconUrl", catalog.icon(type), "volume", volume, "volumeUnit", unit,
                "leftover", left, "leftoverRounded", leftText, "leftoverUnit", unit,
                "percentage", unlimited ? 100.0 : volume == 0 ? 0.0 : Math.round(left / volume * 1000) / 10.0,
                "charge", charge, "chargeName", Json.text("amount", Json.formatNumber(charge)), "priceName", Json.text("price.month", Json.formatNumber(charge)),
                "removeAllowed", o != null, "removeText", o == null ? null : Json.text("remove.confirm", Catalog.volumeText(o)),
                "warning", o != null && l.balance < charge ? Json.text("warning.balance") : null,
                "hint", o == null ? null : Json.inLanguage(Json.text("next.charge", Json.date(catalog.nextCharge(l.since.getOrDefault(cur, store.now())), "yyyy-MM-dd")), "ru"),
                "availableBundles", available);
    }

    /** The pay-per-use roaming service: its id and whether the line has it on. */
    private JsonObject basicRoaming(Store.Line l) {
        return Json.object("id", "svc-roaming", "removeAllowed", true, "subscriptionStatus", l.services.contains("svc-roaming"));
    }

    private JsonObject roaming(Store.Line l, JsonObject country) {
        JsonObject z = catalog.zoneOf(country);
        JsonArray bundles = new JsonArray();
        for (JsonElement e : Json.getArray(z, "bundles")) {
            JsonObject o = store.offer(Json.getString(e.getAsJsonObject(), "id"));
            boolean on = l.services.contains(Json.getString(o, "id"));
            JsonArray avail = new JsonArray();
            avail.add(catalog.bundleItem(o, on));
            double vol = Json.getDouble(o, "volume");
            bundles.add(Json.object("id", Json.getString(o, "id"), "type", Json.getString(o, "type"), "typeName", Json.getObject(o, "typeName"), "name", Catalog.volumeText(o),
                    "description", Json.getObject(z, "description"), "iconUrl", catalog.icon("ROAMING"), "volume", vol, "volumeUnit", Json.getString(o, "volumeUnit"),
                    "leftover", on ? vol : 0.0, "leftoverRounded", on ? Catalog.volumeText(o) : Catalog.volume(0, Json.getString(o, "volumeUnit")), "leftoverUnit", Json.getString(o, "volumeUnit"),
                    "percentage", on ? 100.0 : 0.0, "removeAllowed", on, "removeText", Json.text("remove.confirm", Catalog.volumeText(o)),
                    "accordions", new JsonArray(), "availableBundles", avail));
        }
        return Json.object("type", Json.getString(z, "type"), "name", Json.getObject(country, "name"), "backgroundUrl", catalog.icon("bg-" + Json.getString(country, "zone")),
                "country", Json.object("code", Json.getString(country, "code"), "name", Json.getObject(country, "name")),
                "basic", basicRoaming(l),
                "parameters", catalog.rates(Json.getObject(z, "roaming")), "bundles", bundles);
    }

    private JsonObject pageLinks(String page) {
        JsonObject out = new JsonObject();
        for (String lang : Json.LANGS) out.addProperty(lang, store.bases.get("content") + "binaries/content/assets/docs/" + page + "-" + lang + ".html");
        return out;
    }

    private JsonObject sebOwner(Store.Line l) {
        JsonArray members = new JsonArray();
        for (Store.Member m : l.family.values()) {
            Store.Line ml = store.line(m.account);
            members.add(Json.object("account", m.account, "created", Json.date(m.created, "yyyy-MM-dd"), "multiAccount", false,
                    "name", ml == null ? null : ml.name, "nickname", m.nickname, "productTypes", m.productTypes,
                    "status", "ACTIVE", "statusText", Json.text("member.ACTIVE")));
        }
        List<String> types = new ArrayList<>(l.bundles.keySet());
        return Json.object("members", members, "productTypes", types);
    }

    private JsonObject sebMember(Store.Line owner, Store.Line l) {
        Store.Member m = owner.family.get(l.msisdn);
        JsonArray leftovers = new JsonArray();
        for (String type : TYPES) {
            JsonObject b = bundle(owner, type);
            leftovers.add(Json.object("type", type, "typeName", Json.getObject(b, "typeName"), "leftover", Json.getDouble(b, "leftover"),
                    "leftoverUnit", Json.getString(b, "leftoverUnit"), "leftoverRounded", Json.getObject(b, "leftoverRounded")));
        }
        return Json.object("status", "ACTIVE", "statusText", Json.text("member.ACTIVE"), "account", owner.msisdn, "name", owner.name,
                "nickname", m == null ? null : m.nickname, "created", m == null ? null : Json.date(m.created, "yyyy-MM-dd"),
                "url", pageLinks("services"), "multiAccount", false,
                "productTypes", m == null ? new ArrayList<String>() : m.productTypes, "bundles", leftovers);
    }

    // ---------------------------------------------------------------- switching

    /** Connects a bundle (replacing the one of its type) or a service; the charge comes off the balance. */
    JsonObject add(Store.Line l, String id) {
        JsonObject o = store.offer(id);
        if (o == null) throw new Fail(404, "err.service", id);
        String kind = Json.getString(o, "kind");
        JsonObject name = "SERVICE".equals(kind) ? Json.getObject(o, "name") : Catalog.volumeText(o);
        if ("BUNDLE".equals(kind) ? id.equals(l.bundles.get(Json.getString(o, "type"))) : l.services.contains(id)) {
            return Json.text("BUNDLE".equals(kind) ? "ok.bundle_on" : "ok.service_on", name);
        }
        store.debit(l, "BUNDLE".equals(kind) ? "FEE" : "SERVICE", store.charge(o), name);
        if ("ROAMING".equals(kind)) {
            l.services.add(id);
            l.since.put(id, store.now());
        } else {
            store.connect(l, o, store.now());
        }
        store.message(l.owner, 3, Json.text("msg.service_on", name));
        return Json.text("BUNDLE".equals(kind) ? "ok.bundle_on" : "ok.service_on", name);
    }

    JsonObject remove(Store.Line l, String id) {
        JsonObject o = store.offer(id);
        if (o == null) throw new Fail(404, "err.service", id);
        String kind = Json.getString(o, "kind");
        JsonObject name = "SERVICE".equals(kind) ? Json.getObject(o, "name") : Catalog.volumeText(o);
        if ("BUNDLE".equals(kind)) {
            if (!id.equals(l.bundles.get(Json.getString(o, "type")))) throw new Fail(409, "err.service_off", name);
            l.bundles.remove(Json.getString(o, "type"));
        } else {
            if (!l.services.contains(id)) throw new Fail(409, "err.service_off", name);
            if ("SERVICE".equals(kind) && !Json.getBoolean(o, "removeAllowed")) throw new Fail(409, "err.remove_denied", name);
            l.services.remove(id);
            if ("svc-family".equals(id)) {
                for (String member : l.family.keySet()) {
                    Store.Line ml = store.line(member);
                    if (ml != null) ml.familyOwner = null;
                }
                l.family.clear();
            }
        }
        l.since.remove(id);
        store.message(l.owner, 3, Json.text("msg.service_off", name));
        return Json.text("ok.service_off", name);
    }

    // ---------------------------------------------------------------- detailing

    private JsonArray periods() {
        JsonArray out = new JsonArray();
        long today = store.now();
        for (JsonElement e : Json.getArray(store.config, "detailingPeriods")) {
            JsonObject p = e.getAsJsonObject();
            int days = Json.getInt(p, "days");
            out.add(Json.object("id", Json.getString(p, "id"), "name", Json.getObject(p, "name"), "dayCount", (double) days,
                    "startDate", Json.date(today - (days - 1) * Store.DAY, "yyyy-MM-dd"), "endDate", Json.date(today, "yyyy-MM-dd")));
        }
        return out;
    }

    /** TransactionsReport of the days from start to end, both included, grouped by kind. */
    private JsonObject report(Store.Line l, String start, String end) {
        long from = Json.parseDate(start, store.now() - 7 * Store.DAY);
        long to = Json.parseDate(end, store.now()) + Store.DAY;
        Map<String, List<Store.Txn>> groups = new LinkedHashMap<>();
        double income = 0;
        double charges = 0;
        for (Store.Txn t : l.txns) {
            if (t.time < from || t.time >= to) continue;
            groups.computeIfAbsent(t.type, k -> new ArrayList<>()).add(t);
            if (t.amount > 0) income += t.amount; else charges -= t.amount;
        }
        JsonArray grouped = new JsonArray();
        for (Map.Entry<String, List<Store.Txn>> g : groups.entrySet()) {
            String type = g.getKey();
            boolean usage = "DATA".equals(type) || "VOICE".equals(type) || "SMS".equals(type);
            double money = 0;
            double volume = 0;
            JsonArray entries = new JsonArray();
            for (Store.Txn t : g.getValue()) {
                money += t.amount;
                volume += t.volume;
                // A number comes with its "+", anything else names the operator as the service; a call
                // is counted in seconds and an SMS in units, as the detailing dialog reads them.
                boolean call = "VOICE".equals(type);
                entries.add(Json.object("transactionEntryId", (double) t.id, "timestamp", t.time / 1000, "name", t.name, "operator", "IZI",
                        "opponent", t.opponent == null ? "IZI" : "+" + t.opponent, "iconUrl", catalog.icon(type),
                        "charge", usage ? null : Json.object("amount", t.amount, "amountText", Json.text("amount", t.amount), "currency", store.currency(), "name", t.name),
                        "consumption", usage ? Json.object("amount", call ? t.volume * 60 : t.volume, "amountText", Catalog.volume(t.volume, t.unit),
                                "unit", call ? "sec" : "SMS".equals(type) ? "unit" : t.unit) : null));
            }
            String unit = g.getValue().get(0).unit;
            grouped.add(Json.object("transactionHistoryId", "TOPUP".equals(type) ? "Top-upsAndOtherKZT" : type, "name", Json.text("txn." + type), "description", Json.text("txn.desc", g.getValue().size()),
                    "color", color(type),
                    "fundsConsumption", Json.object("amount", Math.abs(money), "amountText", Json.text("amount", Math.abs(money)), "currency", store.currency(), "name", Json.text("txn." + type)),
                    "unitConsumption", usage ? Json.object("amount", volume, "amountText", Catalog.volume(volume, unit), "count", (double) g.getValue().size(), "unit", unit) : null,
                    "transactionEntries", entries));
        }
        return Json.object("incomingValue", income, "chargesValue", charges, "groupedTransactions", grouped,
                "summary", Json.object("name", Json.text("detailing.summary"), "incomingText", Json.text("detailing.income", income), "chargesText", Json.text("detailing.charges", charges)));
    }

    private static String color(String type) {
        switch (type) {
            case "TOPUP": return "#43A047";
            case "FEE": return "#E53935";
            case "SERVICE": return "#FB8C00";
            case "DATA": return "#1E88E5";
            case "VOICE": return "#8E24AA";
            default: return "#00ACC1";
        }
    }

    // ---------------------------------------------------------------- numbers and access

    private JsonObject entry(int id, String account, String name, String type, String state, Store.Line l, Integer orderId) {
        return Json.object("id", id, "account", account, "name", name, "type", type, "state", state, "orderId", orderId,
                "balance", l == null ? null : Json.formatNumber(l.balance), "balanceName", l == null ? null : Json.text("amount", l.balance));
    }

    /** The account's numbers, orders and access links, typed as the numbers screen reads them. */
    JsonArray accounts(String a) {
        JsonArray out = new JsonArray();
        List<Store.Line> owned = store.ownedLines(a);
        for (Store.Line l : owned) {
            boolean main = l == store.mainLine(a);
            out.add(entry(l.id, l.msisdn, l.name != null ? l.name : Catalog.display(l.msisdn), main ? "MAINACCOUNT" : "ACCOUNT", l.status, l, null));
        }
        for (Store.Order o : store.orders.values()) {
            if (o.done || !o.account.equals(a)) continue;
            String n = o.phoneNumber == null ? null : Store.normalizePhone(o.phoneNumber);
            out.add(entry(o.id, n, n == null ? null : Catalog.display(n), "ORDER", o.username, null, o.id));
        }
        for (Store.Link k : store.links) {
            Store.Line l = store.line(k.number);
            if (k.manager.equals(a)) {
                out.add(entry(k.id, k.number, k.name, "ACTIVE".equals(k.status) ? "SUBACCOUNT" : "SUBACCOUNTREQUEST", k.status, "ACTIVE".equals(k.status) ? l : null, null));
            } else if (l != null && store.owns(a, l)) {
                out.add(entry(k.id, k.manager, Catalog.display(k.manager), "ACTIVE".equals(k.status) ? "OWNER" : "OWNERREQUEST", k.status, null, null));
            }
        }
        return out;
    }

    private JsonObject request(String a, JsonObject b) {
        String number = Store.normalizePhone(Json.getString(b, "account"));
        Store.Line l = store.line(number);
        if (l == null) throw new Fail(404, "err.unknown_account", Json.getString(b, "account"));
        if (store.owns(a, l)) throw new Fail(409, "err.self");
        for (Store.Link k : store.links) if (k.manager.equals(a) && k.number.equals(number)) return Json.text("ok.sub_request", Catalog.display(number));
        Store.Link k = new Store.Link();
        k.id = store.nextId();
        k.manager = a;
        k.number = number;
        k.name = Json.getString(b, "name");
        k.status = "REQUEST";
        store.links.add(k);
        store.message(l.owner, 4, Json.text("msg.sub_request", Catalog.display(a)));
        return Json.text("ok.sub_request", Catalog.display(number));
    }

    private Store.Link link(int id) {
        for (Store.Link k : store.links) if (k.id == id) return k;
        throw new Fail(404, "err.not_found");
    }

    private boolean ownsNumber(String a, Store.Link k) {
        Store.Line l = store.line(k.number);
        return l != null && store.owns(a, l);
    }

    private JsonObject confirm(String a, int id) {
        Store.Link k = link(id);
        if (!"REQUEST".equals(k.status) || !ownsNumber(a, k)) throw new Fail(409, "err.no_request");
        k.status = "ACTIVE";
        return Json.text("ok.sub_confirm", Catalog.display(k.manager));
    }

    /** cancel-request takes back or turns down a request; drop-link ends a link at any stage. */
    private JsonObject unlink(String a, int id, String status) {
        Store.Link k = link(id);
        if (("REQUEST".equals(status) && !status.equals(k.status)) || !(k.manager.equals(a) || ownsNumber(a, k))) throw new Fail(409, "err.no_request");
        store.links.remove(k);
        return "REQUEST".equals(k.status) ? Json.text("ok.sub_cancel") : Json.text("ok.sub_drop", Catalog.display(k.manager.equals(a) ? k.number : k.manager));
    }

    private boolean rename(String a, JsonObject b) {
        Integer id = Json.getInt(b, "id");
        String name = Json.getString(b, "name");
        for (Store.Link k : store.links) if (id != null && k.id == id && k.manager.equals(a)) { k.name = name; return true; }
        for (Store.Line l : store.ownedLines(a)) if (id != null && l.id == id) { l.name = name; return true; }
        return false;
    }

    // ---------------------------------------------------------------- family group

    private JsonObject seb(Req q, String action) {
        String a = store.account(q.pathParam("a")).phone;
        Store.Line owner = store.lineFor(a, q.pathParam("sub"));
        JsonObject b = q.jsonBody();
        String member = Store.normalizePhone(Json.getString(b, "memberAccount"));
        Store.Line ml = store.line(member);
        JsonObject text;
        if ("enable".equals(action)) {
            if (ml == null) throw new Fail(404, "err.unknown_account", Json.getString(b, "memberAccount"));
            if (ml == owner) throw new Fail(409, "err.self");
            if (!owner.services.contains("svc-family")) add(owner, "svc-family");
            Store.Member m = new Store.Member();
            m.account = member;
            m.nickname = Json.getString(b, "nickname");
            m.created = store.now();
            for (JsonElement t : Json.getArray(b, "bundles")) m.productTypes.add(t.getAsString());
            if (m.productTypes.isEmpty()) m.productTypes.addAll(owner.bundles.keySet());
            owner.family.put(member, m);
            ml.familyOwner = owner.msisdn;
            store.message(ml.owner, 4, Json.text("msg.family", Catalog.display(owner.msisdn)));
            text = Json.text("ok.seb_on", m.nickname != null ? m.nickname : Catalog.display(member));
        } else {
            // A member leaving names the group by its owner; the path is then the member's own line.
            String ownerAccount = Store.normalizePhone(Json.getString(b, "ownerAccount"));
            if ("disable".equals(action) && ownerAccount != null && !ownerAccount.equals(owner.msisdn)) {
                if (!owner.msisdn.equals(member) || store.line(ownerAccount) == null) throw new Fail(403, "err.no_access", Json.getString(b, "ownerAccount"));
                owner = store.line(ownerAccount);
            }
            Store.Member m = owner.family.get(member);
            if (m == null) throw new Fail(404, "err.member", Json.getString(b, "memberAccount"));
            if ("disable".equals(action)) {
                owner.family.remove(member);
                if (ml != null) ml.familyOwner = null;
                text = Json.text("ok.seb_off", m.nickname != null ? m.nickname : Catalog.display(member));
            } else {
                m.nickname = Json.getString(b, "nickname");
                text = Json.text("ok.seb_nick", String.valueOf(m.nickname));
            }
        }
        return Json.object("text", text, "description", Json.text("ok.family_desc", String.join(", ", owner.bundles.keySet())));
    }

    // ---------------------------------------------------------------- messages, promo, store

    private Store.Msg requestedMessage(Req q) {
        Integer id;
        try { id = Integer.valueOf(q.queryParam("msgId")); } catch (RuntimeException e) { throw new Fail(400, "err.bad_request", "msgId"); }
        for (Store.Msg m : store.messages) if (m.id == id) return m;
        throw new Fail(404, "err.not_found");
    }

    private JsonObject notifications(String a, String language) {
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonElement e : store.notificationTypes) {
            JsonObject t = e.getAsJsonObject();
            int type = Json.getInt(t, "typeId");
            JsonArray msgs = new JsonArray();
            int unread = 0;
            for (Store.Msg m : store.messages) {
                if (!m.account.equals(a) || m.typeId != type) continue;
                msgs.add(Json.object("id", m.id, "typeId", type, "text", Json.inLanguage(m.text, language), "date", Json.date(m.time, "yyyy-MM-dd HH:mm:ss"), "read", m.read));
                if (!m.read) unread++;
            }
            if (msgs.size() == 0) continue;
            total += unread;
            list.add(Json.object("id", type, "typeId", type, "name", Json.getObject(t, "name"), "avatarUrl", catalog.icon(Json.getString(t, "avatar")), "unread", unread, "messages", msgs));
        }
        return Json.object("unreadTotal", total, "notifications", list);
    }

    /** The promo codes of config.json and those the account's orders took; one an order took is used. */
    private JsonArray promoCodes(String account) {
        Map<String, Store.Order> used = new LinkedHashMap<>();
        for (Store.Order o : store.orders.values()) if (o.account.equals(account) && o.promoCode != null) used.put(o.promoCode.toUpperCase(), o);
        Map<String, Store.Order> codes = new LinkedHashMap<>();
        for (JsonElement e : Json.getArray(store.config, "promoCodes")) codes.put(Json.getString(e.getAsJsonObject(), "code").toUpperCase(), null);
        codes.putAll(used);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Store.Order> c : codes.entrySet()) {
            Store.Order o = c.getValue();
            out.add(Json.object("promoCode", c.getKey(), "promoName", Json.same(c.getKey()), "valid", o == null,
                    "usedDate", o != null && o.done ? o.finished : null));
        }
        return out;
    }

    private JsonObject promoInfo(Store.Line l) {
        JsonObject bonus = Json.getObject(store.config, "referralBonus");
        JsonObject bonusText = Catalog.volume(Json.getDouble(bonus, "volume"), Json.getString(bonus, "unit"));
        String code = store.referralCode(l);
        JsonArray views = new JsonArray();
        int activated = 0;
        for (Store.Invite i : l.invites) {
            if ("ACTIVATED".equals(i.status)) activated++;
            views.add(Json.object("id", i.id, "name", Catalog.display(i.phone), "phoneNumber", i.phone, "status", i.status, "code", code,
                    "created", (double) i.created, "title", Json.text("promo.user", Catalog.display(i.phone)), "textStatus", Json.text("invite." + i.status)));
        }
        JsonArray stats = new JsonArray();
        stats.add(Json.object("bundleName", Json.getObject(group(Json.getString(bonus, "type")), "typeName"), "bundleVolume", activated * Json.getDouble(bonus, "volume"), "unit", Json.getString(bonus, "unit")));
        return Json.object("promoCode", code, "title", Json.text("promo.title"), "description", Json.text("promo.description", bonusText, code),
                "promoShareText", Json.text("promo.share", code), "invitedUserTotal", Json.text("promo.total", l.invites.size()),
                "invitedUserViews", views, "invitedUserStatisticList", stats);
    }

    private JsonArray storeTiles(Store.Line l) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.getArray(store.config, "storeTiles")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = store.offer(Json.getString(t, "serviceId"));
            double charge = store.charge(o);
            boolean esim = "ESIM".equals(Json.getString(t, "type"));
            out.add(Json.object("type", Json.getString(t, "type"), "title", Json.getObject(t, "title"), "description", Json.getObject(t, "description"),
                    "image", catalog.icon(Json.getString(t, "type")), "badgeValue", esim ? Json.text("esim.cost", Json.getString(Json.getObject(store.config, "esimCost"), "value"))
                            : charge > 0 ? Json.text("price.month", Json.formatNumber(charge)) : Json.text("rate.free"),
                    // The eSIM tile is connected once an eSIM profile is issued for the line.
                    "isConnected", esim ? l.esim != null || esimPending(l) : l.services.contains(Json.getString(t, "serviceId")), "deeplink", Json.getString(t, "deeplink")));
        }
        return out;
    }

    /** An eSIM replacement of the line is paid and waits to be installed. */
    private boolean esimPending(Store.Line l) {
        for (Store.Order o : store.orders.values()) {
            if (!o.done && "HAS_ESIM".equals(o.deliveryType) && "SIM".equals(o.orderType) && l.msisdn.equals(o.phoneNumber)) return true;
        }
        return false;
    }

    /** settlement (a city id), street, building as text. */
    List<String> addressParts(JsonObject address) {
        List<String> parts = new ArrayList<>();
        String settlement = Json.getString(address, "settlement");
        String city = settlement;
        for (JsonElement e : Json.getArray(store.geo, "cities")) {
            if (String.valueOf(Json.getInt(e.getAsJsonObject(), "id")).equals(settlement)) city = Json.inLanguage(Json.getObject(e.getAsJsonObject(), "name"), "ru");
        }
        if (city != null) parts.add(city);
        if (Json.getString(address, "street") != null) parts.add(Json.getString(address, "street"));
        if (Json.getString(address, "building") != null) parts.add(Json.getString(address, "building"));
        return parts;
    }
}
