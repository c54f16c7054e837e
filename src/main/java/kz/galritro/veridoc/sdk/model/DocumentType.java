/*
 * Lists document kinds, each pairing an explicit numeric id with an aspect ratio. The ids are not
 * contiguous, so they do not follow declaration order, and fromId maps them back.
 */
package kz.galritro.veridoc.sdk.model;

public enum DocumentType {
    UNKNOWN(0, 1.586f),
    IDENTITY_DOCUMENT(1, 1.586f),
    MRZ(28, 1.586f),
    MRZ_TD1(29, 1.586f),
    MRZ_TD2(30, 1.42f),
    MRZ_TD3(31, 1.42f),
    SIM(32, 1.586f),
    KZ_RESPERMIT(33, 1.586f),
    SIM2(40, 1.586f),
    MRZ_TD3_RUS_INTERNAL(41, 1.42f),
    PASSPORT(42, 1.42f),
    PASSPORT_TD3(43, 1.42f),
    PASSPORT_RUS_INTERNAL(44, 1.42f),;

    private final int id;
    private final float aspect_ratio;

    DocumentType(int id, float aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
        this.id = id;
    }

    public float getAspectRatio() {
        return this.aspect_ratio;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Scans values() linearly. An id that matches no constant yields UNKNOWN rather than null,
     * unlike RecognitionWarning.fromId.
     */
    public static DocumentType fromId(int id) {

        for (DocumentType type : DocumentType.values()) {
            if (type.getId() == id) {
                return type;
            }
        }

        return DocumentType.UNKNOWN;
    }



}
