/*
 * Warnings the engine can report about a recognized document, each with a fixed integer id that
 * fromId maps back by linear search.
 */
package kz.galritro.veridoc.sdk.model;

public enum RecognitionWarning {
    INCONSISTENT_BD_AND_IIN(0),
    GENDER_UNSPECIFIED_IN_IIN(1),
    DOCUMENT_EXPIRED(2);

    private int id;

    RecognitionWarning(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static RecognitionWarning fromId(int id) {
        for (RecognitionWarning warning : values()) {
            if (warning.getId() == id) {
                return warning;
            }
        }
        // An unmatched id returns null, so callers must check the result before using it.
        return null;
    }
}
