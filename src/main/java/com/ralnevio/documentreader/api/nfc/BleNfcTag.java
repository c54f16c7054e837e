/*
 * Bridges APDU exchange with a contactless chip to a BLE device: sendApduCommand hands each
 * command to the BLEWrapper and blocks on a per-call latch until the listener delivers the
 * response or two seconds pass. The cardAbsent flag and the latch field are shared with
 * cardAbsent(), which releases any waiting call and makes sends return null until connect() clears
 * the flag again.
 */
package com.ralnevio.documentreader.api.nfc;

import android.util.Log;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.ble.BLEWrapper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BleNfcTag implements IUniversalNfcTag{

    private BLEWrapper bleManager;
    private static final String TAG = "BleNfcTag";
    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    private boolean cardAbsent = false;
    private CountDownLatch latch = new CountDownLatch(1);

    public BleNfcTag(BLEWrapper bleManager) {
        this.bleManager = bleManager;
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first; e.g. byte 0xA5 (-91) masks to
     * 165, giving 'A' then '5'.
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public void cardAbsent() {
        cardAbsent = true;
        latch.countDown();
    }

    @Override
    public void connect() {
        cardAbsent = false;
    }

    public BLEWrapper getBleManager() {
        return bleManager;
    }

    @Override
    public byte[] sendApduCommand(final byte[] apduCommand) {
        Log.d(TAG, "Command to BLE: " + bytesToHex(apduCommand));
        if (cardAbsent)
            return null;
        // One-element holder so the anonymous listener can hand its response back; if no response
        // arrives before the timeout, or the BLE manager is null, the initial one-byte array is
        // what gets returned.
        final byte[][] bleBytes = new byte[1][1];

        long sendTimeStamp = System.currentTimeMillis();

        if (bleManager == null)
            return bleBytes[0];

        final CountDownLatch commandLatch = new CountDownLatch(1);
        // Publishing this call's latch lets cardAbsent() release the wait early, after which the
        // final cardAbsent check yields null instead of a response.
        latch = commandLatch;
        bleManager.transmitApdu(apduCommand, new BLEWrapper.IBleNfcApduListener() {
            @Override
            public void onResponseApduAvailable(byte[] bytes) {
                Log.d(TAG, "Response from BLE: " + bytesToHex(bytes));
                bleBytes[0] = bytes;
                bleManager.removeApduListener();
                commandLatch.countDown();
            }
        });
        try {
            commandLatch.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            RegulaLog.d(e);
            Thread.currentThread().interrupt();
            return null;
        }

        Log.d(TAG, "APDU to CORE (" + (System.currentTimeMillis() - sendTimeStamp) + " ms): " +
                (bytesToHex(bleBytes[0])));
        if (!cardAbsent) {
            return bleBytes[0];
        }
        return null;
    }

    @Override
    public void setTranscieveTimeout(int i) {

    }

    @Override
    public int getTranscieveTimeout() {
        return 0;
    }

}
