/*
 * Stand-in for the operator's servers (see Backend): the account's own profile and sign-in by
 * password. Password set, sign-in and change; the personal info of the profile (names, birth date,
 * gender, city, e-mail, contact phone after an SMS code, nickname, avatar and wallpaper, uploaded
 * images); the sign-in providers linked to the account; the account deletion request with its
 * reason and the date it takes effect, and its withdrawal; the chat sign-in of a guest; sign-in with a
 * linked provider's code, the account a session belongs to, a fan's id joining an account. Seed data
 * in data/profiles.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import backend.Http.Fail;
import backend.Http.Router;

/**
 * Keeps its state in maps keyed by the account's phone (passwords, profiles, linked providers,
 * deletion requests) or by a generated id or token, while access and refresh tokens go to the
 * shared Store. A new password needs at least eight characters and, when an old one is sent, it
 * must match the stored one; sign-in compares the stored password and issues a fresh access and
 * refresh token pair. A profile PATCH checks the sent fields in the order of FIELDS and stops at
 * the first bad one, so fields before it are already saved; a contact phone needs a pending
 * ADDITIONAL_PHONE confirmation, which it uses up. Linking a provider stores its token so social
 * sign-in can map provider and code to the account, and unlinking drops those tokens. A deletion
 * request is created once, dated deletionDays from now, and later posts only update its reason.
 * Profile reads return a copy with the user type, phone and password flag added.
 */
final class Profiles {
    private static final String[] FIELDS = {"firstName", "lastName", "birthDate", "gender", "locality", "email", "nickName", "avatar", "wallpaper"};

    private final Store store;
    private final JsonObject seed = Json.load("profiles.json").getAsJsonObject();
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    private final Map<String, Set<String>> linked = new LinkedHashMap<>();
    private final Map<String, JsonObject> deletions = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    final Map<String, String> chatGuests = new LinkedHashMap<>();
    private final Map<String, String> providerTokens = new LinkedHashMap<>();  // provider + " " + its token -> the account it was linked to
    private final Map<String, String> fans = new LinkedHashMap<>();            // fan UUID -> the account it joined

    Profiles(Store store) { this.store = store; }

    void routes(Router router) {
        router.on("api,mobile", "GET", "/user/password-set", q -> Http.json(Json.object("isPasswordSet", passwords.containsKey(Store.normalizePhone(q.queryParam("phone"))))));
        router.on("api,mobile", "POST", "/user/sign-in", q -> {
            JsonObject b = q.jsonBody();
            String phone = Store.normalizePhone(Json.getString(b, "username"));
            String password = passwords.get(phone);
            if (password == null || !password.equals(Json.getString(b, "password"))) throw new Fail(400, "err.password_wrong");
            Store.Account a = store.account(phone);
            String access = store.token();
            String refresh = store.token();
            store.accessTokens.put(access, a.phone);
            store.refreshTokens.put(refresh, a.phone);
            return Http.json(Json.object("access_token", access, "refresh_token", refresh, "state", store.state(a.phone), "encLogin", Json.sha256(a.phone)));
        });
        router.on("api,mobile", "PUT", "/account/{a}/password", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject b = q.jsonBody();
            String password = Json.getString(b, "password");
            if (password == null || password.length() < 8) throw new Fail(400, "err.password_rules");
            String old = Json.getString(b, "oldPassword");
            if (old != null && !old.equals(passwords.get(a.phone))) throw new Fail(400, "err.old_password");
            passwords.put(a.phone, password);
            return Http.ok();
        });

