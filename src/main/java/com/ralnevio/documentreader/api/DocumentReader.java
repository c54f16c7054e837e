/*
 * Drives document reading through one shared instance that wraps a native core (CoreWrapper),
 * sends it JSON parameters with numeric action codes and reports outcomes to client callbacks.
 * Initialization, database download, image or frame recognition and RFID chip reading each run on
 * an AsyncTask kept in a static field. A new task starts only when the stored one is null or
 * finished; otherwise the new completion is attached to the running task or the call is skipped.
 * Most public operations answer through their callback with an error unless documentReaderIsReady
 * is true. Scanner and RFID screens are launched as activities and closed through a broadcast
 * followed by unregisterReceiver. Core JSON output is parsed by parseResults and delivered through
 * notifyClient, which also restores a scenario that showScanner swapped out.
 */
package com.ralnevio.documentreader.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;

import com.ralnevio.common.CameraPermissionsActivity;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.nfc.EmptyTag;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.nfc.IsoDepUniversalWrapper;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.params.ImageInputParam;
import com.ralnevio.documentreader.api.params.InitParam;
import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.params.RfidScenario;
import com.ralnevio.documentreader.api.params.rfid.PKDCertificate;
import com.ralnevio.documentreader.api.params.rfid.authorization.PAResourcesIssuer;
import com.ralnevio.documentreader.api.params.rfid.authorization.TAChallenge;
import com.ralnevio.documentreader.api.results.DbDownloadTaskResult;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderGraphicField;
import com.ralnevio.documentreader.api.results.DocumentReaderGraphicResult;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;
import com.ralnevio.documentreader.api.results.DocumentReaderScenarioFull;
import com.ralnevio.documentreader.api.results.FieldRect;
import com.ralnevio.documentreader.api.results.InitResult;
import com.ralnevio.documentreader.api.results.ResultsJsonParser;
import com.ralnevio.documentreader.api.utils.Common;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Singleton class responsible for scanner logic */
public final class DocumentReader {

    /**
     * Public constants for callers to use.
     */
    public static final int CAPTURE_ACTIVITY = 0;
    public static final int FACE_DETECT_ACTIVITY = 1;

    /**
     * Public string keys for callers to use.
     */
    public static final String DOC_READER_ACTION = "docReaderAction";
    public static final String DOCUMENT_READER_CALLBACK = "documentReaderCallback";
    public static final String DOC_READER_ERROR_MSG = "docReaderErrorMsg";
    /**
     * Also the JSON key under which processParams().getCoreJson() is sent to the core by
     * getProcessParams, startNewPage and startNewSession.
     */
    public static final String PROCESS_PARAM = "processParam";

    /**
     * Default download host; runAutoUpdate uses it only when the system property
     * "dmvno.host.docreader" is not set.
     */
    private static final String DB_HOST = "https://software.vendor.example/";
    /**
     * Path segment that runAutoUpdate inserts between the host and the caller's serverUrl.
     */
    private static final String DB_BASE_URL = "mobile_sdk_db/";

    /**
     * showScanner does not replace the scenario with "Locate" while the current scenario equals
     * this name.
     */
    static final String CAPTURE_SCENARIO = "Capture";

    /**
     * Error text passed to completions whenever documentReaderIsReady is false.
     */
    private static final String NOT_INIT = "DocumentReader not init";
    /**
     * Error text for a scenario that is neither empty nor found by getScenario.
     */
    private static final String WRONG_SCENARIO = "This scenario is not supported";
    /**
     * Error text reported when converting or copying a bitmap throws OutOfMemoryError.
     */
    private static final String IMAGE_TOO_BIG = "Image too big, causing OutOfMemory error";
    /**
     * Error text returned when showScanner is called while isShowing is still true.
     */
    private static final String IS_SHOWING_ALREADY = "Is showing already";

    /**
     * Created lazily by Instance() and then reused for every later call.
     */
    private static DocumentReader mInstance = null;
    // late-init variables
    private Context context;
    //Mutex for main functions
    private static final Object mutex = new Object();
    //Fields
    CoreWrapper coreWrapper;
    /**
     * Checked by startRFIDReader and readRFID before any chip work, and read by
     * getCanUseAuthenticator.
     */
    boolean canRfid;
    /**
     * Enables getCanUseAuthenticator even when canRfid is false, as long as the Bluetooth device
     * API is present.
     */
    boolean canUseAuthenticator;
    /**
     * Reset to false each time readRFID starts a new RfidTask.
     */
    boolean rfidSessionWasInvalidated;
    public DocReaderVersion version;
    /**
     * Holds the scenario that showScanner replaced with "Locate"; notifyClient puts it back and
     * clears it when it unregisters callbacks.
     */
    String savedScenario;
    /**
     * When false, an action-1 notification keeps callbacks registered; startRFIDReader sets it to
     * false and notifyClient sets it back to true after any single notification.
     */
    private boolean clearReceiver = true;
    /**
     * Blocks a second showScanner until unregisterReceiver resets the flag.
     */
    private boolean isShowing;
    /**
     * Blocks a second startRFIDReader until unregisterReceiver resets the flag.
     */
    private boolean isReading;
    /**
     * startNewSession clears this object and then sets the field to null, so later notifications
     * may carry null results.
     */
    DocumentReaderResults documentReaderResults = new DocumentReaderResults();
    /**
     *   API functionality settings.
     */
    public Functionality functionality;
    /**
     * Public list for callers to read.
     */
    public List<DocumentReaderScenario> availableScenarios = new ArrayList<>();
    /**
     * Searched by getScenario; while it is null every non-empty scenario name is rejected as
     * unsupported.
     */
    List<DocumentReaderScenarioFull> availableScenariosFull;
    //Current status is used to know the processing status of DocumentReader
    private int mCurrentProcessingStatus = 0;

