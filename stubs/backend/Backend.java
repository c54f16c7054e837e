/*
 * Stand-in for the operator's servers, which can't be had here: one small in-memory backend that
 * the start command and the tests run on loopback. Each host the app calls gets its own server on
 * a free port (okhttp's mockwebserver, with our own dispatcher) and its dmvno.host.<name> system
 * property: api (main REST), mobile (second REST host), sdk (Wi-Fi hotspots), chat (chat
 * WebSocket), content (web pages, icons, the payment page), docreader (document-reader database).
 *
 *   Backend.start()            starts the servers and sets the host properties
 *   Backend.stop()             stops them and clears the properties
 *   Backend.reset()            back to the seed state, same servers and ports
 *   Backend.lastCode()         the last one-time code sent by "SMS" (also logged)
 *   Backend.lastPaymentId()    the last payment created
 *   Backend.markPaid(id)       marks a payment paid (payments otherwise stay unpaid; tests only)
 *   Backend.roam(number, ISO3) puts a number in a foreign network (the dashboard shows roaming)
 *   Backend.requireAndroidVersion(v) the lowest app version the servers accept (tests only)
 *   Backend.pushes(account)    the push data messages the servers send for undelivered messages
 *   Backend.stock(sims, esims) sets the SIM and eSIM stock left (tests only)
 *   Backend.lastHeaders(host)  the headers of the last request a host received (read only)
 *
 * MockWebServer extends a JUnit rule class and JUnit is on the test class path only, so the
 * server class is reached by reflection here; it needs JUnit at run time (tests have it).
 */
