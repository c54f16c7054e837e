/*
 * Static JNI entry points into a native document-recognition engine, with no Java bodies. The
 * setters configure a scan, and nextImage submits one camera frame and returns a
 * RecognitionStatus. The getters read back extracted fields, field errors, logs and warnings. Any
 * state shared between these calls lives on the native side.
 */
package kz.galritro.veridoc.sdk.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kz.galritro.veridoc.sdk.model.DocumentType;
import kz.galritro.veridoc.sdk.model.RecognitionMode;
import kz.galritro.veridoc.sdk.model.RecognitionWarning;
import kz.galritro.veridoc.sdk.ui.RecognitionStatus;

public class JCore {

    public static native void setDocumentType(DocumentType documentType);

    public static native void setRecognitionMode(RecognitionMode recognitionMode);
    public static native void setIsTranslitCheckNeeded(boolean is_translit_needed);
    public static native void setIsGlareCheckNeeded(boolean is_glare_needed);
    public static native void setAutoDocTypeMode(boolean is_auto_enabled);
    public static native void setIsPhotocopyCheckNeeded(boolean is_photocopy_needed);
    public static native void setMinCandidatesForMFE(int min_candidates);
    public static native RecognitionStatus nextImage(byte[] image, int width, int height, int cropLeft, int cropTop, int cropRight, int cropBottom, int rotation, int rowStride, boolean isSemiPlanar);
    public static native void resetCurrentScan();
    public static native void resetWholeScan();

    /**
     * Returns void, so its results come back through the Path and AtomicInteger the caller passes
     * in.
     */
    public static native void getPath(Path path, AtomicInteger pathDirection);

    public static native HashMap<String, String> getFieldsWithErrors();
    public static native HashMap<String, String> getExtractedResults();
    public static native ArrayList<HashMap<String, String>> getLogs();

    public static native ArrayList<RecognitionWarning> getRecognitionWarnings();
}
