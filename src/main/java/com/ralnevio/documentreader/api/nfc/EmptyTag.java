package com.ralnevio.documentreader.api.nfc;

/**
 * The tag handed to the reading task when the real chip is reached through the transceiver
 * instead: it has nothing to connect and answers no command.
 */
public class EmptyTag implements IUniversalNfcTag {
    private int timeout;

    @Override
    public void connect() {
    }

    @Override
    public int getTranscieveTimeout() {
        return timeout;
    }

    @Override
    public byte[] sendApduCommand(byte[] bytes) {
        return null;
    }

    @Override
    public void setTranscieveTimeout(int timeout) {
        this.timeout = timeout;
    }
}
