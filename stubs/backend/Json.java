/*
 * Stand-in for the operator's servers (see Backend): JSON helpers, the seed data files in
 * backend/data/ and the {en, ru, kk} texts the app shows (texts.json, with {0}-style arguments).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class Json {
    private Json() {}

    static final Gson GSON = new Gson();
    static final String[] LANGS = {"en", "ru", "kk"};
    private static JsonObject texts;

    /** A data file from backend/data/ on the class path. */
    static JsonElement load(String name) {
        String path = "/backend/data/" + name;
        try (InputStream in = Json.class.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("missing data file " + path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text under key in every language, {0}.. filled from args (a {en,ru,kk} arg per language). */
    static JsonObject text(String key, Object... args) {
        if (texts == null) texts = load("texts.json").getAsJsonObject();
        JsonObject src = texts.has(key) ? texts.getAsJsonObject(key) : translations(key, key, key);
        JsonObject out = new JsonObject();
        for (String lang : LANGS) {
            String s = src.has(lang) ? src.get(lang).getAsString() : key;
            for (int i = 0; i < args.length; i++) s = s.replace("{" + i + "}", arg(args[i], lang));
            out.addProperty(lang, s);
        }
        return out;
    }

    private static String arg(Object a, String lang) {
        if (a instanceof JsonObject) return inLanguage((JsonObject) a, lang);
        if (a instanceof Double || a instanceof Float) return formatNumber(((Number) a).doubleValue());
        return String.valueOf(a);
    }

    static JsonObject translations(String en, String ru, String kk) {
        JsonObject o = new JsonObject();
        o.addProperty("en", en);
        o.addProperty("ru", ru);
        o.addProperty("kk", kk);
        return o;
    }

    /** The same text in every language. */
    static JsonObject same(String s) { return translations(s, s, s); }

    static String inLanguage(JsonObject desc, String lang) {
        if (desc == null) return "";
        String l = lang == null ? "ru" : lang.toLowerCase(Locale.ROOT);
        if (desc.has(l) && !desc.get(l).isJsonNull()) return desc.get(l).getAsString();
        return desc.has("ru") ? desc.get("ru").getAsString() : "";
    }

    /** An object from key, value pairs; null values are left out. */
    static JsonObject object(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], element(kv[i + 1]));
        }
        return o;
    }

    static JsonElement element(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(element(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String getString(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static Double getDouble(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : null;
    }

    static Integer getInt(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : null;
    }

    static boolean getBoolean(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    static JsonObject getObject(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static JsonArray getArray(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** 2500.0 -> "2500", 2.5 -> "2.5". */
    static String formatNumber(double v) {
        if (v == Math.rint(v)) return String.valueOf((long) v);
        return String.valueOf(Math.round(v * 100) / 100.0);
    }

    static String date(long ms, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getDefault());
        return f.format(new Date(ms));
    }

    static long parseDate(String s, long fallback) {
        if (s == null) return fallback;
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(s).getTime();
        } catch (java.text.ParseException e) {
            throw new Http.Fail(400, "err.bad_request", s);
        }
    }

    static String sha256(String s) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : h) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