        router.on("api,mobile", "GET", "/account/{a}/profile", q -> Http.json(profile(store.account(q.pathParam("a")))));
        router.on("api,mobile", "PATCH", "/account/{a}/profile", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject p = profileOf(a);
            JsonObject b = q.jsonBody();
            for (String f : FIELDS) {
                if (!b.has(f) || b.get(f).isJsonNull()) continue;
                String v = b.get(f).getAsString().trim();
                if (f.equals("email") && !v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "err.email");
                if (f.equals("birthDate")) Json.parseDate(v, 0);
                if (f.equals("gender") && !v.matches("[MF]")) throw new Fail(400, "err.bad_request", f);
                if ((f.equals("firstName") || f.equals("lastName") || f.equals("nickName")) && v.isEmpty()) throw new Fail(400, "err.name");
                p.addProperty(f, v);
            }
            // A contact phone is taken once its SMS code (ADDITIONAL_PHONE) has been confirmed.
            String contact = Json.getString(b, "contactPhoneNumber");
            if (contact != null) {
                if (!a.confirmed.remove("ADDITIONAL_PHONE")) throw new Fail(403, "err.sms_required");
                p.addProperty("contactPhoneNumber", Store.normalizePhone(contact));
            }
            return Http.json(profile(a));
        });
        router.on("api,mobile", "GET", "/profile/{kind}", q -> {
            if (!q.pathParam("kind").matches("avatars|wallpapers")) throw new Fail(404, "err.not_found");
            JsonArray names = Json.getArray(seed, q.pathParam("kind"));
            JsonArray out = new JsonArray();
            for (JsonElement e : names) out.add(Json.object("id", e.getAsString(), "url", store.bases.get("content") + "icons/" + e.getAsString()));
            return Http.json(out);
        });
        router.on("api,mobile", "POST", "/account/{a}/profile/image", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            Http.Part file = q.parts().get("file");
            if (file == null || file.data.length == 0) throw new Fail(400, "err.bad_request", "file");
            String id = "upload-" + store.nextId();
            images.put(id, file.data);
            return Http.json(Json.object("id", id, "url", store.bases.get("mobile") + "images/" + id));
        });
        router.on("mobile", "GET", "/images/{id}", q -> {
            byte[] b = images.get(q.pathParam("id"));
            if (b == null) throw new Fail(404, "err.not_found");
            return Http.bytes(b, "image/jpeg");
        });

        router.on("api,mobile", "GET", "/account/{a}/linked-accounts", q -> Http.json(Json.element(linkedOf(store.account(q.pathParam("a"))))));
        router.on("api,mobile", "POST", "/account/{a}/linked-accounts", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject b = q.jsonBody();
            // The provider's own sign-in token proves the account; none, no link.
            if (Json.getString(b, "provider") == null || Json.getString(b, "token") == null) throw new Fail(400, "err.link_token");
            linkedOf(a).add(Json.getString(b, "provider"));
            providerTokens.put(Json.getString(b, "provider") + " " + Json.getString(b, "token"), a.phone);
            return Http.json(Json.element(linkedOf(a)));
        });
        router.on("api,mobile", "DELETE", "/account/{a}/linked-accounts/{provider}", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            if (!linkedOf(a).remove(q.pathParam("provider"))) throw new Fail(404, "err.not_found");
            providerTokens.entrySet().removeIf(e -> e.getKey().startsWith(q.pathParam("provider") + " ") && e.getValue().equals(a.phone));
            return Http.ok();
        });

        // Sign-in with a provider's code (the browser-tab sign-in): the provider vouches only for
        // identities linked to an account here, so a code it issued for none is refused.
        router.on("api,mobile", "POST", "/user/sign-in/social/{client}", q -> {
            String phone = providerTokens.get(q.pathParam("client") + " " + Json.getString(q.jsonBody(), "code"));
            if (phone == null) throw new Fail(401, "err.social_code");
            Store.Account a = store.account(phone);
            boolean first = !store.refreshTokens.containsValue(a.phone);
            String access = store.token();
            String refresh = store.token();
            store.accessTokens.put(access, a.phone);
            store.refreshTokens.put(refresh, a.phone);
            return Http.json(Json.object("access_token", access, "refresh_token", refresh, "state", store.state(a.phone),
                    "encLogin", Json.sha256(a.phone), "isNewUser", first));
        });
        // The account a session's access token belongs to.
        router.on("api,mobile", "GET", "/auth/identify", q -> {
            String auth = q.header("Authorization");
            String phone = auth == null ? null : store.accessTokens.get(auth.replaceFirst("^Bearer ", ""));
            if (phone == null) throw new Fail(401, "err.token");
            return Http.json(Json.object("account", phone, "state", store.state(phone), "type", store.ownedLines(phone).isEmpty() ? "FAN" : "TELCO"));
        });
        // A fan's id (from before sign-in) joins the account it is sent from, once; another account can't take it.
        router.on("api,mobile", "POST", "/account/{a}/fan", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            String uuid = Json.getString(q.jsonBody(), "uuid");
            if (uuid == null) throw new Fail(400, "err.bad_request", "uuid");
            String joined = fans.putIfAbsent(uuid, a.phone);
            if (joined != null && !joined.equals(a.phone)) throw new Fail(409, "err.fan_taken");
            return Http.ok();
        });

        router.on("api,mobile", "GET", "/deletion-reasons", q -> Http.json(Json.getArray(seed, "reasons")));
        router.on("api,mobile", "GET", "/account/{a}/deletion", q -> {
            JsonObject d = deletions.get(store.account(q.pathParam("a")).phone);
            if (d == null) throw new Fail(404, "err.not_found");
            return Http.json(d);
        });
        router.on("api,mobile", "POST", "/account/{a}/deletion", q -> {
            Store.Account a = store.account(q.pathParam("a"));
            JsonObject d = deletions.get(a.phone);
            if (d == null) {
                long at = store.now() + Json.getInt(seed, "deletionDays") * 86_400_000L;
                d = Json.object("deleteAt", Json.date(at, "yyyy-MM-dd'T'HH:mm:ss"), "days", Json.getInt(seed, "deletionDays"));
                deletions.put(a.phone, d);
            }
            String reason = Json.getString(q.jsonBody(), "reason");
            if (reason != null) d.addProperty("reason", reason);
            return Http.json(d);
        });
        router.on("api,mobile", "DELETE", "/account/{a}/deletion", q -> {
            if (deletions.remove(store.account(q.pathParam("a")).phone) == null) throw new Fail(404, "err.not_found");
            return Http.ok();
        });

        router.on("api,mobile", "POST", "/chat/sign-in", q -> {
            JsonObject b = q.jsonBody();
            String phone = Store.normalizePhone(Json.getString(b, "phone"));
            if (!Store.validPhone(phone)) throw new Fail(400, "err.phone");
            String token = store.token();
            chatGuests.put(token, phone);
            return Http.json(Json.object("token", token, "name", Json.getString(b, "name")));
        });
    }

    private JsonObject profileOf(Store.Account a) {
        return profiles.computeIfAbsent(a.phone, k -> Json.object("profileId", "p" + store.nextId()));
    }

    private Set<String> linkedOf(Store.Account a) {
        return linked.computeIfAbsent(a.phone, k -> new LinkedHashSet<>());
    }

    /** The personal info as the app reads it; the user type says whether the account has a line. */
    private JsonObject profile(Store.Account a) {
        JsonObject p = profileOf(a).deepCopy();
        p.addProperty("userType", store.ownedLines(a.phone).isEmpty() ? "FAN" : "TELCO");
        p.addProperty("phone", a.phone);
        p.addProperty("isPasswordSet", passwords.containsKey(a.phone));
        return p;
    }
}
