/*
 * Stand-in for the ID-document SDK's initializer (kz.galritro.veridoc.sdk.VeridocInitializer), which
 * readies the SDK's native core before a capture. Here that core is the stand-in that JCore's
 * natives reach, so init only starts a new scan in it, dropping the sides of any earlier one.
 */
package kz.galritro.veridoc.sdk;

import kz.galritro.veridoc.sdk.core.JCore;

public final class VeridocInitializer {

    private VeridocInitializer() {
    }

    public static void init() {
        JCore.resetWholeScan();
    }
}
