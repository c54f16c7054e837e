/*
 * Stand-in for the operator's servers (see Backend): the HTTP plumbing they share. A request
 * wrapper over okhttp's mockwebserver RecordedRequest (path and query values, JSON and multipart
 * bodies), the replies the app's clients read (JSON, plain text, bytes, errors as
 * {code, text{en,ru,kk}}) and a small router from method and path pattern to handler.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Http {
    private Http() {}

    /** One incoming request, read once. */
    static final class Req {
        final String host;
        final String method;
        final String path;
        final List<String> segments;
        final HttpUrl url;
        final byte[] body;
        final RecordedRequest raw;
        final Map<String, String> params = new HashMap<>();
        private JsonObject json;
        private Map<String, Part> parts;

        Req(String host, RecordedRequest r) {
            this.host = host;
            this.raw = r;
            this.method = r.getMethod();
            this.url = r.getRequestUrl();
            String p = url != null ? url.encodedPath() : r.getPath();
            int q = p.indexOf('?');
            this.path = q >= 0 ? p.substring(0, q) : p;
            List<String> s = new ArrayList<>();
            for (String part : url != null ? url.pathSegments() : Arrays.asList(path.split("/"))) if (!part.isEmpty()) s.add(part);
            this.segments = s;
            this.body = r.getBodySize() > 0 ? r.getBody().readByteArray() : new byte[0];
        }

        String pathParam(String name) { return params.get(name); }

        int pathInt(String name) {
            try { return Integer.parseInt(params.get(name)); } catch (RuntimeException e) { throw new Fail(400, "err.bad_request", name); }
        }

        String queryParam(String name) { return url == null ? null : url.queryParameter(name); }

        List<String> queryParams(String name) { return url == null ? Collections.<String>emptyList() : url.queryParameterValues(name); }

        String header(String name) { return raw.getHeader(name); }

        String text() { return new String(body, StandardCharsets.UTF_8); }

        /** The JSON object body; an empty or non-object body reads as {}. */
        JsonObject jsonBody() {
            if (json == null) {
                json = new JsonObject();
                String t = text().trim();
                if (t.startsWith("{")) {
                    try { json = JsonParser.parseString(t).getAsJsonObject(); } catch (RuntimeException e) { throw new Fail(400, "err.bad_request", "JSON"); }
                }
            }
            return json;
        }

        /** Parts of a multipart/form-data body by name. */
        Map<String, Part> parts() {
            if (parts == null) parts = Part.parse(header("Content-Type"), body);
            return parts;
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        final String filename;
        final byte[] data;

        Part(String filename, byte[] data) { this.filename = filename; this.data = data; }

        String text() { return new String(data, StandardCharsets.UTF_8); }

        static Map<String, Part> parse(String contentType, byte[] body) {
            Map<String, Part> out = new LinkedHashMap<>();
            if (contentType == null || !contentType.contains("boundary=")) return out;
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // CRLF before the next boundary
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                String name = attr(head, "name");
                if (name != null) out.put(name, new Part(attr(head, "filename"), data));
                pos = next;
            }
            return out;
        }

        private static String attr(String head, String key) {
            for (String line : head.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition")) continue;
                for (String item : line.split(";")) {
                    String t = item.trim();
                    if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    /** A refusal with the HTTP status the app maps and a text key from texts.json. */
    static final class Fail extends RuntimeException {
        final int status;
        final String key;
        final Object[] args;

        Fail(int status, String key, Object... args) {
            super(key);
            this.status = status;
            this.key = key;
            this.args = args;
        }
    }

    static MockResponse json(JsonElement e) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(e.toString());
    }

    /** 200 with {} for calls whose body the app ignores (a 204 would give a null body). */
    static MockResponse ok() { return json(new JsonObject()); }

    static MockResponse text(String s) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain; charset=utf-8").setBody(s);
    }

    static MockResponse html(String s) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(s);
    }

    static MockResponse bytes(byte[] b, String type) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(new okio.Buffer().write(b));
    }

    /** {code, text{en,ru,kk}} with code the status as text, which the app's error handler matches. */
    static MockResponse error(int status, String key, Object... args) {
        JsonObject o = new JsonObject();
        o.addProperty("code", String.valueOf(status));
        o.add("text", Json.text(key, args));
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(o.toString());
    }

    interface Handler {
        MockResponse handle(Req r) throws Exception;
    }

    /** Routes by host, method and path pattern; {name} segments fill Req.params. */
    static final class Router {
        private static final class Route {
            final List<String> hosts;
            final String method;
            final String[] pattern;
            final Handler handler;

            Route(String hosts, String method, String pattern, Handler handler) {
                this.hosts = Arrays.asList(hosts.split(","));
                this.method = method;
                List<String> s = new ArrayList<>();
                for (String p : pattern.split("/")) if (!p.isEmpty()) s.add(p);
                this.pattern = s.toArray(new String[0]);
                this.handler = handler;
            }

            boolean matches(Req r) {
                if (!hosts.contains(r.host) || !method.equals(r.method)) return false;
                boolean rest = pattern.length > 0 && pattern[pattern.length - 1].equals("**");
                if (rest ? r.segments.size() < pattern.length - 1 : pattern.length != r.segments.size()) return false;
                for (int i = 0; i < pattern.length - (rest ? 1 : 0); i++) {
                    if (!pattern[i].startsWith("{") && !pattern[i].equals(r.segments.get(i))) return false;
                }
                return true;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        void on(String hosts, String method, String pattern, Handler h) { routes.add(new Route(hosts, method, pattern, h)); }

        MockResponse route(Req r) throws Exception {
            // Literal segments win over {name} ones: count literals and take the most specific match.
            Route best = null;
            int bestScore = -1;
            for (Route rt : routes) {
                if (!rt.matches(r)) continue;
                int score = 0;
                for (String p : rt.pattern) if (!p.startsWith("{") && !p.equals("**")) score++;
                if (score > bestScore) { best = rt; bestScore = score; }
            }
            if (best == null) return error(404, "err.not_found");
            for (int i = 0; i < best.pattern.length; i++) {
                String p = best.pattern[i];
                if (p.startsWith("{")) r.params.put(p.substring(1, p.length() - 1), r.segments.get(i));
                if (p.equals("**")) r.params.put("**", String.join("/", r.segments.subList(i, r.segments.size())));
            }
            return best.handler.handle(r);
        }
    }
}
