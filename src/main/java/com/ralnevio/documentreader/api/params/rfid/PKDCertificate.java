package com.ralnevio.documentreader.api.params.rfid;

/**
 * A certificate the client supplies for chip authentication: its bytes, its resource type and, for
 * terminal authentication, the private key.
 */
public class PKDCertificate {
    public byte[] binaryData;
    public int resourceType;
    public byte[] privateKey;

    public PKDCertificate() {
    }

    public PKDCertificate(byte[] binaryData, int resourceType) {
        this.binaryData = binaryData;
        this.resourceType = resourceType;
    }

    public PKDCertificate(byte[] binaryData, int resourceType, byte[] privateKey) {
        this(binaryData, resourceType);
        this.privateKey = privateKey;
    }
}