    /**
     * Gate for almost every public operation; deinitializeReader sets it back to false.
     */
    boolean documentReaderIsReady = false;
    /**
     * Status text passed to init completions; set to "Not initialized" when the context or license
     * is null.
     */
    String documentReaderStatus = null;

    /**
     * Called by notifyRfidClient; cleared by unregisterRfidReceivers.
     */
    private DocumentReaderCompletion rfidReaderCompletion;
    /**
     * readRFID stores the caller's tag here before starting or reusing an RFID task.
     */
    UniversalDataTransceiver universalDataTransceiver;
    /**
     * Set by readRFID or startRFIDReader to answer certificate and signature requests during chip
     * reading.
     */
    RfidReaderRequest rfidRequestCompletion;
    /**
     * The single client callback notified by notifyClient; cleared by unregisterReceiver.
     */
    private DocumentReaderCompletion documentReaderCompletion;

    /**
     * The accessor methods return these private instances, not the public fields with similar
     * names below.
     */
    private Functionality functionalityInstance = new Functionality();
    private ParamsCustomization customizationInstance = new ParamsCustomization();
    private ProcessParam processParamInstance = new ProcessParam();

    /**
     * licenseResult() returns LicenseResult.Instance() instead of this field.
     */
    public LicenseResult licenseResult;

    /**
     * Public fields separate from the instances that customization() and processParams() return.
     */
    public ParamsCustomization customization;
    public ProcessParam processParams;

    /**
     * Static, so a download started through any call is seen by cancelDBUpdate and later
     * runAutoUpdate calls.
     */
    private static AsyncTask<Void, Object, DbDownloadTaskResult> dbDownloadTask;
    /**
     * Kept so a second initializeReader during a running init attaches its completion to the
     * running task rather than starting another.
     */
    private static AsyncTask<Void, Object, Void> initializationTask;
    /**
     * Shared by every recognition entry point; whether it is still running decides if a new frame
     * is processed or skipped.
     */
    private static AsyncTask<Void, Object, Map<String, Object>> recognitionTask;
    /**
     * readRFID starts a new RfidTask only when this is null or finished.
     */
    private static AsyncTask<Void, Object, Map<String, Object>> rfidReadingTask;

    InitResult initResult;

    /**
     * Protected constructor; callers reach the shared object through Instance().
     */
    protected DocumentReader() {
    }

    /**
     * Creates the shared instance on first use and returns the same object afterwards.
     */
    public static DocumentReader Instance() {
        if (mInstance == null) {
            mInstance = new DocumentReader();
        }
        return mInstance;
    }

    /**
     * Builds the CoreWrapper once from the application context and applies the current log setting
     * to it; a failed construction is logged and leaves the field null, so the method then returns
     * false and callers report an error.
     */
    static boolean checkNativeWrapper(Context context){
        Context contextApp = context.getApplicationContext();
        if(Instance().coreWrapper == null){
            try {
                Instance().coreWrapper = new CoreWrapper(contextApp);
                Instance().setEnableCoreLogs(Instance().processParams().isLogEnable());
            } catch (Exception exception) {
                RegulaLog.d(exception);
            }
        }
        return Instance().coreWrapper != null;
    }

    /**
     * Broadcasts an intent with action "finishActivity" when a context exists, then always clears
     * callbacks and the showing and reading flags.
     */
    private void finishActivity() {
        Intent intent = new Intent("finishActivity");
        if (context != null) {
            context.sendBroadcast(intent);
        }
        unregisterReceiver();
    }

    private void registerCompletion(DocumentReaderCompletion completion){
        documentReaderCompletion = completion;
    }

    /**
     * Unlike registerRfidReaderRequestCompletion, a null request completion here keeps the
     * previous one instead of replacing it.
     */
    private void registerRfidCompletions(DocumentReaderCompletion completion, RfidReaderRequest requestCompletion){
        rfidReaderCompletion = completion;
        if (requestCompletion != null) {
            this.rfidRequestCompletion = requestCompletion;
        }
    }

    /**
     * Overwrites the request completion even with null.
     */
    private void registerRfidReaderRequestCompletion(RfidReaderRequest requestCompletion){
        this.rfidRequestCompletion = requestCompletion;
    }

    /**
     * Drops the client and RFID callbacks and resets isShowing and isReading so scanner and RFID
     * screens can be started again.
     */
    private void unregisterReceiver(){
        documentReaderCompletion = null;
        unregisterRfidReceivers();
        isShowing = false;
        isReading = false;
    }

    private void unregisterRfidReaderRequestCompletion(){
        rfidRequestCompletion = null;
    }

    private void unregisterRfidReceivers(){
        rfidReaderCompletion = null;
        unregisterRfidReaderRequestCompletion();
    }

    /**
     * Does nothing before a wrapper exists; reflection errors from the core call are logged and
     * not rethrown.
     */
    public void addPKDCertificates(List<PKDCertificate> certificates){
        if (coreWrapper != null) {
            try {
                coreWrapper.AddPKDCertificates(certificates);
            } catch (InvocationTargetException ex) {
                RegulaLog.d(ex);
            } catch (IllegalAccessException ex) {
                RegulaLog.d(ex);
            }
        }
    }

    /**
     * Cancels only a running download, then deletes the database and resource files so no partial
     * database stays behind; the return value is the cancel result, not whether the deletion
     * succeeded.
     */
    public boolean cancelDBUpdate(){
        if(dbDownloadTask != null && dbDownloadTask.getStatus() == AsyncTask.Status.RUNNING){
            boolean cancel = dbDownloadTask.cancel(true);
            removeExternalResources();
            return cancel;
        }
        return false;
    }

    /**
     * Does nothing before a wrapper exists; reflection errors are logged and not rethrown.
     */
    public void clearPKDCertificates(){
        if (coreWrapper != null) {
            try {
                coreWrapper.ClearPKDCertificates();
            } catch (InvocationTargetException ex) {
                RegulaLog.d(ex);
            } catch (IllegalAccessException ex) {
                RegulaLog.d(ex);
            }
        }
    }

