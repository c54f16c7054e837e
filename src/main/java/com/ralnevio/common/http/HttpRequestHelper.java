/*
 * Runs blocking GET and POST requests through HttpRequestBuilder and folds each outcome into a
 * RequestResponseData holding a status code and a body. Failures never throw to the caller. A
 * thrown HttpRequestException becomes status 503 with a body of the form {"error": "..."}, built
 * from the exception message after escapeJson, and the connection is released through
 * disconnectQuietly.
 */
package com.ralnevio.common.http;

import com.ralnevio.common.utils.RegulaLog;

import java.util.Map;

public class HttpRequestHelper {

    /**
     * The body and real status are stored whatever the status is; only a thrown exception switches
     * to the 503 error body. A failing disconnect after a successful read still leaves ok true, so
     * its message is not used.
     */
    public static RequestResponseData executeGetHttpRequest(String url) {
        RequestResponseData response = new RequestResponseData();
        int command;
        String message;
        boolean ok;
        HttpRequestBuilder request = null;
        try {
            request = HttpRequestBuilder.get(url);
            response.buffer = request.bytes();
            command = request.code();
            ok = true;
            try {
                request.disconnect();
                message = "";
            } catch (HttpRequestBuilder.HttpRequestException exception) {
                message = exception.getMessage();
            }
        } catch (HttpRequestBuilder.HttpRequestException exception) {
            ok = false;
            message = exception.getMessage();
            command = 503;
            disconnectQuietly(request);
        }

        response.command = command;
        if (!ok) {
            response.buffer = String.format("{\"error\": \"%s\"}", escapeJson(message)).getBytes();
        }
        return response;
    }

    public static RequestResponseData executePostHttpRequest(String url, String payload) {
        return executePostHttpRequest(url, payload, null);
    }

    /**
     * payload must be non-null. On a non-ok status the real code is kept, but the body becomes a
     * JSON error that wraps the response text.
     */
    public static RequestResponseData executePostHttpRequest(String url, String payload, Map<String, String> headers) {
        RequestResponseData response = new RequestResponseData();
        // Stays 503 if an exception is thrown before code() returns, for example while sending.
        int command = 503;
        boolean ok = false;
        String message;
        HttpRequestBuilder request = null;
        try {
            // payload.getBytes() encodes with the platform default charset.
            request = HttpRequestBuilder.post(url).headers(headers).send(payload.getBytes());
            command = request.code();
            message = request.response(request);
            RegulaLog.d("Response from URL: " + url + " is " + message);
            if (request.ok()) {
                response.buffer = message.getBytes();
                ok = true;
            }

            // Reached only when no exception was thrown; a failed request is disconnected in the
            // catch below.
            request.disconnect();
        } catch (HttpRequestBuilder.HttpRequestException exception) {
            message = exception.getMessage();
            disconnectQuietly(request);
        }

        response.command = command;
        if (!ok) {
            response.buffer = String.format("{\"error\": \"%s\"}", escapeJson(message)).getBytes();
        }
        return response;
    }

    private static void disconnectQuietly(HttpRequestBuilder request) {
        if (request == null) {
            return;
        }
        try {
            request.disconnect();
        } catch (HttpRequestBuilder.HttpRequestException ignored) {
        }
    }

    /**
     * Escapes quotes and backslashes and turns control characters below 0x20 into four-digit
     * unicode escapes, so the text fits inside a JSON string. A quote becomes backslash-quote, and
     * a newline (0x0a) becomes the escape for 000a. A null message returns null, which
     * String.format then writes as the word null.
     */
    private static String escapeJson(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                builder.append('\\').append(c);
            } else if (c < 0x20) {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
