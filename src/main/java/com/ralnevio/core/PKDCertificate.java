package com.ralnevio.core;

import androidx.annotation.Keep;

/**
 * A certificate handed to the native core: its bytes, its resource type and, for terminal
 * authentication, the private key.
 */
@Keep
public class PKDCertificate {
    public byte[] binaryData;
    public int resourceType;
    public byte[] privateKey;
}
