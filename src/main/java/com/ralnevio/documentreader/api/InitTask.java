/*
 * Runs document reader initialization off the main thread and stores the outcome in the shared
 * DocumentReader singleton. doInBackground installs a new UniversalDataTransceiver as the core's
 * sender, then passes the license bytes and the init and process parameters, as JSON, to the core.
 * It parses the JSON reply into the license status, init result, version, scenario lists and RFID
 * capability. onPostExecute then hands readiness and status to the completion callback on the main
 * thread. The context is held weakly, so it may be gone while the task runs.
 */
package com.ralnevio.documentreader.api;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Build;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.params.InitParam;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;
import com.ralnevio.documentreader.api.results.DocumentReaderScenarioFull;
import com.ralnevio.documentreader.api.results.InitResult;
import com.ralnevio.documentreader.api.utils.Common;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class InitTask extends AsyncTask<Void, Object, Void> {
    private byte[] license;
    private DocumentReader.DocumentReaderInitCompletion completion;
    /**
     * Held weakly so the task does not keep the caller's context alive; get() may return null
     * later.
     */
    WeakReference<Context> context;

    InitTask(Context context, byte[] license, DocumentReader.DocumentReaderInitCompletion completion) {
        this.context = new WeakReference<Context>(context);
        this.license = license;
        this.completion = completion;
    }

    /**
     * Swaps the callback that onPostExecute will invoke; it only has an effect before
     * onPostExecute runs, since that clears the callback.
     */
    void setNewCompletion(DocumentReader.DocumentReaderInitCompletion completion) {
        this.completion = completion;
    }

    @Override
    protected Void doInBackground(Void... params) {

        String licOutStr = null;
        JSONObject licOut = null;

        UniversalDataTransceiver universalDataTransceiver = new UniversalDataTransceiver();
        try {
            // The sender is registered before Process is called; if reflection fails the error is
            // only logged and initialization continues.
            DocumentReader.Instance().coreWrapper.SetSender(universalDataTransceiver);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        }
        DocumentReader.Instance().universalDataTransceiver = universalDataTransceiver;

        JSONObject input = new JSONObject();
        Common.safePutKeyValue(input, "initParam", new InitParam(DocumentReader.Instance().coreWrapper.rootFilePath).toJson());
        Common.safePutKeyValue(input, "processParam", DocumentReader.Instance().processParams().getCoreJson());

        try {
            // If Process throws, licOutStr stays null, the JSON parse below fails and is caught,
            // licOut stays null and the "Init error" branch runs.
            licOutStr = DocumentReader.Instance().coreWrapper.Process(context.get(), 12100, license, input.toString());

            RegulaLog.d("License result: " + licOutStr);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        }

        try {
            licOut = new JSONObject(licOutStr);
        } catch (Exception e) {
            RegulaLog.d(e);
        }

        if (licOut != null) {

            DocumentReader.Instance().licenseResult().fromJson(licOut.optJSONObject("license"));
            // The ready flag and status message come only from the "license" section of the reply.
            DocumentReader.Instance().documentReaderIsReady = DocumentReader.Instance().licenseResult().license().isStatus();
            DocumentReader.Instance().documentReaderStatus = DocumentReader.Instance().licenseResult().license().getMessage();

            DocumentReader.Instance().initResult = InitResult.fromJson(licOut.optJSONObject("initialized"));
            DocumentReader.Instance().version = DocReaderVersion.fromJson(licOut.optJSONObject("coreInfo"));

            JSONArray scenariosJson = licOut.optJSONArray("scenario");
            if (scenariosJson != null) {
                // Only the full list is recreated here; availableScenarios is added to, not
                // replaced.
                DocumentReader.Instance().availableScenariosFull = new ArrayList<DocumentReaderScenarioFull>();
                for (int i = 0; i < scenariosJson.length(); i++) {
                    DocumentReaderScenarioFull scn = DocumentReaderScenarioFull.fromJson(scenariosJson.optString(i));
                    if (scn != null) {
                        // Below API 18, scenarios that need the UV torch are dropped from both
                        // lists.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && scn.uvTorch) {
                            continue;
                        }

                        DocumentReader.Instance().availableScenariosFull.add(scn);

                        DocumentReaderScenario scnSimple = new DocumentReaderScenario();
                        scnSimple.name = scn.name;
                        scnSimple.caption = scn.caption;
                        scnSimple.description = scn.description;

                        // Any kept UV-torch scenario turns canUseAuthenticator on; nothing in this
                        // method turns it off.
                        if (scn.uvTorch && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            DocumentReader.Instance().canUseAuthenticator = true;
                            scnSimple.uvTorch = true;
                        }

                        scnSimple.uvTorch = scn.uvTorch && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
                        scnSimple.seriesProcessMode = scn.seriesProcessMode;

                        DocumentReader.Instance().availableScenarios.add(scnSimple);
                    }
                }

                // Add capture scenario

                DocumentReaderScenarioFull captureScenario = new DocumentReaderScenarioFull();
                // The built-in Capture scenario is appended after the parsed ones, and only when
                // the reply contained a "scenario" array.
                captureScenario.caption = context.get().getString(R.string.strScenarioNameCapture);
                captureScenario.description = context.get().getString(R.string.strScenarioNameCaptureDesc);
                captureScenario.frameOrientation = 0;
                captureScenario.multiPageOff = 1;
                captureScenario.uvTorch = false;
                captureScenario.name = "Capture";
                captureScenario.seriesProcessMode = false;

                DocumentReader.Instance().availableScenariosFull.add(captureScenario);

                DocumentReaderScenario captureScenarioSimple = new DocumentReaderScenario();
                captureScenarioSimple.caption = context.get().getString(R.string.strScenarioNameCapture);
                captureScenarioSimple.description = context.get().getString(R.string.strScenarioNameCaptureDesc);
                captureScenarioSimple.uvTorch = false;
                captureScenarioSimple.name = "Capture";
                captureScenarioSimple.seriesProcessMode = false;

                DocumentReader.Instance().availableScenarios.add(captureScenarioSimple);
            }

            NfcAdapter nfcAdapter = null;
            Context ctx = context.get();
            if (ctx != null) {
                nfcAdapter = NfcAdapter.getDefaultAdapter(ctx);
            }
            if (DocumentReader.Instance().initResult != null) {
                // canRfid is true only if the core reports rfid and there is either an NFC adapter
                // or the BT device API; e.g. rfid true, no NFC, BT present gives true, while rfid
                // false gives false in every case.
                DocumentReader.Instance().canRfid = !(!DocumentReader.Instance().initResult.rfid || (nfcAdapter == null && (!DocumentReader.Instance().functionality().isBTDeviceApiPresent())));
            }

            RegulaLog.d("API version: 5.1.1481");
        } else {
            // Only the status text is set on failure; documentReaderIsReady keeps its previous
            // value.
            DocumentReader.Instance().documentReaderStatus = "Init error";
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        // Runs on the main thread; the callback is cleared afterwards so the finished task no
        // longer references it.
        completion.onInitCompleted(DocumentReader.Instance().documentReaderIsReady, DocumentReader.Instance().documentReaderStatus);
        completion = null;
    }
}
