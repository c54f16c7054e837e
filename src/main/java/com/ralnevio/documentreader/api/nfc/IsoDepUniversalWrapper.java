/*
 * Adapts an Android IsoDep tag to IUniversalNfcTag by passing connect, transceive and timeout
 * calls straight through. IOExceptions from connecting or transceiving are logged and swallowed,
 * so a failed connect is silent and a failed exchange returns null.
 */
package com.ralnevio.documentreader.api.nfc;

import android.annotation.SuppressLint;
import android.nfc.tech.IsoDep;

import androidx.annotation.Keep;

import com.ralnevio.common.utils.RegulaLog;

import java.io.IOException;

@Keep
public class IsoDepUniversalWrapper implements IUniversalNfcTag {

    private IsoDep tag;

    public IsoDepUniversalWrapper(IsoDep tag) {
        this.tag = tag;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void connect() {
        // Connecting only when not yet connected makes repeated connect() calls harmless.
        if (!tag.isConnected()) {
            try {
                tag.connect();
            } catch (IOException e) {
                RegulaLog.d(e);
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public int getTranscieveTimeout() {
        return tag.getTimeout();
    }

    @SuppressLint("MissingPermission")
    @Override
    public byte[] sendApduCommand(byte[] bytes) {
        try {
            return tag.transceive(bytes);
        } catch (IOException e) {
            RegulaLog.d(e);
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void setTranscieveTimeout(int i) {
        tag.setTimeout(i);
    }
}
