/*
 * Prepares the database as an AsyncTask. doInBackground runs both downloads on a worker thread
 * through read, and its publishProgress calls reach onProgressUpdate on the main thread. The
 * result then goes to onPostExecute, or to onCancelled after cancel; both clear completion after
 * reporting, so the caller gets one result. setNewCompletion can swap the receiver while the
 * download runs.
 */
package com.ralnevio.documentreader.api;

import android.os.AsyncTask;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.results.DbDownloadTaskResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Downloads the recognition database: reads the description at dbUrl (its "url" and "size"),
 * downloads the database file into the core's temp folder while reporting progress, and then
 * moves it to db.dat in the core's folder, where the core looks for it.
 */
class DbDownloadTask extends AsyncTask<Void, Object, DbDownloadTaskResult> {
    private final String dbUrl;
    private DocumentReader.DocumentReaderPrepareCompletion completion;
    /**
     * Whether a database already in place is replaced by the downloaded one.
     */
    private final boolean replaceExisting;

    DbDownloadTask(String dbUrl, DocumentReader.DocumentReaderPrepareCompletion completion, boolean replaceExisting) {
        this.dbUrl = dbUrl;
        this.completion = completion;
        this.replaceExisting = replaceExisting;
    }

    /**
     * The running download reports to the new completion from now on.
     */
    void setNewCompletion(DocumentReader.DocumentReaderPrepareCompletion completion) {
        this.completion = completion;
    }

    @Override
    protected DbDownloadTaskResult doInBackground(Void... voids) {
        String rootPath = DocumentReader.Instance().coreWrapper.rootFilePath;
        File target = new File(rootPath, "db.dat");
        // An existing database is kept without touching the network unless replaceExisting is set.
        if (target.exists() && !replaceExisting) {
            return new DbDownloadTaskResult(true, "Database is ready");
        }
        // The file is downloaded beside the real one, so a half-finished download never sits at
        // db.dat.
        File temp = new File(rootPath, "temp/db.dat");
        try {
            // The description is read into memory with no output stream and a size of -1, so no
            // progress is reported for it.
            JSONObject description = new JSONObject(new String(read(dbUrl, -1, null), "UTF-8"));
            String fileUrl = description.getString("url");
            long size = description.optLong("size", -1);
            temp.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(temp);
            try {
                read(fileUrl, size, out);
            } finally {
                out.close();
            }
            // read stops early after cancel and leaves a partial file, so that file is removed
            // here.
            if (isCancelled()) {
                temp.delete();
                return new DbDownloadTaskResult(false, "Database download cancelled");
            }
            // The old database is removed first, then the temp file is moved into place; if either
            // step fails, the result is the store error.
            if ((target.exists() && !target.delete()) || !temp.renameTo(target)) {
                return new DbDownloadTaskResult(false, "Cannot store the database");
            }
            RegulaLog.d("Database " + description.optString("id") + " version " + description.optString("version") + " downloaded");
            return new DbDownloadTaskResult(true, "Database is ready");
        } catch (Exception e) {
            RegulaLog.d(e);
            temp.delete();
            return new DbDownloadTaskResult(false, "Database download failed: " + e.getMessage());
        }
    }

    /**
     * Reads the body at url: into out when given, reporting progress against size, otherwise
     * into the returned bytes.
     */
    private byte[] read(String url, long size, OutputStream out) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            OutputStream sink = out != null ? out : bytes;
            byte[] chunk = new byte[8192];
            long total = 0;
            int lastProgress = -1;
            int read;
            // Cancellation is checked before each chunk, so a cancelled download stops before the
            // next read.
            while (!isCancelled() && (read = in.read(chunk)) != -1) {
                sink.write(chunk, 0, read);
                total += read;
                if (out != null && size > 0) {
                    // With a size of 50,000,000 and 12,500,000 bytes read, this gives 25. The cap
                    // keeps it at 100 when more bytes arrive than the description stated.
                    int progress = (int) Math.min(100, total * 100 / size);
                    // Only a changed percentage is published, so a large file gives at most 101
                    // updates rather than one per chunk.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        publishProgress(progress);
                    }
                }
            }
            in.close();
            return bytes.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        if (completion != null) {
            completion.onPrepareProgressChanged((int) values[0]);
        }
    }

    @Override
    protected void onPostExecute(DbDownloadTaskResult result) {
        if (completion != null) {
            completion.onPrepareCompleted(result.success, result.message);
        }
        completion = null;
    }

    /**
     * AsyncTask calls this instead of onPostExecute after cancel, so the result from
     * doInBackground is ignored and the caller is told of the cancellation.
     */
    @Override
    protected void onCancelled(DbDownloadTaskResult result) {
        if (completion != null) {
            completion.onPrepareCompleted(false, "Database download cancelled");
        }
        completion = null;
    }
}
