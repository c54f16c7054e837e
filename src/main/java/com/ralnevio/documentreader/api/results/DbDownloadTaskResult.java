package com.ralnevio.documentreader.api.results;

/**
 * How a database download ended: whether the database is in place, and the message for the
 * client.
 */
public class DbDownloadTaskResult {
    public boolean success;
    public String message;

    public DbDownloadTaskResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
