/*
 * Stand-in for the ID-document SDK's native core, the code behind the JNI entry points that
 * kz.galritro.veridoc.sdk.core.JCore declares (no such library exists for this JVM). Each method
 * here answers the JCore native of the same name; on the JVM a Robolectric shadow of JCore routes
 * the natives to it. It is a plain core without text recognition: it reads the frame's luma (and
 * chroma, for the photocopy check) inside the crop region. A region with enough contrast holds a
 * document; too many bright pixels are glare, no colour at all is a photocopy, too little detail
 * is blur. After the set number of sharp frames in a row a side is taken; of a two-sided document
 * the back must look different from the front. It reads no fields, so its results name only the
 * document type and the sides taken, and it reports no field errors or warnings.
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

public final class VeridocCore {

    private static final double DOCUMENT_CONTRAST = 20;
    private static final int GLARE_LUMA = 250;
    private static final double GLARE_SHARE = 0.05;
    private static final double GREY_CHROMA = 3;
    private static final double SHARPNESS = 4;
    private static final int BLURRY_FRAME_LIMIT = 10;
    private static final int EMPTY_FRAME_LIMIT = 300;
    private static final double SAME_SIDE_DIFFERENCE = 6;
    private static final int GRID = 4;

    private static DocumentType documentType = DocumentType.IDENTITY_DOCUMENT;
    private static RecognitionMode recognitionMode = RecognitionMode.TWO_SIDED_DOCUMENT;
    private static boolean glareCheck;
    private static boolean photocopyCheck;
    private static int minCandidates = 3;

    private static int candidates;
    private static int blurryFrames;
    private static int emptyFrames;
    private static int sidesTaken;
    private static double[] frontSignature;
    private static float[] documentCorners;
    private static final HashMap<String, String> results = new HashMap<>();
    private static final ArrayList<HashMap<String, String>> logs = new ArrayList<>();

    private VeridocCore() {
    }

    public static synchronized void setDocumentType(DocumentType type) {
        documentType = type;
    }

    public static synchronized void setRecognitionMode(RecognitionMode mode) {
        recognitionMode = mode;
    }

    public static synchronized void setIsGlareCheckNeeded(boolean needed) {
        glareCheck = needed;
    }

    public static synchronized void setIsPhotocopyCheckNeeded(boolean needed) {
        photocopyCheck = needed;
    }

    public static synchronized void setMinCandidatesForMFE(int count) {
        minCandidates = Math.max(1, count);
    }

    public static synchronized void resetCurrentScan() {
        candidates = 0;
        blurryFrames = 0;
        emptyFrames = 0;
        documentCorners = null;
    }

    public static synchronized void resetWholeScan() {
        resetCurrentScan();
        sidesTaken = 0;
        frontSignature = null;
        results.clear();
    }

    /**
     * The crop region comes in the coordinates of the frame turned upright by the rotation
     * (clockwise degrees); it is turned back onto the frame's own rows before reading.
     */
    public static synchronized RecognitionStatus nextImage(byte[] image, int width, int height, int left, int top,
                                                           int right, int bottom, int rotation, int rowStride, boolean semiPlanar) {
        int stride = rowStride > 0 ? rowStride : width;
        int[] r = toFrame(left, top, right, bottom, width, height, rotation);
        int x0 = clamp(r[0], width), y0 = clamp(r[1], height), x1 = clamp(r[2], width), y1 = clamp(r[3], height);
        if (x1 - x0 < 2 * GRID || y1 - y0 < 2 * GRID || image.length < stride * height) {
            return RecognitionStatus.IN_PROGRESS;
        }
        double sum = 0, squares = 0, detail = 0, chroma = 0;
        int count = 0, glare = 0, chromaCount = 0;
        double[] cells = new double[GRID * GRID];
        int[] cellCounts = new int[GRID * GRID];
        int chromaBase = stride * height;
        // Every second pixel of every second row; detail is the step to the next such pixel.
        for (int y = y0; y < y1 - 2; y += 2) {
            for (int x = x0; x < x1 - 2; x += 2) {
                int luma = image[y * stride + x] & 0xFF;
                sum += luma;
                squares += luma * luma;
                detail += Math.abs(luma - (image[y * stride + x + 2] & 0xFF)) + Math.abs(luma - (image[(y + 2) * stride + x] & 0xFF));
                if (luma >= GLARE_LUMA) glare++;
                int cell = (y - y0) * GRID / (y1 - y0) * GRID + (x - x0) * GRID / (x1 - x0);
                cells[cell] += luma;
                cellCounts[cell]++;
                int v = semiPlanar ? chromaBase + (y / 2) * stride + (x / 2) * 2 : chromaBase + (y / 2) * (stride / 2) + x / 2;
                int u = semiPlanar ? v + 1 : v + chromaBase / 4;
                if (u < image.length) {
                    chroma += Math.abs((image[v] & 0xFF) - 128) + Math.abs((image[u] & 0xFF) - 128);
                    chromaCount++;
                }
                count++;
            }
        }
        double mean = sum / count;
        double contrast = Math.sqrt(Math.max(0, squares / count - mean * mean));
        if (contrast < DOCUMENT_CONTRAST) {
            documentCorners = null;
            candidates = 0;
            return ++emptyFrames >= EMPTY_FRAME_LIMIT ? finish(RecognitionStatus.DOCUMENT_NOT_FOUND_ERROR) : RecognitionStatus.IN_PROGRESS;
        }
        emptyFrames = 0;
        documentCorners = new float[]{x0, y0, x1, y0, x1, y1, x0, y1};
        if (glareCheck && glare > count * GLARE_SHARE) {
            return finish(RecognitionStatus.GLARE_ERROR);
        }
        if (photocopyCheck && chromaCount > 0 && chroma / chromaCount < GREY_CHROMA) {
            return finish(RecognitionStatus.PHOTOCOPY_ERROR);
        }
        if (detail / count / 2 < SHARPNESS) {
            candidates = 0;
            return ++blurryFrames >= BLURRY_FRAME_LIMIT ? finish(RecognitionStatus.BLURRY_ERROR) : RecognitionStatus.IN_PROGRESS;
        }
        blurryFrames = 0;
        if (++candidates < minCandidates) {
            return RecognitionStatus.IN_PROGRESS;
        }
        // Each cell's mean brightness against the whole region's: the layout of the side in view.
        double[] signature = new double[cells.length];
        for (int i = 0; i < cells.length; i++) {
            signature[i] = cellCounts[i] == 0 ? 0 : cells[i] / cellCounts[i] - mean;
        }
        if (recognitionMode == RecognitionMode.TWO_SIDED_DOCUMENT && sidesTaken == 0) {
            RecognitionStatus status = finish(RecognitionStatus.SUCCESS_FRONT_SIDE);
            frontSignature = signature;
            sidesTaken = 1;
            return status;
        }
        if (frontSignature != null && difference(signature, frontSignature) < SAME_SIDE_DIFFERENCE) {
            return finish(RecognitionStatus.SHOW_BACK_FAIL);
        }
        results.clear();
        results.put("document_type", documentType.name());
        results.put("sides", String.valueOf(sidesTaken + 1));
        RecognitionStatus status = finish(RecognitionStatus.FINISHED);
        sidesTaken = 0;
        frontSignature = null;
        return status;
    }

    /** The outline of the document in the last frame; the count is its number of corners. */
    public static synchronized void getPath(Path path, AtomicInteger count) {
        if (documentCorners == null) {
            return;
        }
        path.moveTo(documentCorners[0], documentCorners[1]);
        for (int i = 2; i < documentCorners.length; i += 2) {
            path.lineTo(documentCorners[i], documentCorners[i + 1]);
        }
        path.close();
        count.set(documentCorners.length / 2);
    }

    public static synchronized HashMap<String, String> getFieldsWithErrors() {
        return new HashMap<>();
    }

    public static synchronized HashMap<String, String> getExtractedResults() {
        return new HashMap<>(results);
    }

    public static synchronized ArrayList<HashMap<String, String>> getLogs() {
        ArrayList<HashMap<String, String>> out = new ArrayList<>(logs);
        logs.clear();
        return out;
    }

    public static synchronized ArrayList<RecognitionWarning> getRecognitionWarnings() {
        return new ArrayList<>();
    }

    private static RecognitionStatus finish(RecognitionStatus status) {
        HashMap<String, String> log = new HashMap<>();
        log.put("status", status.name());
        log.put("document_type", documentType.name());
        log.put("side", sidesTaken == 0 ? "front" : "back");
        logs.add(log);
        return status;
    }

    private static int[] toFrame(int left, int top, int right, int bottom, int width, int height, int rotation) {
        switch ((rotation % 360 + 360) % 360) {
            case 90: return new int[]{top, height - right, bottom, height - left};
            case 180: return new int[]{width - right, height - bottom, width - left, height - top};
            case 270: return new int[]{width - bottom, left, width - top, right};
            default: return new int[]{left, top, right, bottom};
        }
    }

    private static int clamp(int value, int size) {
        return Math.max(0, Math.min(size, value));
    }

    private static double difference(double[] a, double[] b) {
        double sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs(a[i] - b[i]);
        }
        return sum / a.length;
    }
}
