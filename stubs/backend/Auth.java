/*
 * Stand-in for the operator's servers (see Backend): sign-in and the account itself. One-time
 * codes by SMS (a new code per request, logged, checked once and for a limited time), access and
 * refresh tokens, the header-enrichment number, SMS confirmation of account operations, push token,
 * logout, settings (both hosts), and the changes that need an SMS code first: new number, contract
 * termination and transfer of the number to another person.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import backend.Http.Fail;
import backend.Http.Req;
import backend.Http.Router;

final class Auth {
    private final Store store;
    private final Lines lines;

    Auth(Store store, Lines lines) {
        this.store = store;
        this.lines = lines;
    }

    void routes(Router router) {
        router.on("api", "POST", "/user/sign-up/request-otp", q -> {
            JsonObject b = q.jsonBody();
            String phone = phoneWithCode(Json.getString(b, "phone"), Json.getString(b, "countryCode"));
            issue(phone, phone, "LOGIN");
            return Http.ok();
        });
        router.on("api", "POST", "/user/sign-up/confirm-otp", q -> {
            JsonObject b = q.jsonBody();
            String phone = Store.normalizePhone(Json.getString(b, "username"));
            Store.Otp otp = null;
            for (Store.Otp o : store.otps.values()) if ("LOGIN".equals(o.action) && o.phone.equals(phone) && !o.confirmed) otp = o;
            check(otp, Json.getString(b, "password"));
            Store.Account a = store.account(phone);
            String refresh = store.token();
            store.refreshTokens.put(refresh, a.phone);
            return Http.json(Json.object("access_token", access(a), "refresh_token", refresh, "state", store.state(a.phone),
                    "android", Json.getInt(store.config, "minAndroidVersion"), "encLogin", Json.sha256(a.phone)));
        });
        router.on("api", "POST", "/auth/refresh", q -> {
            JsonObject b = q.jsonBody();
            String phone = store.refreshTokens.get(Json.getString(b, "refreshToken"));
            if (phone == null || !phone.equals(Store.normalizePhone(Json.getString(b, "username")))) throw new Fail(401, "err.token");
            Store.Account a = store.account(phone);
            return Http.json(Json.object("access_token", access(a), "state", store.state(phone),
                    "android", Json.getInt(store.config, "minAndroidVersion"), "encLogin", Json.sha256(phone)));
        });
        // Header enrichment: the mobile network names the caller's number; a loopback caller has none.
        router.on("api", "GET", "/auth/my-number", q -> Http.json(new JsonPrimitive(enrichedNumber(q))));

        router.on("api", "POST", "/account/{a}/sms/verification/request", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject b = q.jsonBody();
            String action = Json.getString(b, "action");
            if (action == null) throw new Fail(400, "err.bad_request", "action");
            String target = Json.getString(Json.getObject(b, "data"), "phone");
            String to = ("MNP_VERIFY".equals(action) || "ADDITIONAL_PHONE".equals(action)) && target != null ? Store.normalizePhone(target) : a.phone;
            if ("MNP_VERIFY".equals(action)) new Catalog(store).mnpCheck(to);
            Store.Otp otp = issue(to, a.phone, action);
            return Http.json(Json.object("id", otp.id));
        });
        router.on("api", "POST", "/account/{a}/sms/verification/confirm", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject b = q.jsonBody();
            Integer id = Json.getInt(b, "id");
            Store.Otp otp = id == null ? null : store.otps.get(id);
            if (otp != null && !otp.action.equals(Json.getString(b, "action"))) otp = null;
            check(otp, Json.getString(b, "otp"));
            a.confirmed.add(otp.action);
            store.account(otp.account).confirmed.add(otp.action);
            return Http.ok();
        });

        router.on("api", "POST", "/account/{a}/push-token", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject b = q.jsonBody();
            a.pushToken = Json.getString(b, "pushToken");
            if (Json.getString(b, "language") != null) a.language = Json.getString(b, "language");
            return Http.ok();
        });
        router.on("api", "POST", "/account/{a}/logout", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            store.refreshTokens.values().removeIf(a.phone::equals);
            store.accessTokens.values().removeIf(a.phone::equals);
            a.pushToken = null;
            return Http.ok();
        });
        router.on("api,mobile", "GET", "/account/{a}/settings", q -> Http.json(settings(store.account(q.pathParam("a")))));
        router.on("api", "PATCH", "/account/{a}/settings", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject b = q.jsonBody();
            if (b.has("sms") && !b.get("sms").isJsonNull()) a.sms = b.get("sms").getAsBoolean();
            if (b.has("push") && !b.get("push").isJsonNull()) a.push = b.get("push").getAsBoolean();
            if (Json.getString(b, "language") != null) a.language = Json.getString(b, "language");
            return Http.ok();
        });

        // New number: POST reserves it at its price, the SMS code confirms, PUT switches.
        router.on("api", "POST", "/account/{a}/change-number", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            store.mainLine(a.phone);
            String number = Json.getString(q.jsonBody(), "newNumber");
            JsonObject n = store.catalogNumber(number, null);
            JsonObject mine = a.pending.get("CHANGE_NUMBER");
            // The number this account already reserved stays its own.
            if (n == null && mine != null && Store.normalizePhone(number).equals(Store.normalizePhone(Json.getString(mine, "newNumber")))) n = store.numberEntry(number);
            if (n == null) throw new Fail(409, "err.number_taken", number);
            int price = Json.getInt(store.category(Json.getInt(n, "categoryId")), "price");
            // The balance is checked when the change is made (PUT): the app tops it up in between.
            a.pending.put("CHANGE_NUMBER", Json.object("newNumber", number, "price", price));
            return Http.ok();
        });
        router.on("api", "PUT", "/account/{a}/change-number", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject req = take(a, "CHANGE_NUMBER", "CHANGE_NUMBER");
            String number = Store.normalizePhone(Json.getString(q.jsonBody(), "newNumber") != null ? Json.getString(q.jsonBody(), "newNumber") : Json.getString(req, "newNumber"));
            if (!number.equals(Store.normalizePhone(Json.getString(req, "newNumber")))) throw new Fail(409, "err.no_request");
            Store.Line l = store.mainLine(a.phone);
            store.debit(l, "SERVICE", Json.getDouble(req, "price"), Json.text("ok.change_number", Catalog.display(number)));
            renumber(l, a, number);
            return Http.json(Json.object("text", Json.text("ok.change_number", Catalog.display(number))));
        });

        // Contract termination.
        router.on("api", "POST", "/account/{a}/cancel", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            store.mainLine(a.phone);
            a.pending.put("CANCEL", q.jsonBody());
            return Http.ok();
        });
        router.on("api", "PUT", "/account/{a}/cancel", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject req = q.jsonBody().size() > 0 ? q.jsonBody() : null;
            JsonObject pending = take(a, "CANCEL", "CONTRACT_CANCELLATION");
            Store.Line l = store.mainLine(a.phone);
            JsonObject r2 = req != null ? req : pending;
            if (l.balance > 0) store.txn(l, "SERVICE", -l.balance, 0, store.currency(), Json.text("ok.cancel", Catalog.display(l.msisdn)), Json.getString(r2, "recipient"), store.now());
            // A refund to one of our numbers (MOBILE) tops that line up with the balance left.
            Store.Line to = "MOBILE".equals(Json.getString(r2, "refund")) && Json.getString(r2, "recipient") != null ? store.line(Json.getString(r2, "recipient")) : null;
            if (to != null && to != l && l.balance > 0) {
                to.balance += l.balance;
                store.txn(to, "TOPUP", l.balance, 0, store.currency(), Json.text("txn.TOPUP"), l.msisdn, store.now());
            }
            l.balance = 0;
            l.status = "CANCELED";
            store.links.removeIf(k -> k.number.equals(l.msisdn));
            return Http.json(Json.object("text", Json.text("ok.cancel", Catalog.display(l.msisdn))));
        });

        // Transfer of the number to another person.
        router.on("api", "POST", "/account/{a}/transfer-number", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            store.mainLine(a.phone);
            JsonObject b = q.jsonBody();
            if (!Store.validPhone(Store.normalizePhone(Json.getString(b, "recipient")))) throw new Fail(400, "err.phone");
            a.pending.put("TRANSFER", b);
            return Http.ok();
        });
        router.on("api", "PUT", "/account/{a}/transfer-number", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject pending = take(a, "TRANSFER", "TRANSFER_NUMBER");
            JsonObject b = q.jsonBody().size() > 0 ? q.jsonBody() : pending;
            Store.Line l = store.mainLine(a.phone);
            Store.Account to = store.account(Json.getString(b, "recipient"));
            if (to.phone.equals(a.phone)) throw new Fail(400, "err.self");
            l.owner = to.phone;
            l.name = null;
            store.links.removeIf(k -> k.number.equals(l.msisdn));
            if (to.person == null) to.person = Json.object("docNumber", Json.getString(b, "docNumber"));
            return Http.json(Json.object("text", Json.text("ok.transfer", Catalog.display(l.msisdn), Catalog.display(to.phone))));
        });
    }

    /** The phone of a sign-up request with the country's calling code when it came without one. */
    private String phoneWithCode(String phone, String country) {
        String d = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        for (com.google.gson.JsonElement e : store.phoneFormats) {
            JsonObject f = e.getAsJsonObject();
            if (Json.getString(f, "code").equalsIgnoreCase(String.valueOf(country)) && d.length() == Json.getInt(f, "length")) d = Json.getString(f, "callCode") + d;
        }
        String n = Store.normalizePhone(d);
        if (!Store.validPhone(n)) throw new Fail(400, "err.phone");
        return n;
    }

    /** A new code for one phone and action; the SMS is the log line. */
    private Store.Otp issue(String phone, String account, String action) {
        Store.Otp o = new Store.Otp();
        o.id = store.nextId();
        o.phone = phone;
        o.account = account;
        o.action = action;
        o.code = store.code(Json.getInt(store.config, "otpLength"));
        o.expires = store.now() + Json.getInt(store.config, "otpTtlSeconds") * 1000L;
        // An older unconfirmed code of the same phone and action stops working.
        store.otps.values().removeIf(x -> !x.confirmed && x.phone.equals(phone) && x.action.equals(action));
        store.otps.put(o.id, o);
        store.lastCode = o.code;
        Backend.log("SMS to +" + phone + " (" + action + ", id " + o.id + "): code " + o.code);
        return o;
    }

    private void check(Store.Otp otp, String code) {
        if (otp == null || otp.confirmed) throw new Fail(400, "err.otp_wrong");
        if (store.now() > otp.expires) throw new Fail(410, "err.otp_expired");
        if (!otp.code.equals(code == null ? null : code.trim())) throw new Fail(400, "err.otp_wrong");
        otp.confirmed = true;
    }

    private String access(Store.Account a) {
        String t = store.token();
        store.accessTokens.put(t, a.phone);
        return t;
    }

    /**
     * The number comes from the caller's own bearer access token rather than from a header added
     * by the mobile network, as real header enrichment does. "Bearer" is removed and the rest
     * trimmed before the lookup in accessTokens. A missing header, or a token that was never
     * issued or was removed at logout, gives an empty string instead of an error.
     */
    private String enrichedNumber(Req q) {
        String auth = q.header("Authorization");
        if (auth != null) {
            String phone = store.accessTokens.get(auth.replace("Bearer", "").trim());
            if (phone != null) return phone;
        }
        return "";
    }

    /** The pending request of an operation, once its SMS code has been confirmed. */
    private JsonObject take(Store.Account a, String kind, String action) {
        JsonObject req = a.pending.get(kind);
        if (req == null) throw new Fail(409, "err.no_request");
        if (!a.confirmed.contains(action)) throw new Fail(403, "err.sms_required");
        a.pending.remove(kind);
        a.confirmed.remove(action);
        return req;
    }

    /** Moves a line to a new number; an account signed in with the old number moves along. */
    private void renumber(Store.Line l, Store.Account a, String number) {
        String old = l.msisdn;
        store.lines.remove(old);
        l.msisdn = number;
        store.lines.put(number, l);
        for (Store.Link k : store.links) if (k.number.equals(old)) k.number = number;
        for (Store.Line other : store.lines.values()) {
            Store.Member m = other.family.remove(old);
            if (m != null) { m.account = number; other.family.put(number, m); }
            if (old.equals(other.familyOwner)) other.familyOwner = number;
        }
        if (a.phone.equals(old)) {
            store.accounts.remove(old);
            a.phone = number;
            store.accounts.put(number, a);
            for (Store.Line other : store.lines.values()) if (other.owner.equals(old)) other.owner = number;
            for (Store.Order o : store.orders.values()) if (o.account.equals(old)) o.account = number;
            for (Store.Msg m : store.messages) if (m.account.equals(old)) m.account = number;
            for (Store.Link k : store.links) if (k.manager.equals(old)) k.manager = number;
            for (Map.Entry<String, String> t : store.refreshTokens.entrySet()) if (t.getValue().equals(old)) t.setValue(number);
            for (Map.Entry<String, String> t : store.accessTokens.entrySet()) if (t.getValue().equals(old)) t.setValue(number);
        }
    }

    /** Settings: flags, language, push token and the profile lines the app shows. */
    JsonObject settings(Store.Account a) {
        JsonArray info = new JsonArray();
        JsonObject p = a.person;
        addInfo(info, "fullName", p == null ? null : Json.getString(p, "fullName"));
        addInfo(info, "iin", p == null ? null : Json.getString(p, "iin"));
        addInfo(info, "docNumber", p == null ? null : Json.getString(p, "docNumber"));
        if (a.address != null) {
            addInfo(info, "address", String.join(", ", lines.addressParts(a.address)));
        }
        addInfo(info, "phone", Catalog.display(a.phone));
        return Json.object("id", a.phone, "info", info, "language", a.language, "push", a.push, "sms", a.sms, "pushToken", a.pushToken);
    }

    private static void addInfo(JsonArray info, String id, String value) {
        if (value != null) info.add(Json.object("id", id, "name", Json.text("info." + id), "value", value));
    }
}
