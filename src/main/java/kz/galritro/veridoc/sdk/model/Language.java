package kz.galritro.veridoc.sdk.model;

/**
 * Language of the capture component's texts. DEFAULT keeps the context's locale; any other
 * constant's name is read as the language code.
 */
public enum Language {
    DEFAULT,
    KK,
    RU
}
