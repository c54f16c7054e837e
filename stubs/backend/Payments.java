/*
 * Stand-in for the operator's servers (see Backend): the payment gateway. Registration payments
 * (the reply is the plain-text URL of the payment page) and top-ups with a new or a saved card
 * (PaymentLink), their status, saved cards, and the payment page itself on the content host. Like
 * any billing stand-in it answers unpaid: a payment stays PENDING until markPaid, which only tests
 * call; a paid top-up raises the balance and saves the card, a paid order may be activated.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.Http.Fail;
import backend.Http.Router;

/**
 * Registers its handlers on a Router and keeps every payment in the shared Store under an id of
 * "P" plus the store's next id; create refuses amounts of zero or below and records the id as the
 * store's last payment. A registration payment's amount defaults to the order total minus what is
 * already paid. Its status reply reports the last payment found for that order, or PENDING with
 * the order total when there is none. markPaid acts only on a PENDING payment: a registration goes
 * to Orders.paid, a top-up raises its line's balance when that line exists and logs a transaction
 * and message, and a top-up made without a saved card adds a new VISA card to the account.
 */
final class Payments {
    private final Store store;
    private final Orders orders;

    Payments(Store store, Orders orders) {
        this.store = store;
        this.orders = orders;
    }

    void routes(Router router) {
        router.on("api", "POST", "/account/{a}/registration/payment/{orderId}", q -> {
            String a = store.account(q.pathParam("a")).phone;
            Store.Order o = store.order(a, q.pathInt("orderId"));
            if (o.done) throw new Fail(409, "err.order_state");
            Double amount = Json.getDouble(q.jsonBody(), "amount");
            double due = amount != null ? amount : orders.total(o) - o.paidAmount;
            Store.Payment p = create("REGISTRATION", a, o.phoneNumber, o.id, null, due);
            return Http.text(url(p));
        });
        router.on("api", "GET", "/account/{a}/registration/payment-status/{orderId}", q -> {
            String a = store.account(q.pathParam("a")).phone;
            Store.Order o = store.order(a, q.pathInt("orderId"));
            Store.Payment last = null;
            for (Store.Payment p : store.payments.values()) if (o.id == (p.orderId == null ? -1 : p.orderId)) last = p;
            if (last == null) return Http.json(Json.object("status", "PENDING", "displayStatus", Json.text("pay.PENDING"),
                    "amount", (int) orders.total(o), "text", Json.text("pay.text", orders.total(o))));
            return Http.json(status(last));
        });
        router.on("api", "POST", "/account/{a}/payment", q -> Http.json(link(topUp(q.pathParam("a"), q.jsonBody(), false))));
        router.on("api", "PUT", "/account/{a}/payment", q -> Http.json(link(topUp(q.pathParam("a"), q.jsonBody(), true))));
        router.on("api", "GET", "/account/{a}/payment/{paymentId}", q -> {
            Store.Payment p = store.payment(q.pathParam("paymentId"));
            if (!p.account.equals(store.account(q.pathParam("a")).phone)) throw new Fail(404, "err.not_found");
            return Http.json(status(p));
        });
        router.on("api", "GET", "/account/{a}/cards", q -> {
            JsonArray out = new JsonArray();
            for (Store.Card c : store.account(q.pathParam("a")).cards) out.add(Json.object("cardId", c.cardId, "mask", c.mask, "type", c.type));
            return Http.json(out);
        });
        router.on("api", "DELETE", "/account/{a}/cards/{cardId}", q -> {
            int id = q.pathInt("cardId");
            if (!store.account(q.pathParam("a")).cards.removeIf(c -> c.cardId == id)) throw new Fail(404, "err.card");
            return Http.ok();
        });
        router.on("content", "GET", "/pay/{id}", q -> Http.html(page(store.payment(q.pathParam("id")), q.queryParam("lang"))));
    }

