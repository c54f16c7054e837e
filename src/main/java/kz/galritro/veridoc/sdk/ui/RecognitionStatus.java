package kz.galritro.veridoc.sdk.ui;

public enum RecognitionStatus {
    IN_PROGRESS,
    FINISHED,
    SUCCESS_FRONT_SIDE,
    BLURRY_ERROR,
    GLARE_ERROR,
    DOCUMENT_NOT_FOUND_ERROR,
    UNDEFINED_ERROR,
    FAILURE,
    SHOW_FRONT_FAIL,
    SHOW_BACK_FAIL,
    FIELDS_CHECK_FAIL,
    CROSS_SIDE_CHECK_FAIL,
    PHOTOCOPY_ERROR;

    private static RecognitionStatus[] cachedValues = null;

    /**
     * Maps by declaration order, so reordering constants changes meaning, and an id outside 0..12
     * throws. values() is cached because each call copies the array.
     */
    public static RecognitionStatus fromInt(int id) {
        if (cachedValues == null) {
            cachedValues = RecognitionStatus.values();
        }
        return cachedValues[id];
    }
}