    public ParamsCustomization customization() {
        return customizationInstance;
    }

    /**
     * Sends action 12107 to the core with no data; any exception is logged, and the ready flag is
     * cleared whether or not the call succeeded.
     */
    public void deinitializeReader(){
        try {
            coreWrapper.Process(null, 12107, null, null);
        } catch (Exception ex) {
            RegulaLog.d(ex);
        }
        documentReaderIsReady = false;
    }

    public Functionality functionality() {
        return functionalityInstance;
    }

    public boolean getCanRFID(){
        return canRfid;
    }

    /**
     * True only when the Bluetooth device API is present and at least one of canUseAuthenticator
     * or canRfid is set; for example canRfid true without that API gives false.
     */
    public boolean getCanUseAuthenticator(){
        return (canUseAuthenticator || canRfid) && functionality().isBTDeviceApiPresent();
    }

    public Context getContext() {
        return context;
    }

    public boolean getDocumentReaderIsReady(){
        return documentReaderIsReady;
    }

    public String getDocumentReaderStatus(){
        return documentReaderStatus;
    }

    /**
     * Builds the JSON string passed to the core for recognition: image parameters always, flags
     * and identifiers only when set, booleans written as the string "true". For example, online
     * mode with an empty service URL yields imageInputParam, online, cameraType and processParam
     * keys only.
     */
    protected String getProcessParams(ImageInputParam imageInputParam){
        JSONObject inputParams = new JSONObject();
        Common.safePutKeyValue(inputParams, "imageInputParam", imageInputParam.toJson());
        if(functionality().isOnlineMode()) {
            Common.safePutKeyValue(inputParams, "online", "true");
        }
        if(functionality().getServiceURL() != null && !functionality().getServiceURL().isEmpty()){
            Common.safePutKeyValue(inputParams, "serviceURL", functionality().getServiceURL());
        }
        if(functionality().getDatabaseIdentifier() != null && !functionality().getDatabaseIdentifier().isEmpty()){
            Common.safePutKeyValue(inputParams, "dbID", functionality().getDatabaseIdentifier());
        }
        if(functionality().isDatabaseAutoupdate()){
            Common.safePutKeyValue(inputParams, "dbAutoUpdate", String.valueOf(true));
        }
        Common.safePutKeyValue(inputParams, "cameraType", imageInputParam.cameraType);
        // Copies the UV torch setting into the process parameters before they are serialized
        // below, so the core JSON is built after the update.
        processParams().uvTorchEnabled = imageInputParam.uvTorchEnabled;
        Common.safePutKeyValue(inputParams, PROCESS_PARAM, processParams().getCoreJson());
        return inputParams.toString();
    }

    /**
     * Linear search by exact name; returns null when the list is null or no scenario matches.
     */
    DocumentReaderScenarioFull getScenario(String name) {
        if(availableScenariosFull != null) {
            for (DocumentReaderScenarioFull scenario : availableScenariosFull) {
                if (scenario.name.equals(name)) {
                    return scenario;
                }
            }
        }
        return null;
    }

    /**
     * This method is responsibly for initialization of DocumentReader environment.
     *
     * @param newContext Current application context
     * @param license license data
     * @param completion init result callback
     */
    public void initializeReader(final Context newContext, byte[] license, final DocumentReaderInitCompletion completion) {
        // Already initialized: the callback fires at once with the current status and no task is
        // started.
        if(documentReaderIsReady) {
            RegulaLog.d("===Document Reader initialized already===");
            completion.onInitCompleted(documentReaderIsReady, documentReaderStatus);
        } else {
            RegulaLog.d("===Document Reader init started===");
            //context check
            if (newContext != null) {
                //Init native wrapper
                if(!DocumentReader.checkNativeWrapper(newContext)){
                    // Without a native wrapper nothing else can run, so initialization stops here.
                    completion.onInitCompleted(false, "Cannot create native wrapper");
                    return;
                }
                //license check
                if (license != null) {
                    //Trying init library
                    this.context = newContext;

                    // Starts a new InitTask only when none is running; otherwise the running task
                    // gets this completion so it reports to the latest caller.
                    if(initializationTask == null || initializationTask.getStatus() == AsyncTask.Status.FINISHED){
                        initializationTask = new InitTask(newContext, license, completion).execute();
                    } else {
                        ((InitTask)initializationTask).setNewCompletion(completion);
                    }
                } else {
                    // A null license ends initialization with the ready flag still false.
                    RegulaLog.d("Result_License passed is null, exiting");
                    documentReaderStatus = "Not initialized";
                    completion.onInitCompleted(documentReaderIsReady, documentReaderStatus);
                    return;
                }
            }
            else
            {
                // A null context leaves the stored context unchanged and reports failure.
                RegulaLog.d("Context passed is null, exiting");
                documentReaderStatus = "Not initialized";
                completion.onInitCompleted(documentReaderIsReady, documentReaderStatus);
            }
        }
    }

    /**
     * Returns the shared LicenseResult instance rather than the public field.
     */
    public LicenseResult licenseResult() {
        return LicenseResult.Instance();
    }

    /**
     * Uses the current results field, which is null after startNewSession until something assigns
     * it again.
     */
    protected void notifyClient(int action, String cause){
        notifyClient(action, documentReaderResults, cause);
    }

    /**
     * Reaches only the RFID callback and, unlike notifyClient, never unregisters anything.
     */
    protected void notifyRfidClient(int action, DocumentReaderResults results, String error){
        if(rfidReaderCompletion != null){
            rfidReaderCompletion.onCompleted(action, results, error);
        }
    }

