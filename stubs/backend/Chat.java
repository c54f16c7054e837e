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

    void routes(Router router) {
        router.on("chat", "GET", "/chat/session", this::open);
        router.on("api", "POST", "/chat/upload", q -> {
            Part si = q.parts().get("si");
            Part fi = q.parts().get("fi");
            Part file = q.parts().get("file");
            Session session = session(si == null ? null : si.text());
            if (file == null || file.data.length == 0) throw new Fail(400, "err.bad_request", "file");
            String upload = fi == null ? null : fi.text();
            if (upload == null || !session.uploads.remove(upload)) throw new Fail(409, "err.no_request");
            send(session, "OPERATOR", Json.text("chat.file_ok", file.filename == null ? upload : file.filename, (file.data.length + 1023) / 1024), null);
            return Http.ok();
        });
        router.on("api", "POST", "/chat/sessionleave", q -> {
            Session session = session(q.queryParam("sessionId"));
            close(session);
            return Http.ok();
        });
        router.on("api", "POST", "/chat/rate", q -> {
            JsonObject b = q.jsonBody();
            String id = q.queryParam("sessionId") != null ? q.queryParam("sessionId") : Json.getString(b, "sessionId");
            Session session = session(id);
            session.rate = Json.getInt(b, "rate");
            session.comment = Json.getString(b, "comment");
            Backend.log("chat " + session.id + " rated " + session.rate + " " + (session.comment == null ? "" : session.comment));
            return Http.ok();
        });
    }

    private Session session(String id) {
        Session session = id == null ? null : store.chats.get(id);
        if (session == null) throw new Fail(404, "err.chat");
        return session;
    }

    /** The WebSocket upgrade; the token names the account when it is one the server issued. */
    private MockResponse open(Req q) {
        Session session = new Session();
        session.id = "S" + store.nextId();
        String token = q.queryParam("access_token");
        session.account = token == null ? null : store.accessTokens.get(token);
        JsonArray names = Json.getArray(store.config, "chatOperators");
        session.operator = names.get(Math.abs(session.id.hashCode()) % names.size()).getAsString();
        try { session.articleId = q.queryParam("article_id") == null ? null : Integer.valueOf(q.queryParam("article_id")); } catch (NumberFormatException e) { session.articleId = null; }
        store.chats.put(session.id, session);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (store) {
                    session.ws = ws;
                    send(session, "START", null, null);
                    send(session, "NEWOPERATOR", Json.text("chat.operator", session.operator), null);
                    JsonObject article = session.articleId == null ? null : catalog.findArticle(session.articleId);
                    if (article != null) send(session, "OPERATOR", Json.text("chat.answer", Json.getObject(article, "title"), Json.getObject(article, "content")), null);
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (store) {
                    answer(session, text);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
            }
        });
    }

    private void answer(Session session, String text) {
        if (session.closed) {
            send(session, "ERROR", Json.text("chat.closed"), null);
            return;
        }
        send(session, "CLIENT", Json.same(text), null);
        String lower = text.toLowerCase(Locale.ROOT);
        for (JsonElement w : Json.getArray(store.config, "chatFileWords")) {
            if (lower.contains(w.getAsString())) {
                String upload = "U" + store.nextId();
                session.uploads.add(upload);
                send(session, "FILE", Json.text("chat.file"), upload);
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
        if (best != null) send(session, "OPERATOR", Json.text("chat.answer", Json.getObject(best, "title"), Json.getObject(best, "content")), null);
        else send(session, "OPERATOR", Json.text("chat.noanswer", Json.same(text)), null);
    }

    private void close(Session session) {
        if (session.closed) return;
        send(session, "CLOSED", Json.text("chat.closed"), null);
        session.closed = true;
        if (session.ws != null) session.ws.close(1000, null);
    }

    private void send(Session session, String type, JsonObject text, String uploadId) {
        String lang = "ru";
        if (session.account != null && store.accounts.containsKey(session.account)) lang = store.accounts.get(session.account).language;
        JsonObject m = Json.object("sessionId", session.id, "type", type, "message", text == null ? null : Json.inLanguage(text, lang),
                "uploadId", uploadId, "chatStatus", "CLOSED".equals(type) ? "CLOSED" : "OPEN",
                "operatorName", "START".equals(type) || "CLIENT".equals(type) ? null : session.operator,
                "avatarUrl", "START".equals(type) || "CLIENT".equals(type) ? null : catalog.icon("operator"),
                "timestamp", store.now());
        if (session.ws != null) session.ws.send(m.toString());
    }
}
