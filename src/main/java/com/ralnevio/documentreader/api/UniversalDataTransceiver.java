/*
 * Answers the core's numbered commands during an RFID session and blocks the core's thread until
 * each answer is ready. send tags every request with a random UUID hash and, for every command
 * except 101, registers a latch for it in SyncManager. Tag exchange (100) and certificate requests
 * (102) are answered inline. HTTP (300) runs on a worker thread that fills the SyncManager entry.
 * Any other command waits until notifyCommandExecuted releases the latch for its hash.
 */
package com.ralnevio.documentreader.api;

import android.content.Intent;
import android.util.Base64;

import androidx.annotation.Keep;

import com.ralnevio.common.http.HttpRequestHelper;
import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.rfid.PKDCertificate;
import com.ralnevio.documentreader.api.params.rfid.authorization.PAResourcesIssuer;
import com.ralnevio.documentreader.api.params.rfid.authorization.TAChallenge;
import com.ralnevio.documentreader.api.results.DocumentReaderNotification;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles commands from the core: APDU exchange with the NFC tag, notifications,
 * certificate requests and HTTP requests.
 */
class UniversalDataTransceiver implements CoreWrapper.DataTransceiver {

    /**
     * Tag that APDUs are sent to. RfidTask clears it when reading ends or is cancelled; after
     * that, command 100 answers with command 1 and no buffer.
     */
    IUniversalNfcTag nfcTag;

    /**
     * Extra keys for the broadcast built in notifyIntentWithEvent.
     */
    static final String UNIVERSAL_DATA_TRANSCEIVER = "UDT_ExtraParam";
    static final String UNIVERSAL_DATA_TRANSCEIVER_SYNC = "UDT_ExtraParam_Sync";
    static final String UNIVERSAL_DATA_TRANSCEIVER_HASH = "UDT_ExtraParam_Hash";
    static final String UNIVERSAL_DATA_TRANSCEIVER_INTENT = "UDT_Intent";

    private final String RFID_RESOURCES_TYPE_PA_RESOURCES = "PA_Resources";
    private final String RFID_RESOURCES_TYPE_TA_RESOURCES = "TA_Resources";
    private final String RFID_RESOURCES_TYPE_TA_SIGNATURE = "TA_Signature";

