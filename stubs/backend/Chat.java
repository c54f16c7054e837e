/*
 * Stand-in for the operator's support chat: the WebSocket /chat/session?access_token= on the chat
 * host and the chat calls of the main host (file upload, leaving, rating). A session starts with
 * START (its id) and an operator joining (NEWOPERATOR); each text the user sends comes back as a
 * CLIENT message and the operator answers from the FAQ catalog, asking for a file (FILE with an
 * uploadId) when the text is about a document; leaving closes the session with CLOSED.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.Http.Fail;
import backend.Http.Part;
import backend.Http.Req;
import backend.Http.Router;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class Chat {
    static final class Session {
        String id;
        String account;
        String operator;
        Integer articleId;
        WebSocket ws;
        boolean closed;
        Integer rate;
        String comment;
        final List<String> uploads = new ArrayList<>();
    }

    private final Store store;
    private final Catalog catalog;

    Chat(Store store, Catalog catalog) {
        this.store = store;
        this.catalog = catalog;
    }

    void routes(Router r) {
        r.on("chat", "GET", "/chat/session", this::open);
        r.on("api", "POST", "/chat/upload", q -> {
            Part si = q.parts().get("si");
            Part fi = q.parts().get("fi");
            Part file = q.parts().get("file");
            Session x = session(si == null ? null : si.text());
            if (file == null || file.data.length == 0) throw new Fail(400, "err.bad_request", "file");
            String upload = fi == null ? null : fi.text();
            if (upload == null || !x.uploads.remove(upload)) throw new Fail(409, "err.no_request");
            send(x, "OPERATOR", Json.text("chat.file_ok", file.filename == null ? upload : file.filename, (file.data.length + 1023) / 1024), null);
            return Http.ok();
        });
        r.on("api", "POST", "/chat/sessionleave", q -> {
            Session x = session(q.queryParam("sessionId"));
            close(x);
            return Http.ok();
        });
        r.on("api", "POST", "/chat/rate", q -> {
            JsonObject b = q.jsonBody();
            String id = q.queryParam("sessionId") != null ? q.queryParam("sessionId") : Json.getString(b, "sessionId");
            Session x = session(id);
            x.rate = Json.getInt(b, "rate");
            x.comment = Json.getString(b, "comment");
            Backend.log("chat " + x.id + " rated " + x.rate + " " + (x.comment == null ? "" : x.comment));
            return Http.ok();
        });
    }

    private Session session(String id) {
        Session x = id == null ? null : store.chats.get(id);
        if (x == null) throw new Fail(404, "err.chat");
        return x;
    }

    /** The WebSocket upgrade; the token names the account when it is one the server issued. */
    private MockResponse open(Req q) {
        Session x = new Session();
        x.id = "S" + store.nextId();
        String token = q.queryParam("access_token");
        x.account = token == null ? null : store.accessTokens.get(token);
        JsonArray names = Json.getArray(store.config, "chatOperators");
        x.operator = names.get(Math.abs(x.id.hashCode()) % names.size()).getAsString();
        try { x.articleId = q.queryParam("article_id") == null ? null : Integer.valueOf(q.queryParam("article_id")); } catch (NumberFormatException e) { x.articleId = null; }
        store.chats.put(x.id, x);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (store) {
                    x.ws = ws;
                    send(x, "START", null, null);
                    send(x, "NEWOPERATOR", Json.text("chat.operator", x.operator), null);
                    JsonObject article = x.articleId == null ? null : catalog.findArticle(x.articleId);
                    if (article != null) send(x, "OPERATOR", Json.text("chat.answer", Json.getObject(article, "title"), Json.getObject(article, "content")), null);
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (store) {
                    answer(x, text);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }
        });
    }

    private void answer(Session x, String text) {
        if (x.closed) {
            send(x, "ERROR", Json.text("chat.closed"), null);
            return;
        }
        send(x, "CLIENT", Json.same(text), null);
        String lower = text.toLowerCase(Locale.ROOT);
        for (JsonElement w : Json.getArray(store.config, "chatFileWords")) {
            if (lower.contains(w.getAsString())) {
                String upload = "U" + store.nextId();
                x.uploads.add(upload);
                send(x, "FILE", Json.text("chat.file"), upload);
                return;
            }
        }
        JsonObject best = null;
        int bestHits = 0;
        for (JsonObject a : catalog.searchFaq(null)) {
            String all = a.toString().toLowerCase(Locale.ROOT);
            int hits = 0;
            for (String word : lower.split("[^\\p{L}\\p{N}]+")) if (word.length() >= 4 && all.contains(word)) hits++;
            if (hits > bestHits) { best = a; bestHits = hits; }
        }
        if (best != null) send(x, "OPERATOR", Json.text("chat.answer", Json.getObject(best, "title"), Json.getObject(best, "content")), null);
        else send(x, "OPERATOR", Json.text("chat.noanswer", Json.same(text)), null);
    }

    private void close(Session x) {
        if (x.closed) return;
        send(x, "CLOSED", Json.text("chat.closed"), null);
        x.closed = true;
        if (x.ws != null) x.ws.close(1000, null);
    }

    private void send(Session x, String type, JsonObject text, String uploadId) {
        String lang = "ru";
        if (x.account != null && store.accounts.containsKey(x.account)) lang = store.accounts.get(x.account).language;
        JsonObject m = Json.object("sessionId", x.id, "type", type, "message", text == null ? null : Json.inLanguage(text, lang),
                "uploadId", uploadId, "chatStatus", "CLOSED".equals(type) ? "CLOSED" : "OPEN",
                "operatorName", "START".equals(type) || "CLIENT".equals(type) ? null : x.operator,
                "avatarUrl", "START".equals(type) || "CLIENT".equals(type) ? null : catalog.icon("operator"),
                "timestamp", store.now());
        if (x.ws != null) x.ws.send(m.toString());
    }
}
