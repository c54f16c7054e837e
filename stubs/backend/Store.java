/*
 * Stand-in for the operator's servers (see Backend): the state they keep, in memory. Accounts
 * (login phones with tokens, settings, personal data, cards, pending requests), lines (numbers with
 * balance, bundles, services, usage, transactions, family members), orders, payments, one-time
 * codes, access links between accounts, notifications and chat sessions. Seeded from the JSON files
 * in backend/data/ at start; every handler runs under this object's lock.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final long DAY = 24L * 3600 * 1000;

    final JsonObject config = Json.load("config.json").getAsJsonObject();
    final JsonObject offers = Json.load("offers.json").getAsJsonObject();
    final JsonObject numbers = Json.load("numbers.json").getAsJsonObject();
    final JsonArray phoneFormats = Json.load("phone-formats.json").getAsJsonArray();
    final JsonObject geo = Json.load("geo.json").getAsJsonObject();
    final JsonObject roaming = Json.load("roaming.json").getAsJsonObject();
    final JsonObject faq = Json.load("faq.json").getAsJsonObject();
    final JsonObject hotspots = Json.load("hotspots.json").getAsJsonObject();
    final JsonArray notificationTypes = Json.load("notifications.json").getAsJsonArray();
    final JsonObject documents = Json.load("documents.json").getAsJsonObject();

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Line> lines = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<Integer, Otp> otps = new LinkedHashMap<>();
    final Map<String, String> refreshTokens = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new LinkedHashMap<>();
    final List<Link> links = new ArrayList<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, Chat.Session> chats = new LinkedHashMap<>();
    final Map<Integer, List<Integer>> faqRatings = new LinkedHashMap<>();
    final Map<String, Long> hotspotConnects = new LinkedHashMap<>();
    final Set<String> usedImsi = new LinkedHashSet<>();
    int simStock;
    int esimStock;
    private int seq = 1000;
    private final SecureRandom random = new SecureRandom();
    /** Bases of the running hosts, e.g. "content" -> http://127.0.0.1:port/ */
    final Map<String, String> bases = new LinkedHashMap<>();

    String lastCode;
    String lastPaymentId;

    Store() {
        simStock = Json.getInt(config, "simStock");
        esimStock = Json.getInt(config, "esimStock");
        for (JsonElement e : Json.load("accounts.json").getAsJsonArray()) seedLine(e.getAsJsonObject());
    }

    int nextId() { return ++seq; }

    long now() { return System.currentTimeMillis(); }

    String token() { return UUID.randomUUID().toString().replace("-", ""); }

    String code(int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String currency() { return Json.getString(config, "currency"); }

    String homeCountry() { return Json.getString(Json.getObject(config, "homeCountry"), "code"); }

    // ---------------------------------------------------------------- entities

    static final class Account {
        String phone;
        String language = "RU";
        boolean sms = true;
        boolean push = true;
        String pushToken;
        JsonObject person;          // PersonalData fields as sent, plus fullName
        JsonObject address;         // AddressRequest fields as sent
        final Map<String, Integer> files = new LinkedHashMap<>();   // file type -> bytes
        final List<Card> cards = new ArrayList<>();
        final Map<String, JsonObject> pending = new LinkedHashMap<>(); // CHANGE_NUMBER/CANCEL/TRANSFER -> request
        final Set<String> confirmed = new LinkedHashSet<>();           // SMS-confirmed actions not yet used
    }

    static final class Card {
        int cardId;
        String mask;
        String type;
    }

    static final class Line {
        int id;
        String msisdn;
        String owner;
        String name;
        double balance;
        String imsi;
        String status = "ACTIVE";
        String country;
        final Map<String, String> bundles = new LinkedHashMap<>();  // type -> offer id
        final Map<String, Double> used = new LinkedHashMap<>();     // type -> used volume
        final Map<String, Long> since = new LinkedHashMap<>();      // offer/service id -> connected at
        final Set<String> services = new LinkedHashSet<>();
        final List<Txn> txns = new ArrayList<>();
        final Map<String, Member> family = new LinkedHashMap<>();    // member msisdn -> member
        String familyOwner;
        boolean nps;
        JsonObject esim;            // {activationCode, qr}
        final List<Invite> invites = new ArrayList<>();
        double bonus;               // referral bonus volume (GB of DATA)
    }

    static final class Member {
        String account;
        String nickname;
        long created;
        List<String> productTypes = new ArrayList<>();
    }

    static final class Invite {
        String id;
        String phone;
        String status;
        long created;
    }

    static final class Txn {
        int id;
        long time;
        String type;         // TOPUP, FEE, SERVICE, DATA, VOICE, SMS
        double amount;       // money: + income, - charge
        double volume;
        String unit;
        JsonObject name;
        String opponent;
    }

    static final class Order {
        int id;
        String account;
        String orderType;
        String deliveryType;
        String phoneNumber;
        String promoCode;
        List<String> offers = new ArrayList<>();
        JsonObject contactInfo;
        JsonObject deliveryInfo;
        String username;
        double numberPrice;
        String provider;            // the operator a ported number comes from
        int stage = -1;
        boolean stageSeen;
        String regStatus;
        boolean activating;
        boolean paid;
        double paidAmount;
        String imsi;
        JsonObject esim;
        boolean qrFetched;          // the eSIM profile's QR code has been fetched (installed)
        boolean done;
        long finished;
    }

    static final class Payment {
        String id;
        String account;
        String msisdn;
        Integer orderId;
        Integer cardId;
        double amount;
        String kind;         // REGISTRATION, TOPUP
        String status = "PENDING";
    }

    static final class Otp {
        int id;
        String phone;
        String account;
        String action;
        String code;
        long expires;
        boolean confirmed;
    }

    static final class Link {
        int id;
        String manager;      // account that asked for access
        String number;       // line it manages
        String name;
        String status;       // REQUEST, ACTIVE
    }

    static final class Msg {
        int id;
        String account;
        int typeId;
        JsonObject text;
        long time;
        boolean read;
        boolean delivered;
    }

    // ---------------------------------------------------------------- phones

    /** Digits only, national 10-digit and 8-prefixed numbers made 7-prefixed. */
    static String normalizePhone(String phone) {
        if (phone == null) return null;
        String d = phone.replaceAll("[^0-9]", "");
        if (d.length() == 10) d = "7" + d;
        if (d.length() == 11 && d.startsWith("8")) d = "7" + d.substring(1);
        return d;
    }

    static boolean validPhone(String n) { return n != null && n.length() >= 11 && n.length() <= 15; }

    // ---------------------------------------------------------------- lookups

    Account account(String phone) {
        String p = normalizePhone(phone);
        if (!validPhone(p)) throw new Http.Fail(400, "err.phone");
        Account a = accounts.get(p);
        if (a == null) {
            a = new Account();
            a.phone = p;
            accounts.put(p, a);
            seedMessages(p);
        }
        return a;
    }

    Line line(String msisdn) {
        Line l = lines.get(normalizePhone(msisdn));
        return l != null && "ACTIVE".equals(l.status) ? l : null;
    }

    /** An account has the lines it ordered or was given, and the line of its own number. */
    boolean owns(String account, Line l) {
        String a = normalizePhone(account);
        return l.owner.equals(a) || l.msisdn.equals(a);
    }

    List<Line> ownedLines(String account) {
        List<Line> out = new ArrayList<>();
        for (Line l : lines.values()) if ("ACTIVE".equals(l.status) && owns(account, l)) out.add(l);
        return out;
    }

    /** The account's own line: its phone if that is a line, else its first line. */
    Line mainLine(String account) {
        String a = normalizePhone(account);
        Line l = line(a);
        if (l != null) return l;
        List<Line> owned = ownedLines(a);
        if (!owned.isEmpty()) return owned.get(0);
        throw new Http.Fail(404, "err.no_line");
    }

    /** The line {sub} as seen by account {a}: owned, managed through a link, or a's main line. */
    Line lineFor(String account, String sub) {
        String a = normalizePhone(account);
        String s = normalizePhone(sub);
        if (s == null || s.equals(a)) return mainLine(a);
        Line l = line(s);
        if (l == null) throw new Http.Fail(404, "err.unknown_account", sub);
        if (owns(a, l)) return l;
        for (Link k : links) if ("ACTIVE".equals(k.status) && k.manager.equals(a) && k.number.equals(s)) return l;
        if (a.equals(l.familyOwner)) return l;
        throw new Http.Fail(403, "err.no_access", sub);
    }

    /** EMPTY, ORDER (an order in progress) or DASHBOARD (owns an active line). */
    String state(String account) {
        if (!ownedLines(account).isEmpty()) return "DASHBOARD";
        for (Order o : orders.values()) if (!o.done && o.account.equals(normalizePhone(account))) return "ORDER";
        return "EMPTY";
    }

    Order order(String account, int id) {
        Order o = orders.get(id);
        if (o == null || !o.account.equals(normalizePhone(account))) throw new Http.Fail(404, "err.not_found");
        return o;
    }

    Payment payment(String id) {
        Payment p = payments.get(id);
        if (p == null) throw new Http.Fail(404, "err.not_found");
        return p;
    }

    // ---------------------------------------------------------------- offers

    /** A bundle or service of offers.json (or a roaming bundle), with its "type" filled in. */
    JsonObject offer(String id) {
        if (id == null) return null;
        for (JsonElement g : Json.getArray(offers, "bundles")) {
            for (JsonElement b : Json.getArray(g.getAsJsonObject(), "availableBundles")) {
                if (id.equals(Json.getString(b.getAsJsonObject(), "id"))) {
                    JsonObject o = b.getAsJsonObject().deepCopy();
                    o.addProperty("type", Json.getString(g.getAsJsonObject(), "type"));
                    o.add("typeName", Json.getObject(g.getAsJsonObject(), "typeName"));
                    o.addProperty("kind", "BUNDLE");
                    return o;
                }
            }
        }
        for (JsonElement s : Json.getArray(offers, "services")) {
            if (id.equals(Json.getString(s.getAsJsonObject(), "id"))) {
                JsonObject o = s.getAsJsonObject().deepCopy();
                o.addProperty("kind", "SERVICE");
                return o;
            }
        }
        for (Map.Entry<String, JsonElement> z : Json.getObject(roaming, "zones").entrySet()) {
            for (JsonElement b : Json.getArray(z.getValue().getAsJsonObject(), "bundles")) {
                if (id.equals(Json.getString(b.getAsJsonObject(), "id"))) {
                    JsonObject o = b.getAsJsonObject().deepCopy();
                    o.addProperty("type", "ROAMING_DATA");
                    o.add("typeName", Json.getObject(z.getValue().getAsJsonObject(), "name"));
                    o.addProperty("kind", "ROAMING");
                    o.addProperty("zone", z.getKey());
                    return o;
                }
            }
        }
        return null;
    }

    double charge(JsonObject offer) { Double c = Json.getDouble(offer, "charge"); return c == null ? 0 : c; }

    /** The entry of numbers.json for a number, or null. */
    JsonObject numberEntry(String number) {
        String n = normalizePhone(number);
        for (JsonElement e : Json.getArray(numbers, "numbers")) {
            if (normalizePhone(Json.getString(e.getAsJsonObject(), "number")).equals(n)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A number of numbers.json still free: not a line and not on another open order. */
    JsonObject catalogNumber(String number, Integer exceptOrder) {
        String n = normalizePhone(number);
        JsonObject o = numberEntry(n);
        if (o == null || lines.containsKey(n)) return null;
        for (Order other : orders.values()) {
            if (!other.done && (exceptOrder == null || other.id != exceptOrder) && n.equals(normalizePhone(other.phoneNumber))) return null;
        }
        for (Account a : accounts.values()) {
            JsonObject p = a.pending.get("CHANGE_NUMBER");
            if (p != null && n.equals(normalizePhone(Json.getString(p, "newNumber")))) return null;
        }
        return o;
    }

    JsonObject category(int id) {
        for (JsonElement e : Json.getArray(numbers, "categories")) if (Json.getInt(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    /** A referral code of an active line, or a promo code of config.json. */
    boolean validPromo(String code) {
        if (code == null || code.isEmpty()) return false;
        for (JsonElement e : Json.getArray(config, "promoCodes")) if (code.equalsIgnoreCase(Json.getString(e.getAsJsonObject(), "code"))) return true;
        return referrer(code) != null;
    }

    Line referrer(String code) {
        for (Line l : lines.values()) if ("ACTIVE".equals(l.status) && referralCode(l).equalsIgnoreCase(code)) return l;
        return null;
    }

    String referralCode(Line l) { return "IZ" + l.msisdn.substring(Math.max(0, l.msisdn.length() - 6)); }

    // ---------------------------------------------------------------- events

    Txn txn(Line l, String type, double amount, double volume, String unit, JsonObject name, String opponent, long time) {
        Txn t = new Txn();
        t.id = nextId();
        t.time = time;
        t.type = type;
        t.amount = amount;
        t.volume = volume;
        t.unit = unit;
        t.name = name;
        t.opponent = opponent;
        l.txns.add(t);
        return t;
    }

    /** Takes a price off the balance (402 when the balance does not cover it) and records the charge. */
    void debit(Line l, String type, double price, JsonObject name) {
        if (l.balance < price) throw new Http.Fail(402, "err.money", price);
        l.balance -= price;
        if (price > 0) txn(l, type, -price, 0, currency(), name, null, now());
    }

    void message(String account, int typeId, JsonObject text) {
        Msg m = new Msg();
        m.id = nextId();
        m.account = normalizePhone(account);
        m.typeId = typeId;
        m.text = text;
        m.time = now();
        messages.add(m);
    }

    private void seedMessages(String account) {
        for (JsonElement e : notificationTypes) {
            JsonObject t = e.getAsJsonObject();
            for (JsonElement s : Json.getArray(t, "seed")) message(account, Json.getInt(t, "typeId"), s.getAsJsonObject());
        }
    }

    /** A new line with the given bundles and services connected now. */
    Line newLine(String msisdn, String owner, String imsi, double balance) {
        Line l = new Line();
        l.id = nextId();
        l.msisdn = normalizePhone(msisdn);
        l.owner = normalizePhone(owner);
        l.imsi = imsi;
        l.balance = balance;
        l.country = homeCountry();
        if (imsi != null) usedImsi.add(imsi);
        lines.put(l.msisdn, l);
        return l;
    }

    void connect(Line l, JsonObject offer, long at) {
        String id = Json.getString(offer, "id");
        if ("BUNDLE".equals(Json.getString(offer, "kind"))) {
            l.bundles.put(Json.getString(offer, "type"), id);
            l.used.put(Json.getString(offer, "type"), 0.0);
        } else {
            l.services.add(id);
        }
        l.since.put(id, at);
    }

    private void seedLine(JsonObject s) {
        String phone = Json.getString(s, "phone");
        Account a = account(phone);
        Line l = newLine(phone, phone, Json.getString(s, "imsi"), Json.getDouble(s, "balance"));
        long start = now() - 25 * DAY;
        for (Map.Entry<String, JsonElement> b : Json.getObject(s, "bundles").entrySet()) connect(l, offer(b.getValue().getAsString()), start);
        for (JsonElement sv : Json.getArray(s, "services")) connect(l, offer(sv.getAsString()), start);
        JsonObject used = Json.getObject(s, "used");
        if (used != null) for (Map.Entry<String, JsonElement> u : used.entrySet()) l.used.put(u.getKey(), u.getValue().getAsDouble());
        l.nps = Json.getBoolean(s, "nps");
        JsonObject person = Json.getObject(s, "person");
        if (person != null) {
            a.person = person.deepCopy();
            l.name = Json.getString(person, "fullName");
        }
        for (JsonElement c : Json.getArray(s, "cards")) {
            Card card = new Card();
            card.cardId = nextId();
            card.mask = Json.getString(c.getAsJsonObject(), "mask");
            card.type = Json.getString(c.getAsJsonObject(), "type");
            a.cards.add(card);
        }
        for (JsonElement h : Json.getArray(s, "history")) {
            JsonObject e = h.getAsJsonObject();
            String type = Json.getString(e, "type");
            long time = now() - Json.getInt(e, "daysAgo") * DAY;
            Double amount = Json.getDouble(e, "amount");
            Double volume = Json.getDouble(e, "volume");
            String unit = "DATA".equals(type) ? "GB" : "VOICE".equals(type) ? "MIN" : "SMS".equals(type) ? "SMS" : currency();
            double money = amount == null ? 0 : ("TOPUP".equals(type) ? amount : -amount);
            txn(l, type, money, volume == null ? 0 : volume, unit, Json.text("txn." + type), Json.getString(e, "opponent"), time);
        }
        for (JsonElement v : Json.getArray(s, "invites")) {
            Invite i = new Invite();
            i.id = String.valueOf(nextId());
            i.phone = Json.getString(v.getAsJsonObject(), "phone");
            i.status = Json.getString(v.getAsJsonObject(), "status");
            i.created = now() - Json.getInt(v.getAsJsonObject(), "daysAgo") * DAY;
            l.invites.add(i);
        }
    }
}
