/*
 * Each @Implementation method replaces the JCore static native with the same signature and hands
 * its arguments unchanged to the VeridocCore method of the same name, returning that method's
 * result. The setters configure a scan, nextImage passes in one frame at a time, the two resets
 * clear the current or the whole scan, and the getters read what the scan produced. Robolectric
 * calls these only where the shadow is registered, and the signatures must match JCore's exactly.
 */
package kz.galritro.veridoc.sdk.core;

import android.graphics.Path;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kz.galritro.veridoc.sdk.model.DocumentType;
import kz.galritro.veridoc.sdk.model.RecognitionMode;
import kz.galritro.veridoc.sdk.model.RecognitionWarning;
import kz.galritro.veridoc.sdk.ui.RecognitionStatus;

/**
 * Routes the ID-document SDK's JNI entry points (JCore's natives) to the stand-in core
 * (stubs/kz/galritro/veridoc/sdk/core/VeridocCore), since no native library of the SDK exists for
 * this JVM. Registered for every Robolectric run, the tests and the start, in
 * src/test/resources/robolectric.properties. The translit check reaches no stand-in: it reads
 * text, which the plain core does not.
 */
@Implements(JCore.class)
public class ShadowJCore {

    @Implementation
    protected static void setDocumentType(DocumentType documentType) {
        // The chosen document type is forwarded as is, with no check.
        VeridocCore.setDocumentType(documentType);
    }

    @Implementation
    protected static void setRecognitionMode(RecognitionMode recognitionMode) {
        VeridocCore.setRecognitionMode(recognitionMode);
    }

    @Implementation
    protected static void setIsGlareCheckNeeded(boolean needed) {
        VeridocCore.setIsGlareCheckNeeded(needed);
    }

    @Implementation
    protected static void setIsPhotocopyCheckNeeded(boolean needed) {
        VeridocCore.setIsPhotocopyCheckNeeded(needed);
    }

    @Implementation
    protected static void setMinCandidatesForMFE(int count) {
        VeridocCore.setMinCandidatesForMFE(count);
    }

    @Implementation
    protected static RecognitionStatus nextImage(byte[] image, int width, int height, int left, int top, int right,
                                                 int bottom, int rotation, int rowStride, boolean semiPlanar) {
        // The frame bytes, crop box, rotation, row stride and semiPlanar flag all pass through
        // unchanged, and the returned status decides what the SDK does next.
        return VeridocCore.nextImage(image, width, height, left, top, right, bottom, rotation, rowStride, semiPlanar);
    }

    @Implementation
    protected static void resetCurrentScan() {
        VeridocCore.resetCurrentScan();
    }

    @Implementation
    protected static void resetWholeScan() {
        VeridocCore.resetWholeScan();
    }

    @Implementation
    protected static void getPath(Path path, AtomicInteger count) {
        // The path and count are output parameters that VeridocCore fills in place, and nothing is
        // returned.
        VeridocCore.getPath(path, count);
    }

    @Implementation
    protected static HashMap<String, String> getFieldsWithErrors() {
        return VeridocCore.getFieldsWithErrors();
    }

    @Implementation
    protected static HashMap<String, String> getExtractedResults() {
        // The extracted fields come back as a string-to-string map.
        return VeridocCore.getExtractedResults();
    }

    @Implementation
    protected static ArrayList<HashMap<String, String>> getLogs() {
        return VeridocCore.getLogs();
    }

    @Implementation
    protected static ArrayList<RecognitionWarning> getRecognitionWarnings() {
        // The warnings are returned as the list VeridocCore gives back.
        return VeridocCore.getRecognitionWarnings();
    }
}
