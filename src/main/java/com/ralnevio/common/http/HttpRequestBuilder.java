/*
 * Sends one HTTP request and reads its answer through a single HttpURLConnection that the builder
 * holds. The calls go in order: get or post opens the connection, headers sets request properties,
 * send writes the body, and code, ok or bytes carry out the exchange and read the status or the
 * body. disconnect releases the connection at the end.
 */
package com.ralnevio.common.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A small HTTP request over HttpURLConnection: built with get or post, given headers and a body,
 * then read through code, ok, bytes and response. Every I/O failure comes out as
 * HttpRequestException.
 */
public class HttpRequestBuilder {

    /**
     * It is unchecked, so callers need no throws clause, and it keeps the message and cause of the
     * wrapped IOException.
     */
    public static class HttpRequestException extends RuntimeException {
        public HttpRequestException(IOException cause) {
            super(cause.getMessage(), cause);
        }
    }

    private final HttpURLConnection connection;

    private HttpRequestBuilder(String url, String method) {
        try {
            // Opening the connection does not contact the server yet, so a malformed URL fails
            // here and network errors come later.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    public static HttpRequestBuilder get(String url) {
        return new HttpRequestBuilder(url, "GET");
    }

    public static HttpRequestBuilder post(String url) {
        return new HttpRequestBuilder(url, "POST");
    }

    /**
     * A null map adds nothing.
     */
    public HttpRequestBuilder headers(Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return this;
    }

    /**
     * Headers must be set before this call: writing the body connects, and request properties can
     * no longer change after that. setDoOutput has to come before getOutputStream.
     */
    public HttpRequestBuilder send(byte[] body) {
        try {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
        return this;
    }

    public int code() {
        try {
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    /**
     * Only status 200 counts, so a 201 or a 204 gives false.
     */
    public boolean ok() {
        return code() == HttpURLConnection.HTTP_OK;
    }

    /**
     * The body of the response, or of the error response for a failed status.
     */
    public byte[] bytes() {
        try {
            // Statuses below 400 read the normal stream and statuses of 400 or above read the
            // error stream, so a 404 still returns its error body. A missing error stream yields
            // an empty array.
            InputStream in = code() < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] chunk = new byte[8192];
                int read;
                try {
                    while ((read = in.read(chunk)) != -1) {
                        out.write(chunk, 0, read);
                    }
                } finally {
                    in.close();
                }
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    /**
     * The body of the given request as UTF-8 text.
     */
    public String response(HttpRequestBuilder request) {
        return new String(request.bytes(), StandardCharsets.UTF_8);
    }

    public void disconnect() {
        connection.disconnect();
    }
}
