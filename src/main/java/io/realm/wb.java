package io.realm;

/**
 * Single-method interface whose one operation takes an ia instance and a row range.
 */
public interface wb {
    void a(ia realm, long rowStart, long rowStop);
}
