/*
 * Two scan modes, each carrying an explicit integer code that here equals its declaration
 * position.
 */
package kz.galritro.veridoc.sdk.model;

public enum RecognitionMode {
    SINGLE_IMAGE(0),
    TWO_SIDED_DOCUMENT(1),
    ;

    private final int ordinalType;

    RecognitionMode(int ordinal) {
        this.ordinalType = ordinal;
    }

    public int getOrdinalType() {
        return this.ordinalType;
    }
}