    private Store.Payment topUp(String account, JsonObject b, boolean savedCard) {
        String a = store.account(account).phone;
        Double amount = Json.getDouble(b, "amount");
        String msisdn = Json.getString(b, "msisdn");
        Store.Line l = msisdn == null ? store.mainLine(a) : store.line(msisdn);
        if (l == null) throw new Fail(404, "err.unknown_account", msisdn);
        Integer card = Json.getInt(b, "cardId");
        if (savedCard) {
            boolean known = false;
            for (Store.Card c : store.account(a).cards) known |= card != null && c.cardId == card;
            if (!known) throw new Fail(404, "err.card");
        }
        return create("TOPUP", a, l.msisdn, null, savedCard ? card : null, amount == null ? 0 : amount);
    }

    private Store.Payment create(String kind, String account, String msisdn, Integer orderId, Integer cardId, double amount) {
        if (amount <= 0) throw new Fail(400, "err.amount");
        Store.Payment p = new Store.Payment();
        p.id = "P" + store.nextId();
        p.kind = kind;
        p.account = account;
        p.msisdn = msisdn == null ? null : Store.normalizePhone(msisdn);
        p.orderId = orderId;
        p.cardId = cardId;
        p.amount = amount;
        store.payments.put(p.id, p);
        store.lastPaymentId = p.id;
        Backend.log("payment " + p.id + " of " + Json.formatNumber(amount) + " " + store.currency() + " (" + kind + ") awaits payment at " + url(p));
        return p;
    }

    private String url(Store.Payment p) { return store.bases.get("content") + "pay/" + p.id; }

    private JsonObject link(Store.Payment p) { return Json.object("paymentId", p.id, "url", url(p)); }

    private JsonObject status(Store.Payment p) {
        return Json.object("status", p.status, "displayStatus", Json.text("pay." + p.status), "amount", (int) Math.round(p.amount), "text", Json.text("pay.text", p.amount));
    }

    /** Marks a payment paid and applies it. Only tests call this. */
    void markPaid(String id) {
        Store.Payment p = store.payment(id);
        if (!"PENDING".equals(p.status)) return;
        p.status = "SUCCESS";
        if ("REGISTRATION".equals(p.kind)) {
            orders.paid(store.orders.get(p.orderId), p.amount);
        } else {
            Store.Line l = store.line(p.msisdn);
            if (l != null) {
                l.balance += p.amount;
                store.txn(l, "TOPUP", p.amount, 0, store.currency(), Json.text("txn.TOPUP"), null, store.now());
                store.message(l.owner, 2, Json.text("msg.topup", p.amount, l.balance));
            }
            if (p.cardId == null) {
                Store.Card c = new Store.Card();
                c.cardId = store.nextId();
                c.type = "VISA";
                c.mask = "4400 43** **** " + String.format("%04d", c.cardId % 10000);
                store.account(p.account).cards.add(c);
            }
        }
        Backend.log("payment " + id + " marked paid");
    }

    private String page(Store.Payment p, String lang) {
        String l = lang == null ? "ru" : lang;
        StringBuilder b = new StringBuilder();
        b.append("<p>").append(Catalog.escapeHtml(Json.inLanguage(Json.text("page.pay.amount", p.amount), l))).append("</p>");
        if (p.msisdn != null) b.append("<p>").append(Catalog.escapeHtml(Catalog.display(p.msisdn))).append("</p>");
        if (p.cardId != null) {
            for (Store.Card c : store.account(p.account).cards) {
                if (c.cardId == p.cardId) b.append("<p>").append(Catalog.escapeHtml(Json.inLanguage(Json.text("page.pay.card", c.mask), l))).append("</p>");
            }
        }
        b.append("<p id=\"status\">").append(Catalog.escapeHtml(Json.inLanguage(Json.text("pay." + p.status), l))).append("</p>");
        return Catalog.html(Json.inLanguage(Json.text("page.pay.title"), l), b.toString());
    }
}