    /**
     * Parses the core JSON into a map and, when it holds parsed results, asks the core for cropped
     * document images and appends each as a graphic field of type 207 covering the whole image. If
     * fetching images throws, the map's action becomes 3 with the exception message as error. The
     * map must contain an integer "action", since it is unboxed for the timing log.
     */
    Map<String, Object> parseResults(String results){
        long startTime = System.currentTimeMillis();
        RegulaLog.d("Process: Parsing Core results started");
        Map<String, Object> dictionary = ResultsJsonParser.parseCoreResults(results);
        DocumentReaderResults coreResult = null;
        if(dictionary.containsKey("docReaderResults")){
            coreResult =  (DocumentReaderResults) dictionary.get("docReaderResults");
        }
        if (coreResult != null) {
            RegulaLog.d("Process: Getting cropped images");
            try {
                CoreImageData[] data = coreWrapper.GetRichDocumentImages(context);
                if (data != null) {
                    RegulaLog.d("Process: Cropped images got: " + data.length);
                    if (data.length > 0) {
                        // Results without graphics get an empty graphic result so the images can
                        // be added.
                        if (coreResult.graphicResult == null) {
                            coreResult.graphicResult = new DocumentReaderGraphicResult();
                        }
                        for (CoreImageData entry : data) {
                            if (entry != null) {
                                DocumentReaderGraphicField graphicField = new DocumentReaderGraphicField();
                                graphicField.fieldType = 207;
                                graphicField.light = entry.light;
                                graphicField.setImageData(entry.imgBytes, entry.width, entry.height);
                                graphicField.sourceType = entry.type;
                                graphicField.pageIndex = entry.pageIndex;
                                // Built from 0, 0 and the image's own width and height, so the
                                // rectangle spans the full cropped image, for example 0, 0, 1200,
                                // 800 for a 1200 by 800 image.
                                graphicField.fieldRect = new FieldRect(0, 0, entry.width, entry.height);
                                coreResult.graphicResult.fields.add(graphicField);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                RegulaLog.d(ex);
                dictionary.put("action", 3);
                dictionary.put("error", ex.getMessage());
                RegulaLog.d("Process: Parsing Core results finished with exception in: " + (System.currentTimeMillis() - startTime) + " ms");
                return dictionary;
            }
        }
        RegulaLog.d("Process: Parsing Core results finished in: " + (System.currentTimeMillis() - startTime) + " ms");
        // Total time is measured from scannerStart, which showScanner and recognizeImage set.
        if((int)dictionary.get("action") == 1) {
            RegulaLog.d("Process: PROCESSING_FINISHED in: " + (System.currentTimeMillis() - scannerStart) + " ms");
        }
        return dictionary;
    }

    /**
     * Check online database for updates and download database if it doesn't exist.
     * Verify the consistency of local database.
     *
     * @param newContext Current application context
     * @param serverUrl url for database
     * @param completion prepare result callback
     */
    public void prepareDatabase(final Context newContext, final String serverUrl, final DocumentReaderPrepareCompletion completion){
        // Asks the core synchronously on the caller's thread (action 12109, with the root file
        // path as init parameter) whether a database download is needed, then either starts
        // runAutoUpdate or reports ready. A null completion makes the call do nothing; a null
        // serverUrl or context is reported through the completion if one exists.
        if (newContext != null){
            if (serverUrl != null) {
                if (completion != null){
                    if(DocumentReader.checkNativeWrapper(newContext)){
                        JSONObject params = new JSONObject();
                        Common.safePutKeyValue(params, "initParam", new InitParam(coreWrapper.rootFilePath).toJson());
                        boolean prepared = true;
                        boolean download = false;
                        try {
                            // An empty or null reply, unparsable JSON or a thrown exception all
                            // count as not prepared.
                            String result = coreWrapper.Process(newContext, 12109, null, params.toString());
                            if (result != null && !result.isEmpty()) {
                                try {
                                    JSONObject resultsObject = new JSONObject(result);
                                    // A missing "downloadDbJson" key reads as false, so the
                                    // database is treated as ready.
                                    download = resultsObject.optBoolean("downloadDbJson");
                                } catch (Exception ex) {
                                    prepared = false;
                                    RegulaLog.d(ex);
                                }
                            } else {
                                prepared = false;
                            }
                        } catch (Exception exception) {
                            prepared = false;
                            RegulaLog.d(exception);
                        }
                        if (prepared) {
                            if (download) {
                                runAutoUpdate(newContext, serverUrl, completion);
                            } else {
                                completion.onPrepareCompleted(true, "Database is ready");
                            }
                        } else {
                            completion.onPrepareCompleted(false, "Something went wrong, please, see logcat output");
                        }
                    } else {
                        completion.onPrepareCompleted(false, "Something went wrong, please, see logcat output");
                    }
                }else{
                    RegulaLog.d("Completion is null, ignore");
                }
            }else{
                RegulaLog.d("Completion is null, ignore");
                if(completion!=null){
                    completion.onPrepareCompleted(false, "Database cannot be null");
                }
            }
        } else {
            RegulaLog.d("Show scanner failed: Context cannot be null");
            if(completion!=null){
                completion.onPrepareCompleted(false, "Context cannot be null");
            }
        }
    }

    /**
     * Builds the parameters, passes the raw bytes to the core and returns its JSON reply; any
     * exception is logged and null is returned, so callers must handle null.
     */
    protected String process(byte[] data, ImageInputParam imageInputParam, int action) {
        RegulaLog.d("Process: Passing to CORE");
        long startTime = System.currentTimeMillis();
        String processParams = getProcessParams(imageInputParam);
        RegulaLog.d("InputParams: " + processParams);
        String response = null;
        try {
            response = coreWrapper.Process(context, action, data, processParams);
        } catch (Exception ex) {
            RegulaLog.d(ex);
        }
        RegulaLog.d(String.format("Process: Received from CORE in %1$d ms", System.currentTimeMillis() - startTime));
        return response;
    }

    public ProcessParam processParams() {
        return processParamInstance;
    }

    /**
     * Wraps the platform IsoDep tag and continues without a request callback.
     */
    public void readRFID(IsoDep nfcTag, DocumentReaderCompletion completion) {
        readRFID(new IsoDepUniversalWrapper(nfcTag), completion, null);
    }

    /**
     * Derives image parameters from the bitmap's width and height and hands off to the
     * three-argument recognizeImage.
     */
    public void recognizeImage(Bitmap frame, DocumentReaderCompletion completion){
        if(completion != null) {
            if(documentReaderIsReady){
                if(frame != null){
                    ImageInputParam imageInputParam = new ImageInputParam(frame.getWidth(),frame.getHeight(),254);
                    recognizeImage(frame, imageInputParam, completion);
                }else{
                    completion.onCompleted(3, null, "Frame passed in is null");
                }
            } else {
                RegulaLog.d("Recognize image failed: DocumentReader not init");
                completion.onCompleted(3, null, NOT_INIT);
            }
        }else{
            RegulaLog.d("Completion is null, ignore");
        }
    }

    /**
     * Returns true only when a RecognitionTask was actually started; a busy task makes the frame
     * be dropped silently with no callback. The bitmap is converted to ARGB_8888 if needed and its
     * pixels copied into a byte array, for example 1000 by 500 pixels at 4 bytes each giving
     * 2,000,000 bytes.
     */
    public boolean recognizeImageFrame (final Bitmap frame, final ImageInputParam imageInputParam, DocumentReaderCompletion completion){
        boolean started = false;
        if(completion != null){
            if (documentReaderIsReady) {
                if (frame != null) {
                    // An empty scenario is accepted; otherwise the name must exist in the full
                    // scenario list.
                    if (processParams().scenario.isEmpty() || getScenario(processParams().scenario) != null) {
                        try {
                            if (recognitionTask == null || recognitionTask.getStatus() == AsyncTask.Status.FINISHED) {
                                Bitmap finalFrame = frame.getConfig() != Bitmap.Config.ARGB_8888? frame.copy(Bitmap.Config.ARGB_8888, false) : frame;
                                ByteBuffer buffer = ByteBuffer.allocate(finalFrame.getByteCount());
                                finalFrame.copyPixelsToBuffer(buffer);
                                // When the input is already ARGB_8888, finalFrame is the caller's
                                // own bitmap, so it is recycled here and cannot be drawn
                                // afterwards.
                                finalFrame.recycle();
                                RegulaLog.d("Starting bitmap processing, bitmap size: "+imageInputParam.width+"*"+imageInputParam.height);
                                recognitionTask = new RecognitionTask(buffer.array(), imageInputParam, 12101, completion).execute();
                                started = true;
                            } else {
                                RegulaLog.d("Skip recognizeImageFrame");
                            }
                        }catch (OutOfMemoryError e){
                            RegulaLog.d(e.getMessage());
                            completion.onCompleted(3, null, IMAGE_TOO_BIG);
                        }
                    } else {
                        RegulaLog.d("Not supported scenario!");
                        completion.onCompleted(3, documentReaderResults, WRONG_SCENARIO);
                    }
                } else {
                    completion.onCompleted(3, null, "Frame passed in is null");
                }
            } else {
                RegulaLog.d("Recognize image failed: DocumentReader not init");
                completion.onCompleted(3, null, NOT_INIT);
            }
        }else{
            RegulaLog.d("Completion is null, ignore");
        }
        return started;
    }

    /**
     * Same gating as recognizeImageFrame, but busy detection uses RecognitionTask.isFinished()
     * instead of the AsyncTask status; frames arriving while a task runs are dropped without a
     * callback.
     */
    public void recognizeVideoFrame (final byte[] frame, final ImageInputParam imageInputParam, DocumentReaderCompletion completion) {
        if(completion != null){
            if(documentReaderIsReady){
                if (processParams().scenario.isEmpty() || getScenario(processParams().scenario) != null) {
                    if(recognitionTask == null || ((RecognitionTask) recognitionTask).isFinished()){
                            recognitionTask = new RecognitionTask(frame, imageInputParam, 12101, completion).execute();
                    } else {
                        RegulaLog.d("Skip video frame");
                    }
                } else {
                    RegulaLog.d("Not supported scenario!");
                    completion.onCompleted(3, documentReaderResults, WRONG_SCENARIO);
                }
            }else{
                RegulaLog.d("Recognize frame failed: DocumentReader not init");
                completion.onCompleted(3, null, NOT_INIT);
            }
        }else{
            RegulaLog.d("Completion is null, ignore");
        }
    }

    /**
     * Returns false until a context has been stored by initializeReader; exceptions from the file
     * deletion are logged and also give false.
     */
    public boolean removeDatabase(){
        if (context != null && DocumentReader.checkNativeWrapper(context)) {
            try {
                return removeExternalResources();
            }catch (Exception ex){
                RegulaLog.e(ex);
            }
        }
        return false;
    }

    /**
     * The && chain stops at the first failed deletion, so later files are not attempted and the
     * result is true only when all four files were deleted.
     */
    boolean removeExternalResources(){
        return Common.deleteFile(coreWrapper.rootFilePath + "/temp/db.dat") &&
                Common.deleteFile(coreWrapper.rootFilePath + "/update/db.dat") &&
                Common.deleteFile(coreWrapper.rootFilePath + "/db.dat") &&
                Common.deleteFile(coreWrapper.rootFilePath + "/resource.dat");
    }

    /**
     * Current RFID settings.
     */
    public RfidScenario rfidScenario() {
        // Returns the private RFID settings instance declared below.
        return rfidScenarioInstance;
    }

    private RfidScenario rfidScenarioInstance = new RfidScenario();

    /**
     * Starts a DbDownloadTask for the database description of serverUrl, or hands the completion
     * to a download already in progress. Null context or serverUrl is reported through the
     * completion; a null completion only logs.
     */
    public void runAutoUpdate(Context newContext, String serverUrl, DocumentReaderPrepareCompletion completion){
        if(newContext != null){
            if(serverUrl != null){
                if(completion != null){
                    if(DocumentReader.checkNativeWrapper(newContext)){
                        if(dbDownloadTask == null || dbDownloadTask.getStatus() == AsyncTask.Status.FINISHED){
                            // The URL is the host, then "mobile_sdk_db/", then serverUrl, then
                            // "/db.json"; for serverUrl "Full" the path ends in
                            // "mobile_sdk_db/Full/db.json".
                            final String dbUrl = System.getProperty("dmvno.host.docreader", DB_HOST)+DB_BASE_URL+serverUrl+"/db.json";
                            dbDownloadTask = new DbDownloadTask(dbUrl, completion, true).execute();
                        } else {
                            ((DbDownloadTask)dbDownloadTask).setNewCompletion(completion);
                        }
                    }else{
                        completion.onPrepareCompleted(false, "Something went wrong, please, see logcat output");
                    }
                }else{
                    RegulaLog.d("Completion is null, ignore");
                }
            }else{
                RegulaLog.d("Completion is null, ignore");
                if(completion != null){
                    completion.onPrepareCompleted(false, "Database cannot be null");
                }
            }
        }else{
            RegulaLog.d("Show scanner failed: Context cannot be null");
            if(completion != null) {
                completion.onPrepareCompleted(false, "Context cannot be null");
            }
        }
    }

    /**
     * The static logger flag is set even when no wrapper exists yet; checkNativeWrapper applies
     * the setting when it creates one.
     */
    public void setEnableCoreLogs(boolean enabled){
        if(coreWrapper != null){
            coreWrapper.setEnableLogs(enabled);
        }
        RegulaLog.isEnableLog = enabled;
    }

    /**
     * Uses the stored context and camera ID -1.
     */
    public void showScanner(DocumentReaderCompletion completion){
        showScanner(-1, completion);
    }

    /**
     * Sends action 12106 with the current process parameters; unlike startNewSession it leaves
     * stored results and status untouched.
     */
    public void startNewPage(){
        if(documentReaderIsReady) {
            JSONObject inputParams = new JSONObject();
            Common.safePutKeyValue(inputParams, PROCESS_PARAM, processParams().getCoreJson());
            try {
                coreWrapper.Process(null, 12106, null, inputParams.toString());
            } catch (InvocationTargetException e) {
                RegulaLog.d(e);
            } catch (IllegalAccessException e) {
                RegulaLog.d(e);
            }
        }else {
            RegulaLog.d("Start new page failed: DocumentReader not init");
        }
    }

    /**
     * Resets processing status and drops stored results under the mutex, then calls the core with
     * action 12105 outside the lock. A JSON reply updates the session log folder; a missing key
     * yields an empty string.
     */
    public void startNewSession(){
        if(documentReaderIsReady) {
            String result = null;
            synchronized (mutex) {
                mCurrentProcessingStatus = 0;
                if (documentReaderResults != null) {
                    documentReaderResults.clear();
                }
                documentReaderResults = null;
                RegulaLog.d("Start new session, results cleared");
            }

            JSONObject inputParams = new JSONObject();
            Common.safePutKeyValue(inputParams, PROCESS_PARAM, processParams().getCoreJson());
            try {
                result = coreWrapper.Process(null, 12105, null, inputParams.toString());
            } catch (InvocationTargetException e) {
                RegulaLog.d(e);
            } catch (IllegalAccessException e) {
                RegulaLog.d(e);
            }

            if (result != null && !result.isEmpty()) {
                try {
                    JSONObject resultsObject = new JSONObject(result);
                    processParams().sessionLogFolder = resultsObject.optString("sessionLogFolder");
                } catch (Exception ex) {
                    RegulaLog.d(ex);
                }
            }
        }else{
            RegulaLog.d("Start new session failed: DocumentReader not init");
        }
    }

    /**
     * Starts RFID reading without a request callback.
     */
    public void startRFIDReader(DocumentReaderCompletion completion){
        startRFIDReader(completion, null);
    }

    /**
     * Same shutdown as stopScanner: broadcast, then callbacks cleared.
     */
    public void stopRFIDReader(){
        finishActivity();
    }

    public void stopScanner(){
        finishActivity();
    }

    /**
     * Calls the client first, then for actions 3, 2, or 1 with clearReceiver true, unregisters
     * callbacks and restores any saved scenario. For example, after startRFIDReader a first action
     * 1 keeps the callback, the flag returns to true, and a second action 1 unregisters.
     */
    protected void notifyClient(int action, DocumentReaderResults results, String cause){
        if(documentReaderCompletion != null)
            documentReaderCompletion.onCompleted(action, results, cause);
        if(action == 3 || action == 2 || (action == 1 && clearReceiver)){
            unregisterReceiver();
            if(savedScenario != null) {
                processParams().scenario = savedScenario;
                savedScenario = null;
            }
        }
        if(!clearReceiver){
            clearReceiver = true;
        }
    }

    /**
     * Continues without a request callback.
     */
    public void readRFID(IUniversalNfcTag nfcTag, DocumentReaderCompletion completion) {
        readRFID(nfcTag, completion, null);
    }

    /**
     * Uses camera ID -1.
     */
    public void showScanner(Context newContext, DocumentReaderCompletion completion){
        showScanner(newContext, -1, completion);
    }

    /**
     * Launches the RFID activity from the context stored at initialization; FLAG_ACTIVITY_NEW_TASK
     * is needed to start an activity from a non-activity context. clearReceiver is set to false
     * before the checks, so it stays false even when a check fails. The completion goes to
     * documentReaderCompletion, so results arrive through notifyClient.
     */
    public void startRFIDReader(DocumentReaderCompletion completion, RfidReaderRequest requestCompletion){
        clearReceiver = false;

        if(completion != null){
            if(documentReaderIsReady){
                if(canRfid){
                    if(!isReading){
                        try {
                            registerCompletion(completion);
                            registerRfidReaderRequestCompletion(requestCompletion);

                            Intent intent = new Intent(context, com.ralnevio.documentreader.api.RfidActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if(functionality().getStartDocReaderForResult()){
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            }
                            context.startActivity(intent);
                            isReading = true;
                        } catch (Exception e) {
                            RegulaLog.d(e);
                            completion.onCompleted(3, null, e.getMessage());
                            // On a launch failure, callbacks and flags are reset so a later call
                            // is not blocked by isReading.
                            unregisterReceiver();
                        }
                    } else {
                        RegulaLog.d("Is reading chip already");
                        completion.onCompleted(3, null, "Is reading chip already");
                    }
                }else{
                    RegulaLog.d("RFID not init");
                    completion.onCompleted(3, null, "This RFID capability is false");
                }
            }else{
                RegulaLog.d("Start RFID reader failed: DocumentReader not init");
                completion.onCompleted(3, null, NOT_INIT);
            }
        }else{
            RegulaLog.d("Completion is null, ignore");
        }
    }

    /**
     * Wraps the platform IsoDep tag with the given request callback.
     */
    public void readRFID(IsoDep nfcTag, DocumentReaderCompletion completion, RfidReaderRequest requestCompletion) {
        readRFID(new IsoDepUniversalWrapper(nfcTag), completion, requestCompletion);
    }

    /**
     * Uses the stored context, which is null until initializeReader received a license, so the
     * call then fails with "Context cannot be null".
     */
    public void showScanner(int cameraID, DocumentReaderCompletion completion){
        showScanner(context, cameraID, completion);
    }

    /**
     * Registers the callbacks and puts the tag on the data transceiver every time, but starts an
     * RfidTask only when none is running, so a call during a read swaps the tag and callbacks into
     * the read in progress. Tags other than IsoDepUniversalWrapper give the task an EmptyTag,
     * while the real tag stays on the transceiver.
     */
    public void readRFID(IUniversalNfcTag nfcTag, DocumentReaderCompletion completion, RfidReaderRequest requestCompletion) {
        if (completion != null) {
            if (documentReaderIsReady) {
                if (canRfid) {
                    if (nfcTag != null) {
                        registerRfidCompletions(completion, requestCompletion);
                        universalDataTransceiver.nfcTag = nfcTag;
                        if (rfidReadingTask == null || rfidReadingTask.getStatus() == AsyncTask.Status.FINISHED) {
                            rfidSessionWasInvalidated = false;
                            IUniversalNfcTag tag = nfcTag;
                            if (!(nfcTag instanceof IsoDepUniversalWrapper)) {
                                tag = new EmptyTag();
                            }
                            rfidReadingTask = new RfidTask(tag).execute();
                        }
                    } else {
                        RegulaLog.d("Tag passed is null");
                        completion.onCompleted(3, null, "Tag passed is null");
                    }
                } else {
                    RegulaLog.d("RFID not init");
                    completion.onCompleted(3, null, "This RFID capability is false");
                }
            } else {
                RegulaLog.d("Read RFID failed: DocumentReader not init");
                completion.onCompleted(3, null, NOT_INIT);
            }
        } else {
            RegulaLog.d("Completion is null, ignoring");
        }
    }

    /**
     * Opens the camera permission screen, which is given the capture activity class and camera ID
     * as extras, after starting a fresh session. When picture-on-bounds is enabled and the
     * scenario is not Capture, the scenario is switched to "Locate" and the old one saved for
     * notifyClient to restore.
     */
    public void showScanner(Context newContext, int cameraID, DocumentReaderCompletion completion){

        if(completion != null){
            if(documentReaderIsReady){
                if(newContext != null){
                    if(!isShowing){
                        if(functionality().isPictureOnBoundsReady() && !processParams().scenario.equals(CAPTURE_SCENARIO)){
                            savedScenario = processParams().scenario;
                            processParams().scenario = "Locate";
                        }
                        try {
                            registerCompletion(completion);
                            startNewSession();

                            Intent intent = new Intent(newContext, CameraPermissionsActivity.class);
                            intent.putExtra("cameraID", cameraID);
                            intent.putExtra("camActivityType", com.ralnevio.documentreader.api.CaptureActivity2.class);
                            newContext.startActivity(intent);
                            isShowing = true;
                            // Start time for the total processing time that parseResults logs.
                            scannerStart = System.currentTimeMillis();
                        } catch (Exception e) {
                            RegulaLog.d(e);
                            completion.onCompleted(3, null, e.getMessage());
                            // A launch failure clears callbacks and flags so a later showScanner
                            // is not blocked.
                            unregisterReceiver();
                        }
                    } else {
                        RegulaLog.d(IS_SHOWING_ALREADY);
                        completion.onCompleted(3, null, IS_SHOWING_ALREADY);
                    }
                } else {
                    RegulaLog.d("Show scanner failed: Context cannot be null");
                    completion.onCompleted(3, null, "Context cannot be null");
                }
            }else{
                RegulaLog.d("Show scanner failed: DocumentReader not init");
                completion.onCompleted(3, null, NOT_INIT);
            }
        }else{
            RegulaLog.d("Completion is null, ignore");
        }
    }

    /**
     * If an earlier task is still running, waits for its result with a blocking get() and records
     * its action as the current status. A new session and task start only when that status is not
     * 1, 2 or 3; otherwise nothing is processed and no callback fires until startNewSession resets
     * the status to 0.
     */
    public void recognizeImage (final Bitmap frame, ImageInputParam imageInputParam, DocumentReaderCompletion completion) {
        if(completion != null){
            if(documentReaderIsReady){
                if(frame != null){
                    if (processParams().scenario.isEmpty() || getScenario(processParams().scenario) != null) {
                        try {
                            if (recognitionTask != null && recognitionTask.getStatus() != AsyncTask.Status.FINISHED) {
                                // get() also throws if the task was cancelled or failed; the
                                // generic catch below reports that as action 3.
                                mCurrentProcessingStatus = (int)recognitionTask.get().get("action");
                                recognitionTask = null;
                                RegulaLog.d("Recognition task cancelled to give priority for image processing");
                            }
                            RegulaLog.d("Current state: " + mCurrentProcessingStatus);
                            if (recognitionTask == null || recognitionTask.getStatus() == AsyncTask.Status.FINISHED) {
                                if (mCurrentProcessingStatus != 1 &&
                                        mCurrentProcessingStatus != 2 &&
                                        mCurrentProcessingStatus != 3) {
                                    startNewSession();

                                    Bitmap finalFrame = frame.getConfig() != Bitmap.Config.ARGB_8888? frame.copy(Bitmap.Config.ARGB_8888, false) : frame;
                                    ByteBuffer buffer = ByteBuffer.allocate(finalFrame.getByteCount());
                                    finalFrame.copyPixelsToBuffer(buffer);
                                    finalFrame.recycle();
                                    RegulaLog.d("Starting bitmap processing, bitmap size: "+imageInputParam.width+"*"+imageInputParam.height);



                                    // Restarts the timer that parseResults uses for its total time
                                    // log.
                                    scannerStart = System.currentTimeMillis();
                                    recognitionTask = new RecognitionTask(buffer.array(), imageInputParam, 12104, completion).execute();
                                }
                            }
                        }catch (OutOfMemoryError e){
                            RegulaLog.d(e.getMessage());
                            completion.onCompleted(3, null, IMAGE_TOO_BIG);
                        } catch (Exception e) {
                            RegulaLog.d(e);
                            completion.onCompleted(3, null, e.getMessage());
                        }
                    } else {
                        RegulaLog.d("Not supported scenario!");
                        completion.onCompleted(3, documentReaderResults, WRONG_SCENARIO);
                    }
                }else{
                    completion.onCompleted(3, null, "Frame passed in is null");
                }
            }else{
                RegulaLog.d("Recognize image failed: DocumentReader not init");
                completion.onCompleted(3, null, NOT_INIT);
            }
        }else{
            RegulaLog.d("Completion is null, ignore");
        }
    }

    /**
     * Same as the byte overload, but passes an array of image data and an extra null argument to
     * the core.
     */
    protected String process(CoreImageData[] data, ImageInputParam imageInputParam, int action) {
        RegulaLog.d("Process: Passing to CORE");
        long startTime = System.currentTimeMillis();
        String processParams = getProcessParams(imageInputParam);
        RegulaLog.d("InputParams: " + processParams);
        String response = null;
        try {
            response = coreWrapper.Process(context, action, data, processParams, null);
        } catch (Exception ex) {
            RegulaLog.d(ex);
        }
        RegulaLog.d(String.format("Process: Received from CORE in %1$d ms", System.currentTimeMillis() - startTime));
        return response;
    }

    /**
     * Uses action 12104 and AsyncTask status for busy detection; frames arriving while a task runs
     * are dropped without a callback.
     */
    protected void recognizeVideoFrame (final CoreImageData[] data, final ImageInputParam imageInputParam, DocumentReaderCompletion completion) {
        if(completion != null){
            if(documentReaderIsReady){
                if (processParams().scenario.isEmpty() || getScenario(processParams().scenario) != null) {
                    if(recognitionTask == null || recognitionTask.getStatus() == AsyncTask.Status.FINISHED){
                        recognitionTask = new RecognitionTask(data, imageInputParam, 12104, completion).execute();
                    } else {
                        RegulaLog.d("Skip video frame");
                    }
                } else {
                    RegulaLog.d("Not supported scenario!");
                    completion.onCompleted(3, documentReaderResults, WRONG_SCENARIO);
                }
            }else{
                RegulaLog.d("Recognize frame failed: DocumentReader not init");
                completion.onCompleted(3, null, NOT_INIT);
            }
        }else{
            RegulaLog.d("Completion is null, ignore");
        }
    }

    /**
     * Receives an action code, results that may be null and an error text; every rejected call in
     * this class passes 3 with a message.
     */
    public interface DocumentReaderCompletion {
        void onCompleted(int action, DocumentReaderResults results, String error);
    }

    public interface DocumentReaderInitCompletion {
        void onInitCompleted(boolean success, String error);
    }

    /**
     * Receives download progress and the final outcome of database preparation.
     */
    public interface DocumentReaderPrepareCompletion {
        void onPrepareProgressChanged(int progress);
        void onPrepareCompleted(boolean success, String error);
    }

    /**
     * Supplied by the client to startRFIDReader or readRFID and kept in rfidRequestCompletion;
     * each method answers through the completion it is given.
     */
    public interface RfidReaderRequest {
        void onRequestPACertificates(byte[] chipHash, PAResourcesIssuer resourcesIssuer, RfidPKDCertificateCompletion completion);
        void onRequestTACertificates(String url, RfidPKDCertificateCompletion completion);
        void onRequestTASignature(TAChallenge taChallenge, RfidTASignatureCompletion completion);
    }

    /**
     * Hands requested certificates back to the RFID reading.
     */
    public interface RfidPKDCertificateCompletion {
        void onCertificatesReceived(PKDCertificate[] certificates);
    }

    /**
     * Hands a requested signature back to the RFID reading.
     */
    public interface RfidTASignatureCompletion {
        void onSignatureReceived(byte[] signature);
    }
    /**
     * Set by showScanner and recognizeImage and read by parseResults to log total processing time.
     */
    private long scannerStart;

}
