/*
 * Stand-in for the operator's servers (see Backend): orders and registration. The order builder
 * (both hosts) keeps each order's offers, number, delivery and contact data and its next screen key
 * (username: OFFERS, DELIVERY_TYPE, DELIVERY_INFO, DELIVERY_STATUS, ACCOUNT_INFO, SIGNATURE_INFO,
 * ACTIVATION, SIM_INFO); delivery moves one stage per status check; SIM and eSIM stock run out
 * (423). Registration takes the SIM scan, files, documents, face check, address and agreement,
 * then activation, which needs the order paid, creates the number and moves one status per check.
 * SIM replacement (sim-order, sim-info-by-hash, sim-cancel) and eSIM profiles with their QR image.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Http.Fail;
import backend.Http.Part;
import backend.Http.Req;
import backend.Http.Router;

final class Orders {
    private static final List<String> FLOW = Arrays.asList(null, "SIM_INFO", "DOCUMENT_INFO", "FACE_MATCHED", "ADDRESS_INFO",
            "AGREEMENTS", "PAID", "REGISTERED", "MNP_CREATED", "MNP_PORTED", "ACTIVATED", "ESIM_ACTIVATED");

    private final Store store;
    private final Catalog catalog;

    Orders(Store store, Catalog catalog) {
        this.store = store;
        this.catalog = catalog;
    }

    void routes(Router router) {
        router.on("api,mobile", "POST", "/account/{a}/order-builder", q -> Http.json(orderJson(create(store.account(q.pathParam("a")).phone, q.jsonBody()))));
        router.on("api,mobile", "PATCH", "/account/{a}/order-builder/{orderId}", q -> {
            update(store.order(q.pathParam("a"), q.pathInt("orderId")), q.jsonBody());
            return Http.ok();
        });
        router.on("api", "GET", "/account/{a}/order-builder", q -> {
            String a = store.account(q.pathParam("a")).phone;
            JsonArray out = new JsonArray();
            for (Store.Order o : store.orders.values()) if (o.account.equals(a)) out.add(orderJson(o));
            return Http.json(out);
        });
        router.on("api", "GET", "/account/{a}/order-builder/{orderId}", q -> {
            Store.Order o = store.order(q.pathParam("a"), q.pathInt("orderId"));
            advanceDelivery(o);
            return Http.json(orderJson(o));
        });
        router.on("api", "POST", "/account/{a}/order-builder/delivery/update/{orderId}", q -> {
            Store.Order o = store.order(q.pathParam("a"), q.pathInt("orderId"));
            if (o.stage < 0) throw new Fail(409, "err.order_state");
            o.stage = Math.min(o.stage, 1);
            o.stageSeen = false;
            o.username = "DELIVERY_STATUS";
            return Http.ok();
        });

        router.on("api", "POST", "/account/{a}/registration/sim-scan/{orderId}", q -> {
            Store.Order o = store.order(q.pathParam("a"), q.pathInt("orderId"));
            String imsi = Json.getString(q.jsonBody(), "imsi");
            checkSim(imsi, o.imsi);
            o.imsi = imsi;
            raiseRegStatus(o, "SIM_INFO");
            return Http.json(simInfo(imsi, "sim.ok"));
        });
        router.on("api", "POST", "/account/{a}/registration/files/{fileType}", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            Part file = q.parts().get("file");
            if (file == null || file.data.length == 0) throw new Fail(400, "err.bad_request", "file");
            a.files.put(q.pathParam("fileType"), file.data.length);
            return Http.ok();
        });
        router.on("api", "POST", "/account/{a}/registration/document", q -> {
            document(store.account(q.pathParam("a")), q.jsonBody(), null);
            return Http.ok();
        });
        router.on("api", "POST", "/account/{a}/registration/document/{orderId}", q -> {
            document(store.account(q.pathParam("a")), q.jsonBody(), store.order(q.pathParam("a"), q.pathInt("orderId")));
            return Http.ok();
        });
        router.on("api", "GET", "/account/{a}/registration/face-match/{orderId}", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            Store.Order o = store.order(a.phone, q.pathInt("orderId"));
            boolean match = a.files.containsKey("facephoto") && a.files.containsKey("docfront") && a.person != null;
            if (match) raiseRegStatus(o, "FACE_MATCHED");
            return Http.json(new com.google.gson.JsonPrimitive(match));
        });
        router.on("api", "POST", "/account/{a}/{action}/face/verification", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            Part file = q.parts().get("file");
            boolean ok = file != null && file.data.length > 0 && a.person != null;
            if (ok) a.files.put("facephoto", file.data.length);
            return Http.json(new com.google.gson.JsonPrimitive(ok));
        });
        router.on("api", "POST", "/account/{a}/registration/address", q -> {
            address(store.account(q.pathParam("a")), q.jsonBody(), null);
            return Http.ok();
        });
        router.on("api", "POST", "/account/{a}/registration/address/{orderId}", q -> {
            address(store.account(q.pathParam("a")), q.jsonBody(), store.order(q.pathParam("a"), q.pathInt("orderId")));
            return Http.ok();
        });
        router.on("api", "POST", "/account/{a}/registration/re-register", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            Store.Line l = store.mainLine(a.phone);
            if (a.person == null) throw new Fail(409, "err.order_state");
            l.name = Json.getString(a.person, "fullName");
            return Http.ok();
        });
        router.on("api", "POST", "/account/{a}/registration/agreement/{orderId}", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            Store.Order o = store.order(a.phone, q.pathInt("orderId"));
            if (!Json.getBoolean(q.jsonBody(), "offerAccepted")) throw new Fail(400, "err.bad_request", "offerAccepted");
            if (!a.files.containsKey("contractsign")) throw new Fail(409, "err.order_state");
            raiseRegStatus(o, "AGREEMENTS");
            o.username = "ACTIVATION";
            if (total(o) <= 0) o.paid = true;
            return Http.ok();
        });
        router.on("api", "POST", "/account/{a}/registration/activate/{orderId}", q -> {
            Store.Order o = store.order(q.pathParam("a"), q.pathInt("orderId"));
            if (o.paid && rank(o.regStatus) >= rank("AGREEMENTS") && !o.activating) {
                o.activating = true;
                raiseRegStatus(o, "MNP".equals(o.orderType) ? "MNP_CREATED" : "REGISTERED");
            }
            return Http.json(activation(o));
        });
        router.on("api,mobile", "GET", "/account/{a}/registration/activation/{orderId}", q -> {
            Store.Order o = store.order(q.pathParam("a"), q.pathInt("orderId"));
            advanceActivation(o);
            return Http.json(activation(o));
        });
        router.on("api", "POST", "/account/{a}/registration/finish/{orderId}", q -> {
            Store.Order o = store.order(q.pathParam("a"), q.pathInt("orderId"));
            if (!"ACTIVATED".equals(o.regStatus) && !"ESIM_ACTIVATED".equals(o.regStatus)) throw new Fail(409, "err.order_state");
            return Http.ok();
        });
        router.on("api", "POST", "/account/{a}/registration/change-phone/{orderId}", q -> {
            Store.Order o = store.order(q.pathParam("a"), q.pathInt("orderId"));
            if (o.done) throw new Fail(409, "err.order_state");
            JsonObject b = q.jsonBody();
            setNumber(o, Json.getString(b, "phoneNumber"), Json.getString(b, "orderType"));
            return Http.ok();
        });

        router.on("api", "POST", "/account/{a}/registration/esim/{orderId}", q -> {
            Store.Order o = store.order(q.pathParam("a"), q.pathInt("orderId"));
            if (o.esim == null) o.esim = newEsim();
            return Http.ok();
        });
        router.on("api", "GET", "/account/{a}/registration/esim-qr/{orderId}", q -> {
            String a = store.account(q.pathParam("a")).phone;
            Store.Order o = store.orders.get(q.pathInt("orderId"));
            JsonObject esim;
            if (o != null && o.account.equals(a)) {
                if (o.esim == null) o.esim = newEsim();
                esim = o.esim;
                o.qrFetched = true;
            } else {
                esim = store.mainLine(a).esim;
                if (esim == null) throw new Fail(404, "err.not_found");
            }
            return Http.bytes(qrPng(Json.getString(esim, "activationCode")), "image/png");
        });
        router.on("api", "POST", "/account/{a}/manage/esim-replace", q -> {
            Store.Line l = store.mainLine(store.account(q.pathParam("a")).phone);
            double price = Double.parseDouble(Json.getString(Json.getObject(store.config, "esimCost"), "value"));
            if (l.balance < price) throw new Fail(402, "err.money", price);
            JsonObject esim = newEsim();
            l.balance -= price;
            store.txn(l, "SERVICE", -price, 0, store.currency(), Json.text("esim.cost", Json.formatNumber(price)), null, store.now());
            // The replacement waits until its profile is installed (its QR code fetched).
            Store.Order o = new Store.Order();
            o.id = store.nextId();
            o.account = l.owner;
            o.orderType = "SIM";
            o.deliveryType = "HAS_ESIM";
            o.phoneNumber = l.msisdn;
            o.username = "ESIM_ACTIVATION";
            o.esim = esim;
            store.orders.put(o.id, o);
            return Http.ok();
        });

        router.on("api", "GET", "/account/{a}/manage/sim-order", q -> {
            Store.Order o = shownSimOrder(store.account(q.pathParam("a")).phone);
            // Installing the profile takes a while: it works from the second check after its QR code.
            if (o != null && "ESIM_ACTIVATION".equals(o.username) && o.qrFetched) {
                if (o.stageSeen) switchToEsim(o);
                else o.stageSeen = true;
            }
            return Http.json(o == null ? Json.object("orderType", "SIM") : orderJson(o));
        });
        router.on("api", "POST", "/account/{a}/manage/sim-info-by-hash", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            store.mainLine(a.phone);
            String imsi = Json.getString(q.jsonBody(), "imsi");
            checkSim(imsi, null);
            a.pending.put("SIM_REPLACE", Json.object("imsi", imsi));
            Store.Order o = simOrder(a.phone);
            if (o != null) o.username = "SIM_INFO";
            return Http.json(simInfo(imsi, "sim.replace"));
        });
        router.on("api", "POST", "/account/{a}/manage/sim-cancel", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            Store.Line l = store.mainLine(a.phone);
            String imsi = Json.getString(q.jsonBody(), "imsi");
            JsonObject pending = a.pending.get("SIM_REPLACE");
            if (pending == null || !Json.getString(pending, "imsi").equals(imsi)) throw new Fail(409, "err.no_request");
            checkSim(imsi, null);
            Store.Order o = simOrder(a.phone);
            store.debit(l, "SERVICE", o == null ? Json.getDouble(store.config, "simReplacementPrice") : 0, Json.text("sim.canceled", imsi));
            l.imsi = imsi;
            store.usedImsi.add(imsi);
            a.pending.remove("SIM_REPLACE");
            if (o != null) {
                o.username = "SIM_CANCELED";
                o.done = true;
                o.finished = store.now();
            }
            return Http.json(simInfo(imsi, "sim.canceled"));
        });
    }

    // ---------------------------------------------------------------- order builder

    Store.Order create(String account, JsonObject b) {
        Store.Order o = new Store.Order();
        o.id = store.nextId();
        o.account = account;
        JsonArray offers = Json.getArray(b, "offers");
        if (offers.size() > 0) {
            setOffers(o, offers);
            o.username = "OFFERS";
        } else {
            o.orderType = Json.getString(b, "orderType");
            if (o.orderType == null) throw new Fail(400, "err.bad_request", "offers");
            if ("SIM".equals(o.orderType)) {
                Store.Line l = store.mainLine(account);
                o.phoneNumber = l.msisdn;
                o.imsi = l.imsi;
            }
            if (Json.getString(b, "deliveryType") != null) setDelivery(o, Json.getString(b, "deliveryType"));
            if (o.username == null) o.username = Json.getString(b, "state");
        }
        store.orders.put(o.id, o);
        return o;
    }

    /** Merges the fields sent and moves the order's next screen key on. */
    void update(Store.Order o, JsonObject b) {
        if (o.done) throw new Fail(409, "err.order_state");
        String state = Json.getString(b, "state");
        if (b.has("offers") && Json.getArray(b, "offers").size() > 0) setOffers(o, Json.getArray(b, "offers"));
        if (Json.getString(b, "promoCode") != null && store.validPromo(Json.getString(b, "promoCode"))) setPromo(o, Json.getString(b, "promoCode"));
        if (Json.getString(b, "phoneNumber") != null) {
            setNumber(o, Json.getString(b, "phoneNumber"), Json.getString(b, "orderType"));
            if (state != null) o.username = state;
        } else if (Json.getString(b, "deliveryType") != null) {
            if (Json.getString(b, "orderType") != null) o.orderType = Json.getString(b, "orderType");
            setDelivery(o, Json.getString(b, "deliveryType"));
        }
        if (Json.getObject(b, "contactInfo") != null || Json.getObject(b, "deliveryInfo") != null) {
            if (Json.getObject(b, "contactInfo") != null) o.contactInfo = Json.getObject(b, "contactInfo");
            if (Json.getObject(b, "deliveryInfo") != null) o.deliveryInfo = Json.getObject(b, "deliveryInfo");
            if (o.stage < 0) {
                if (store.simStock <= 0) throw new Fail(423, "err.sim_ended");
                store.simStock--;
                o.stage = 0;
                o.username = "DELIVERY_STATUS";
            }
        }
    }

    private void setOffers(Store.Order o, JsonArray ids) {
        o.offers.clear();
        for (JsonElement e : ids) {
            if (e.isJsonNull()) continue;
            String id = e.getAsString();
            JsonObject offer = store.offer(id);
            if (offer != null && !"ROAMING".equals(Json.getString(offer, "kind")) && !o.offers.contains(id)) o.offers.add(id);
        }
    }

    private void setPromo(Store.Order o, String code) {
        o.promoCode = code;
        Store.Line ref = store.referrer(code);
        if (ref == null || store.owns(o.account, ref)) return;
        for (Store.Invite i : ref.invites) if (i.phone.equals(o.account)) return;
        Store.Invite i = new Store.Invite();
        i.id = String.valueOf(store.nextId());
        i.phone = o.account;
        i.status = "NOT_ACTIVATED";
        i.created = store.now();
        ref.invites.add(i);
    }

    /** A NEW number must be a free catalog number (its category price is charged); MNP numbers must be portable. */
    void setNumber(Store.Order o, String phone, String orderType) {
        String type = orderType != null ? orderType : o.orderType != null ? o.orderType : "NEW";
        if ("MNP".equals(type)) {
            catalog.mnpCheck(phone);
            o.numberPrice = 0;
            o.provider = Json.getString(Json.getObject(store.config, "mnpDonors"), Store.normalizePhone(phone).substring(1, 3));
        } else {
            JsonObject n = store.catalogNumber(phone, o.id);
            if (n == null) throw new Fail(409, "err.number_taken", phone);
            o.numberPrice = Json.getInt(store.category(Json.getInt(n, "categoryId")), "price");
        }
        o.phoneNumber = Store.normalizePhone(phone);
        o.orderType = type;
    }

    private void setDelivery(Store.Order o, String type) {
        switch (type) {
            case "COURIER":
            case "SELF_DELIVERY":
                if (store.simStock <= 0) throw new Fail(423, "err.sim_ended");
                // A SIM picked up at a point is scanned next; only the courier needs an address.
                o.username = "COURIER".equals(type) ? "DELIVERY_INFO" : "ACCOUNT_INFO";
                break;
            case "HAS_ESIM":
                if (store.esimStock <= 0) throw new Fail(423, "err.sim_ended");
                o.username = "ACCOUNT_INFO";
                break;
            case "HAS_SIM":
                o.username = "ACCOUNT_INFO";
                break;
            default:
                throw new Fail(400, "err.bad_request", type);
        }
        o.deliveryType = type;
    }

    /** One delivery stage per status check; once delivered the order moves to the SIM step. */
    private void advanceDelivery(Store.Order o) {
        JsonArray stages = Json.getArray(store.config, "deliveryStages");
        if (o.stage < 0 || o.stage >= stages.size() - 1 || !"DELIVERY_STATUS".equals(o.username)) return;
        if (!o.stageSeen) {
            o.stageSeen = true;
            return;
        }
        o.stage++;
        if (o.stage == stages.size() - 1) o.username = "SIM".equals(o.orderType) ? "SIM_INFO" : "ACCOUNT_INFO";
    }

    double total(Store.Order o) {
        double t = o.numberPrice;
        for (String id : o.offers) t += store.charge(store.offer(id));
        return t;
    }

    JsonObject orderJson(Store.Order o) {
        JsonArray offers = new JsonArray();
        for (String id : o.offers) {
            JsonObject offer = store.offer(id);
            offers.add("BUNDLE".equals(Json.getString(offer, "kind")) ? catalog.bundleItem(offer, null) : catalog.service(offer, null));
        }
        JsonObject delivery = o.deliveryInfo == null ? new JsonObject() : o.deliveryInfo.deepCopy();
        if (o.stage >= 0) {
            JsonObject st = Json.getArray(store.config, "deliveryStages").get(o.stage).getAsJsonObject();
            String status = Json.getString(st, "status");
            delivery.addProperty("status", status);
            delivery.addProperty("progress", Json.getDouble(st, "progress"));
            delivery.add("displayStatus", Json.text("delivery." + status));
        }
        // The next screen key goes out as username; state stays empty while the order is being built.
        return Json.object("id", o.id, "state", null, "orderType", o.orderType, "promoCode", o.promoCode,
                "esimPrice", "HAS_ESIM".equals(o.deliveryType) ? Integer.valueOf(Json.getString(Json.getObject(store.config, "esimCost"), "value")) : null,
                "offers", offers, "contactInfo", o.contactInfo, "deliveryInfo", o.deliveryInfo == null && o.stage < 0 ? null : delivery,
                "deliveryType", o.deliveryType, "phoneNumber", o.phoneNumber, "username", o.username,
                "numberPrice", o.numberPrice, "provider", o.provider);
    }

    private Store.Order simOrder(String account) {
        Store.Order found = null;
        for (Store.Order o : store.orders.values()) if (!o.done && o.account.equals(account) && "SIM".equals(o.orderType) && !"HAS_ESIM".equals(o.deliveryType)) found = o;
        return found;
    }

    /** The account's latest SIM or eSIM replacement: under way, or finished within the last hour. */
    private Store.Order shownSimOrder(String account) {
        Store.Order found = null;
        for (Store.Order o : store.orders.values()) {
            if (o.account.equals(account) && "SIM".equals(o.orderType) && (!o.done || store.now() - o.finished < 3_600_000L)) found = o;
        }
        return found;
    }

    /** The installed replacement profile becomes the line's SIM; the old one stops working. */
    private void switchToEsim(Store.Order o) {
        Store.Line l = store.line(o.phoneNumber);
        if (l != null) {
            l.esim = o.esim;
            l.imsi = Json.getString(o.esim, "imsi");
            store.usedImsi.add(l.imsi);
        }
        o.username = "SIM_ACTIVATED";
        o.done = true;
        o.finished = store.now();
    }

    // ---------------------------------------------------------------- registration

    private static int rank(String status) { return FLOW.indexOf(status); }

    /** Statuses only move forward. */
    private static void raiseRegStatus(Store.Order o, String status) {
        if (rank(status) > rank(o.regStatus)) o.regStatus = status;
    }

    /** A SIM code as the app reads it from the SIM's QR code (its last 14 characters), or a 15-digit IMSI. */
    private void checkSim(String imsi, String allowed) {
        String prefix = Json.getString(store.config, "simImsiPrefix");
        if (imsi == null || !imsi.matches("[0-9]{14,15}") || !imsi.startsWith(prefix)) throw new Fail(400, "err.sim_unknown");
        if (store.usedImsi.contains(imsi) && !imsi.equals(allowed)) throw new Fail(409, "err.sim_used");
        for (Store.Order o : store.orders.values()) {
            if (!o.done && imsi.equals(o.imsi) && !imsi.equals(allowed) && !"SIM".equals(o.orderType)) throw new Fail(409, "err.sim_used");
        }
    }

    private JsonObject simInfo(String imsi, String key) {
        return Json.object("imsi", imsi, "text", Json.text(key, imsi), "colorUrl", catalog.icon("sim"));
    }

    private void document(Store.Account a, JsonObject b, Store.Order o) {
        String iin = Json.getString(b, "iin");
        if (iin != null && !iin.matches("[0-9]{12}")) throw new Fail(400, "err.bad_request", "iin");
        JsonObject p = b.deepCopy();
        StringBuilder name = new StringBuilder();
        for (String k : new String[]{"lastName", "firstName", "patronymic"}) {
            if (Json.getString(b, k) != null && !Json.getString(b, k).isEmpty()) name.append(name.length() > 0 ? " " : "").append(Json.getString(b, k));
        }
        if (name.length() == 0) throw new Fail(400, "err.bad_request", "firstName");
        p.addProperty("fullName", name.toString());
        a.person = p;
        if (o != null) raiseRegStatus(o, "DOCUMENT_INFO");
    }

    private void address(Store.Account a, JsonObject b, Store.Order o) {
        if (Json.getString(b, "street") == null || Json.getString(b, "building") == null) throw new Fail(400, "err.bad_request", "street");
        a.address = b;
        if (o != null) {
            raiseRegStatus(o, "ADDRESS_INFO");
            o.username = "SIGNATURE_INFO";
        }
    }

    private JsonObject activation(Store.Order o) {
        String st = o.regStatus;
        int progress = st == null ? 0 : (int) Math.round(100.0 * (rank(st) + 1) / (rank("ACTIVATED") + 1));
        if ("ACTIVATED".equals(st) || "ESIM_ACTIVATED".equals(st)) progress = 100;
        JsonObject text = st == null ? Json.text("act.NONE") : Json.text("act." + st, Catalog.display(o.phoneNumber == null ? o.account : o.phoneNumber));
        return Json.object("status", st, "displayText", text, "progress", (double) progress, "amount", total(o));
    }

    /** One status per check once activation has started; the last one creates the number. */
    private void advanceActivation(Store.Order o) {
        if (!o.activating || o.done) return;
        String next;
        switch (o.regStatus) {
            case "MNP_CREATED": next = "MNP_PORTED"; break;
            case "MNP_PORTED":
            case "REGISTERED": next = "HAS_ESIM".equals(o.deliveryType) ? "ESIM_ACTIVATED" : "ACTIVATED"; break;
            default: return;
        }
        if (next.endsWith("ACTIVATED")) activate(o);
        o.regStatus = next;
    }

    /** The ordered number becomes a line of the account, its offers connected and paid from the payment. */
    private void activate(Store.Order o) {
        String msisdn = Store.normalizePhone(o.phoneNumber != null ? o.phoneNumber : o.account);
        if (o.esim == null && "HAS_ESIM".equals(o.deliveryType)) o.esim = newEsim();
        String imsi = o.imsi != null ? o.imsi : o.esim != null ? Json.getString(o.esim, "imsi") : null;
        Store.Line l = store.newLine(msisdn, o.account, imsi, 0);
        Store.Account a = store.account(o.account);
        if (a.person != null) l.name = Json.getString(a.person, "fullName");
        l.esim = o.esim;
        long now = store.now();
        if (o.paidAmount > 0) {
            l.balance += o.paidAmount;
            store.txn(l, "TOPUP", o.paidAmount, 0, store.currency(), Json.text("txn.TOPUP"), null, now);
        }
        for (String id : o.offers) {
            JsonObject offer = store.offer(id);
            double charge = store.charge(offer);
            store.connect(l, offer, now);
            if (charge > 0) {
                l.balance -= charge;
                store.txn(l, "BUNDLE".equals(Json.getString(offer, "kind")) ? "FEE" : "SERVICE", -charge, 0, store.currency(),
                        "BUNDLE".equals(Json.getString(offer, "kind")) ? Catalog.volumeText(offer) : Json.getObject(offer, "name"), null, now);
            }
        }
        if (o.numberPrice > 0) {
            l.balance -= o.numberPrice;
            store.txn(l, "SERVICE", -o.numberPrice, 0, store.currency(), Json.same(Catalog.display(msisdn)), null, now);
        }
        l.nps = true;
        o.done = true;
        applyPromo(o, l);
        store.message(o.account, 4, Json.text("msg.welcome", Catalog.display(msisdn)));
        Backend.log("activated +" + msisdn + " for +" + o.account + " (order " + o.id + ")");
    }

    private void applyPromo(Store.Order o, Store.Line l) {
        if (o.promoCode == null) return;
        Store.Line ref = store.referrer(o.promoCode);
        if (ref != null) {
            JsonObject bonus = Json.getObject(store.config, "referralBonus");
            bonus(l, Json.getString(bonus, "type"), Json.getDouble(bonus, "volume"));
            bonus(ref, Json.getString(bonus, "type"), Json.getDouble(bonus, "volume"));
            for (Store.Invite i : ref.invites) if (i.phone.equals(o.account)) i.status = "ACTIVATED";
            store.message(ref.owner, 1, Json.text("msg.referral", Catalog.display(l.msisdn),
                    Catalog.volume(Json.getDouble(bonus, "volume"), Json.getString(bonus, "unit"))));
            return;
        }
        for (JsonElement e : Json.getArray(store.config, "promoCodes")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.getString(p, "code").equalsIgnoreCase(o.promoCode)) bonus(l, Json.getString(p, "bonusType"), Json.getDouble(p, "bonusVolume"));
        }
    }

    /** Extra volume: DATA as bonus gigabytes, other types as volume given back. */
    private static void bonus(Store.Line l, String type, double volume) {
        if ("DATA".equals(type)) l.bonus += volume;
        else l.used.put(type, l.used.getOrDefault(type, 0.0) - volume);
    }

    // ---------------------------------------------------------------- eSIM

    private JsonObject newEsim() {
        if (store.esimStock <= 0) throw new Fail(423, "err.sim_ended");
        store.esimStock--;
        String imsi = Json.getString(store.config, "simImsiPrefix") + store.code(10);
        String matching = store.token().substring(0, 20).toUpperCase();
        return Json.object("imsi", imsi, "matchingId", matching,
                "activationCode", "LPA:1$" + Json.getString(store.config, "smdpHost") + "$" + matching);
    }

    private static byte[] qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- payments

    /** The order was paid: activation may start. */
    void paid(Store.Order o, double amount) {
        o.paidAmount += amount;
        if (o.paidAmount + 0.005 < total(o)) return;
        o.paid = true;
        raiseRegStatus(o, "PAID");
    }
}