package backend;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Backend {
    static final String[] HOSTS = {"api", "mobile", "sdk", "chat", "content", "docreader"};
    private static Backend running;
    /** Kept so that the level set on it stays: mockwebserver logs every request at INFO. */
    private static final java.util.logging.Logger SERVER_LOG = java.util.logging.Logger.getLogger("okhttp3.mockwebserver.MockWebServer");

    private Store store;
    private Http.Router router;
    private Payments payments;
    private final Map<String, Object> servers = new LinkedHashMap<>();
    private final Map<String, okhttp3.Headers> lastHeaders = new java.util.concurrent.ConcurrentHashMap<>();

    private Backend() {
        seed();
    }

    private void seed() {
        store = new Store();
        router = new Http.Router();
        Catalog catalog = new Catalog(store);
        Lines lines = new Lines(store, catalog);
        Orders orders = new Orders(store, catalog);
        payments = new Payments(store, orders);
        catalog.routes(router);
        lines.routes(router);
        orders.routes(router);
        payments.routes(router);
        new Auth(store, lines).routes(router);
        new Chat(store, catalog).routes(router);
        new Profiles(store).routes(router);
        new Extras(store, catalog).routes(router);
    }

    /**
     * Starts a fresh backend (state from the seed files) unless one is running, and returns it.
     * The host properties are set to it either way: they are global to the JVM, while each
     * Robolectric sandbox holds its own backend.
     */
    public static synchronized Backend start() {
        if (running != null) {
            running.store.bases.forEach((host, base) -> System.setProperty("dmvno.host." + host, base));
            return running;
        }
        SERVER_LOG.setLevel(java.util.logging.Level.WARNING);
        Backend b = new Backend();
        try {
            for (String host : HOSTS) {
                Object server = Class.forName("okhttp3.mockwebserver.MockWebServer").getConstructor().newInstance();
                call(server, "setDispatcher", new Class<?>[]{Dispatcher.class}, b.dispatcher(host));
                call(server, "start", new Class<?>[]{InetAddress.class, int.class}, InetAddress.getByName("127.0.0.1"), 0);
                int port = (Integer) call(server, "getPort", new Class<?>[0]);
                String base = "http://127.0.0.1:" + port + "/";
                b.servers.put(host, server);
                b.store.bases.put(host, base);
                System.setProperty("dmvno.host." + host, base);
            }
        } catch (Exception e) {
            b.shutdown();
            throw new IllegalStateException("backend did not start", e);
        }
        running = b;
        log("started: " + b.store.bases);
        return b;
    }

    /** Back to the state of the seed files; the servers, ports and host properties stay. */
    public static synchronized void reset() {
        Backend b = require();
        Map<String, String> bases = b.store.bases;
        synchronized (b.store) {
            b.seed();
            b.store.bases.putAll(bases);
            b.lastHeaders.clear();
        }
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.shutdown();
        running = null;
    }

    /** The last one-time code issued, or null. */
    public static String lastCode() {
        Backend b = require();
        synchronized (b.store) {
            return b.store.lastCode;
        }
    }

    public static String lastPaymentId() {
        Backend b = require();
        synchronized (b.store) {
            return b.store.lastPaymentId;
        }
    }

    /** Marks a payment paid and applies it (balance top-up or order payment). For tests only. */
    public static void markPaid(String paymentId) {
        Backend b = require();
        synchronized (b.store) {
            b.payments.markPaid(paymentId);
        }
    }

    /** Registers a number in a foreign network (ISO 3166 alpha-3 code; the home code ends roaming). */
    public static void roam(String number, String countryCode) {
        Backend b = require();
        synchronized (b.store) {
            Store.Line l = b.store.line(number);
            if (l == null) throw new IllegalArgumentException("no line " + number);
            if (!b.store.homeCountry().equalsIgnoreCase(countryCode)) new Catalog(b.store).country(countryCode);
            l.country = countryCode.toUpperCase();
        }
    }

    /** Sets the lowest app version the servers accept; sign-in and token refresh report it. */
    public static void requireAndroidVersion(int version) {
        Backend b = require();
        synchronized (b.store) {
            b.store.config.addProperty("minAndroidVersion", version);
        }
    }

    /**
     * The pushes the servers send through the push service: one data message per message of the
     * account not yet confirmed as delivered, while the account has a push token and pushes on
     * (msgId, title, body, and the link of its messages page as screen).
     */
    public static java.util.List<Map<String, String>> pushes(String account) {
        Backend b = require();
        java.util.List<Map<String, String>> out = new java.util.ArrayList<>();
        synchronized (b.store) {
            Store.Account a = b.store.accounts.get(Store.normalizePhone(account));
            if (a == null || a.pushToken == null || !a.push) return out;
            for (Store.Msg m : b.store.messages) {
                if (!m.account.equals(a.phone) || m.delivered) continue;
                Map<String, String> data = new LinkedHashMap<>();
                data.put("msgId", String.valueOf(m.id));
                for (com.google.gson.JsonElement e : b.store.notificationTypes) {
                    if (Json.getInt(e.getAsJsonObject(), "typeId") == m.typeId) data.put("title", Json.inLanguage(Json.getObject(e.getAsJsonObject(), "name"), a.language));
                }
                data.put("body", Json.inLanguage(m.text, a.language));
                data.put("screen", "https://links.example/messages?id=" + m.typeId);
                out.add(data);
            }
        }
        return out;
    }

    /** Sets how many SIM cards and eSIM profiles are left; at 0 that stock has run out. For tests only. */
    public static void stock(int sims, int esims) {
        Backend b = require();
        synchronized (b.store) {
            b.store.simStock = sims;
            b.store.esimStock = esims;
        }
    }

    /** The headers of the last request a host received, or null before any. */
    public static okhttp3.Headers lastHeaders(String host) {
        return require().lastHeaders.get(host);
    }

    /** Base URL of a host, e.g. host("api") = http://127.0.0.1:port/ */
    public static String host(String name) {
        return require().store.bases.get(name);
    }

    private static Backend require() {
        Backend b = running;
        if (b == null) throw new IllegalStateException("backend not started");
        return b;
    }

    private Dispatcher dispatcher(String host) {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                lastHeaders.put(host, request.getHeaders());
                synchronized (store) {
                    Http.Req r = new Http.Req(host, request);
                    MockResponse res;
                    try {
                        res = router.route(r);
                    } catch (Http.Fail f) {
                        res = Http.error(f.status, f.key, f.args);
                    } catch (Exception | Error e) {
                        log("failed " + r.method + " " + r.path + ": " + e);
                        res = Http.error(500, "err.bad_request", String.valueOf(e.getMessage()));
                    }
                    log(host + " " + r.method + " " + request.getPath() + " -> " + res.getStatus());
                    return res;
                }
            }
        };
    }

    private void shutdown() {
        for (Map.Entry<String, Object> e : servers.entrySet()) {
            try {
                call(e.getValue(), "shutdown", new Class<?>[0]);
            } catch (Exception ex) {
                log("stop " + e.getKey() + ": " + ex);
            }
            System.clearProperty("dmvno.host." + e.getKey());
        }
        servers.clear();
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) throws Exception {
        Method m = target.getClass().getMethod(name, types);
        try {
            return m.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception) throw (Exception) t;
            throw new IllegalStateException(t);
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }
}