    @Override
    @Keep
    public RequestResponseData send(final RequestResponseData requestResponseData) {

        final String hash = UUID.randomUUID().toString();
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // Only 101 goes without waiting. Every other command has its latch registered before
        // dispatch, so a reply from the worker thread or notifyCommandExecuted can find it.
        boolean isSync = isSyncRequest(requestResponseData.command);
        if (isSync) {
            SyncManager.getInstance().addResponseCountDownLatch(countDownLatch, hash);
        }
        RegulaLog.d("Core code command: " + requestResponseData.command + ", hash: " + hash);
        switch (requestResponseData.command) {
            case 101:
                DocumentReaderNotification notification = new DocumentReaderNotification();
                try {
                    // If the JSON is malformed, the notification keeps its default code and value
                    // and is still sent.
                    JSONObject jsonObject = new JSONObject(requestResponseData.getJson());
                    int code = jsonObject.getInt("code");
                    int value = jsonObject.getInt("value");
                    RegulaLog.d("Core code command: " + requestResponseData.command + " | code: " + code + " | value: " + value);
                    notification.code = code;
                    notification.value = value;
                } catch (JSONException e) {
                    RegulaLog.d(e);
                }
                // Attaches the notification to the current results when they exist, so the
                // listener sees them; otherwise it goes on a fresh empty results object. Both
                // cases go out as action 5.
                if (DocumentReader.Instance().documentReaderResults != null) {
                    DocumentReader.Instance().documentReaderResults.documentReaderNotification = notification;
                    DocumentReader.Instance().notifyRfidClient(5, DocumentReader.Instance().documentReaderResults, null);
                } else {
                    DocumentReaderResults results = new DocumentReaderResults();
                    results.documentReaderNotification = notification;
                    DocumentReader.Instance().notifyRfidClient(5, results, null);
                }
                break;
            case 100:
                final RequestResponseData responseData = new RequestResponseData();
                // 1 marks failure and is kept when no tag is set.
                responseData.command = 1;
                if (nfcTag != null) {
                    responseData.buffer = nfcTag.sendApduCommand(requestResponseData.buffer);

                    // A null or empty reply is replaced by a fixed two-byte buffer and marks the
                    // session as invalidated, while command stays 1.
                    if (responseData.buffer != null && responseData.buffer.length != 0) {
                        responseData.command = 0;
                    } else {
                        responseData.buffer = new byte[]{0x6F, 0};
                        DocumentReader.Instance().rfidSessionWasInvalidated = true;
                    }
                }
                // This command is answered inline, so the latch and entry registered above for
                // this hash are removed instead of awaited.
                SyncManager.getInstance().removeResponseData(hash);
                SyncManager.getInstance().removeResponseCountDownLatch(hash);
                RegulaLog.d("Return value for hash: " + hash);
                return responseData;

            case 102:
                JSONObject json = null;
                String certType = null;
                try {
                    json = new JSONObject(requestResponseData.getJson());
                    // Expected request shape: SDK_Scenario_Step.SDK_Request carrying an @Type
                    // attribute.
                    JSONObject sdkRequest = json.optJSONObject("SDK_Scenario_Step").optJSONObject("SDK_Request");
                    certType = sdkRequest.optString("@Type");
                } catch (JSONException e) {
                    RegulaLog.e(e);
                }
                RegulaLog.d("Certificate type: " + certType);
                final RequestResponseData responseDataPKD = new RequestResponseData();
                responseDataPKD.command = 1;
                DocumentReader.RfidReaderRequest readerRequest = DocumentReader.Instance().rfidRequestCompletion;
                if (certType != null && readerRequest != null) {
                    final CountDownLatch countDownLatchPKD = new CountDownLatch(1);
                    // Stays false for an unrecognised type; waiting is then skipped and command 1
                    // is returned.
                    boolean wait = false;
                    JSONObject sdkRequest = json.optJSONObject("SDK_Scenario_Step").optJSONObject("SDK_Request");
                    // Lets the callbacks below pass their result out of the anonymous classes. It
                    // stays null when the app supplies nothing.
                    final Object[][] responseArray = new Object[1][1];
                    responseArray[0] = null;
                    switch (certType) {
                        case RFID_RESOURCES_TYPE_PA_RESOURCES:
                            wait = true;
                            PAResourcesIssuer issuer = PAResourcesIssuer.fromJson(sdkRequest.optJSONObject("Issuer"));
                            // The serial number is sent as the bytes of its #text value.
                            readerRequest.onRequestPACertificates(
                                    sdkRequest.optJSONObject("SerialNumber").optString("#text").getBytes(),
                                    issuer,
                                    new DocumentReader.RfidPKDCertificateCompletion() {
                                        @Override
                                        public void onCertificatesReceived(PKDCertificate[] certificates) {
                                            responseArray[0] = certificates;
                                            countDownLatchPKD.countDown();
                                        }
                                    }
                            );
                            break;
                        case RFID_RESOURCES_TYPE_TA_RESOURCES:
                            wait = true;
                            readerRequest.onRequestTACertificates(
                                    sdkRequest.optString("CAR"),
                                    new DocumentReader.RfidPKDCertificateCompletion() {
                                        @Override
                                        public void onCertificatesReceived(PKDCertificate[] certificates) {
                                            responseArray[0] = certificates;
                                            countDownLatchPKD.countDown();
                                        }
                                    }
                            );
                            break;
                        case RFID_RESOURCES_TYPE_TA_SIGNATURE:
                            wait = true;
                            TAChallenge challenge = TAChallenge.fromJson(sdkRequest.optJSONObject("Challenge"));
                            readerRequest.onRequestTASignature(
                                    challenge,
                                    new DocumentReader.RfidTASignatureCompletion() {
                                        @Override
                                        public void onSignatureReceived(byte[] signData) {
                                            // A null signature leaves the slot null, so the answer
                                            // stays command 1. A signature is wrapped in a
                                            // one-element array, so getCertificatesJson handles it
                                            // like a certificate list.
                                            if (signData != null) {
                                                responseArray[0] = new Object[]{signData};
                                            }
                                            countDownLatchPKD.countDown();
                                        }
                                    }
                            );
                            break;
                    }
                    if (wait) {
                        try {
                            // Waits with no timeout, so the core's thread is held until the app
                            // calls the completion. An interrupt ends the wait early with whatever
                            // has been received so far.
                            countDownLatchPKD.await();
                        } catch (InterruptedException e) {
                            RegulaLog.d(e);
                        }
                    }
                    if (responseArray[0] != null) {
                        responseDataPKD.command = 0;
                        // Command 0, with the certificates or signature serialised as JSON bytes.
                        responseDataPKD.json = getCertificatesJson(responseArray[0], certType).getBytes();
                    }
                }
                SyncManager.getInstance().removeResponseData(hash);
                SyncManager.getInstance().removeResponseCountDownLatch(hash);
                RegulaLog.d("Return value for hash: " + hash);
                return responseDataPKD;

            case 300:
                // Runs the HTTP request off this thread, copies command, json and buffer into the
                // SyncManager entry for this hash, then releases the latch awaited below.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        RequestResponseData responseData = executeHttpRequest(requestResponseData);
                        SyncManager.getInstance().getResponseData(hash).command = responseData.command;
                        SyncManager.getInstance().getResponseData(hash).json = responseData.json;
                        SyncManager.getInstance().getResponseData(hash).buffer = responseData.buffer;
                        SyncManager.getInstance().getCountDownLatch(hash).countDown();
                    }
                }).start();
        }
        // Only command 101 reaches here without a latch; it gets an empty response at once.
        if (!isSync) {
            RegulaLog.d("Return sync value for hash: " + hash);
            return new RequestResponseData();
        }
        try {
            // Waits at most 10 seconds. On timeout, the SyncManager entry is returned as it
            // stands, without data from the worker or notifyCommandExecuted.
            countDownLatch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            RegulaLog.d(e);
        }
        RequestResponseData responseData = SyncManager.getInstance().getResponseData(hash);
        SyncManager.getInstance().removeResponseData(hash);
        SyncManager.getInstance().removeResponseCountDownLatch(hash);
        RegulaLog.d("Return async value for hash: " + hash);
        return responseData;
    }

    private boolean isSyncRequest(int command) {
        return command != 101;
    }

    private RequestResponseData executeHttpRequest(RequestResponseData requestResponseData) {
        String method = "GET";

        try {
            JSONObject jsonObject = new JSONObject(requestResponseData.getJson());
            // optString yields an empty string when method is missing, so anything other than
            // exactly POST is sent as GET.
            method = jsonObject.optString("method");
            return method.equals("POST") ?
                    HttpRequestHelper.executePostHttpRequest(jsonObject.optString("url"), requestResponseData.getBuffer()) :
                    HttpRequestHelper.executeGetHttpRequest(jsonObject.optString("url"));
        } catch (JSONException e) {
            RegulaLog.d(e);
        }

        // Reached when the request JSON cannot be parsed. method is then still GET, so this issues
        // a GET with an empty URL.
        return method.equals("POST") ?
                HttpRequestHelper.executePostHttpRequest("", requestResponseData.getBuffer()) :
                HttpRequestHelper.executeGetHttpRequest("");
    }

    /**
     * Builds {"SDK_Scenario_Step":{tag:[...]}}. For two PA certificates, that is PA_Certificate
     * holding two objects, each with Base64 Data. TA certificates also carry PrivateKey, and a
     * signature yields a single TA_Signature entry. NO_WRAP keeps each value free of line breaks.
     */
    private String getCertificatesJson(Object[] object, String type) {
        JSONObject answerJson = new JSONObject();
        try {
            String certTag = "";
            JSONArray certArray = new JSONArray();
            for (Object obj : object) {
                JSONObject obj1 = new JSONObject();
                if (type.equals(RFID_RESOURCES_TYPE_PA_RESOURCES) || type.equals(RFID_RESOURCES_TYPE_TA_RESOURCES)) {
                    PKDCertificate pkdCertificate = (PKDCertificate) obj;
                    obj1.put("Data", Base64.encodeToString(pkdCertificate.binaryData, Base64.NO_WRAP));
                }
                switch (type) {
                    case RFID_RESOURCES_TYPE_PA_RESOURCES:
                        certTag = "PA_Certificate";
                        break;
                    case RFID_RESOURCES_TYPE_TA_RESOURCES:
                        PKDCertificate pkdCertificate = (PKDCertificate) obj;
                        obj1.put("PrivateKey", Base64.encodeToString(pkdCertificate.privateKey, Base64.NO_WRAP));
                        certTag = "TA_Certificate";
                        break;
                    case RFID_RESOURCES_TYPE_TA_SIGNATURE:
                        obj1.put("Data", Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
                        certTag = "TA_Signature";
                }
                certArray.put(obj1);
            }
            JSONObject sdkStep = new JSONObject();
            sdkStep.put(certTag, certArray);
            answerJson.put("SDK_Scenario_Step", sdkStep);
        } catch (JSONException e) {
            RegulaLog.e(e);
        }
        return answerJson.toString();
    }

    /**
     * Signals to resume data transceiving by the core.
     */
    synchronized static void notifyCommandExecuted(RequestResponseData requestResponseData, String key) {
        // Keys from send are 36-character UUID strings, so a longer key is cut to that length
        // before lookup.
        if (key.length() > 36) {
            key = key.substring(0, 36);
        }
        RegulaLog.d("notifyCommandExecuted: " + key);
        // Without data, only the latch is released, and send returns the SyncManager entry
        // unchanged.
        if (requestResponseData == null) {
            SyncManager.getInstance().getCountDownLatch(key).countDown();
        } else {
            SyncManager.getInstance().getResponseData(key).command = requestResponseData.command;
            SyncManager.getInstance().getResponseData(key).json = requestResponseData.json;
            SyncManager.getInstance().getResponseData(key).buffer = requestResponseData.buffer;
            SyncManager.getInstance().getCountDownLatch(key).countDown();
        }
    }

    /**
     * Broadcasts the request, its sync flag and its hash under the three extra keys through the
     * DocumentReader context.
     */
    private static synchronized void notifyIntentWithEvent(RequestResponseData requestResponseData, boolean isSync, String hash) {
        Intent intent = new Intent(UNIVERSAL_DATA_TRANSCEIVER_INTENT);
        intent.putExtra(UNIVERSAL_DATA_TRANSCEIVER, requestResponseData);
        intent.putExtra(UNIVERSAL_DATA_TRANSCEIVER_SYNC, isSync);
        intent.putExtra(UNIVERSAL_DATA_TRANSCEIVER_HASH, hash);
        DocumentReader.Instance().getContext().sendBroadcast(intent);
    }
}
