/*
 * Background task that performs one RFID reading for a given tag through the DocumentReader core.
 * doInBackground connects the tag, builds the core options and runs the blocking read. Failures
 * are published as action 3, so they reach notifyRfidClient on the main thread. onPostExecute
 * unpacks the parsed result map, stores the results on DocumentReader and forwards them; both
 * completion and cancellation clear the transceiver's tag.
 */
package com.ralnevio.documentreader.api;

import android.os.AsyncTask;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.utils.Common;

import java.util.Map;

import org.json.JSONObject;

class RfidTask extends AsyncTask<Void, Object, Map<String, Object>> {

    private IUniversalNfcTag tag;

    RfidTask(IUniversalNfcTag tag) {
        this.tag = tag;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        DocumentReader.Instance().universalDataTransceiver.nfcTag = null;
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        DocumentReader.Instance().notifyRfidClient((int) values[0], (DocumentReaderResults) values[1], (String) values[2]);
    }

    @Override
    protected Map<String, Object> doInBackground(Void... voids) {
        try {
            tag.connect();
            int timeout = tag.getTranscieveTimeout();
            // Raises a short transceive timeout to at least 2000 ms: 500 becomes 2000, while 3000
            // is kept unchanged.
            if (timeout < 2000) {
                timeout = 2000;
                tag.setTranscieveTimeout(timeout);
            }
            JSONObject jsonObjectOptions = new JSONObject();
            Common.safePutKeyValue(jsonObjectOptions, "processParam", DocumentReader.Instance().processParams().getCoreJson());
            Common.safePutKeyValue(jsonObjectOptions, "RFIDTEST_OPTIONS", DocumentReader.Instance().rfidScenario().toCoreJson(DocumentReader.Instance().documentReaderResults));
            // Blocks until the core finishes; meanwhile the core talks to the tag through
            // UniversalDataTransceiver.
            return DocumentReader.Instance().parseResults(DocumentReader.Instance().coreWrapper.ReadRFID(jsonObjectOptions.toString()));
        } catch (Exception e) {
            RegulaLog.d(e);
            publishProgress(3, null, e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(Map<String, Object> map) {
        super.onPostExecute(map);
        // Null only after an exception, which was already reported through publishProgress.
        if (map == null) {
            tag = null;
            DocumentReader.Instance().universalDataTransceiver.nfcTag = null;
            return;
        }
        // The map must hold action. error and docReaderResults are optional and become null when
        // absent, and the stored results are replaced even with null.
        int action = (int) map.get("action");
        String error = map.containsKey("error") ? (String) map.get("error") : null;
        DocumentReaderResults results = map.containsKey("docReaderResults") ? (DocumentReaderResults) map.get("docReaderResults") : null;
        DocumentReader.Instance().documentReaderResults = results;
        DocumentReader.Instance().notifyRfidClient(action, results, error);
        tag = null;
        DocumentReader.Instance().universalDataTransceiver.nfcTag = null;
    }
}
