package kz.galritro.veridoc.sdk.model;

/**
 * The side of a two-sided document that the capture component asks for next.
 */
public enum DocumentSide {
    FRONT,
    BACK
}
