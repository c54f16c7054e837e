package com.ralnevio.documentreader.api.params.rfid;

/**
 * A certificate the client supplies for chip authentication: its bytes and, for terminal
 * authentication, the private key.
 */
public class PKDCertificate {
    public byte[] binaryData;
    public byte[] privateKey;
}
