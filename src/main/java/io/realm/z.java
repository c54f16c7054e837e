package io.realm;

/**
 * Indicate case sensitivity.
 */
public enum z {
    /**
     * SENSITIVE maps to true and INSENSITIVE to false, as returned by a().
     */
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean d;

    private z(boolean sensitive) {
        this.d = sensitive;
    }

    /**
     * Whether the case is sensitive or not.
     *
     * @return {@code boolean} true for sensitive. False for insensitive.
     */
    public boolean a() {
        return d;
    }
}
