package com.ralnevio.documentreader.api.nfc;

/**
 * A chip the core can talk to: a phone NFC tag or a chip behind a BLE reader. APDU commands go in
 * and their responses come back; the transceive timeout is in milliseconds.
 */
public interface IUniversalNfcTag {
    void connect();

    int getTranscieveTimeout();

    byte[] sendApduCommand(byte[] bytes);

    void setTranscieveTimeout(int timeout);
}
