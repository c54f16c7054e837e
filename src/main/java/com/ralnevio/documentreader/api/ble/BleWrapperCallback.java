/*
 * Gives all 22 BleManagerCallback events an empty body, so a listener is written as a subclass
 * that overrides just the events it acts on. The class is abstract but has no abstract method, so
 * it cannot be created directly. A subclass with no overrides still compiles and ignores every
 * event.
 */
package com.ralnevio.documentreader.api.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.ralnevio.documentreader.api.ble.callback.BleManagerCallback;

/**
 * A BleManagerCallback that ignores every event, so a listener overrides only the events it
 * needs.
 */
public abstract class BleWrapperCallback implements BleManagerCallback {
    @Override
    public void onBatteryValueReceived(int value) {
    }

    @Override
    public void onCardStatusChanged(byte[] data, boolean isUp) {
    }

    @Override
    public void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
    }

    @Override
    public void onDeviceConnecting(BluetoothDevice device) {
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
    }

    @Override
    public void onDeviceDisconnecting(BluetoothDevice device) {
    }

    @Override
    public void onDeviceSearching() {
    }

    @Override
    public void onDeviceStopSearching() {
    }

    /**
     * By default the device, message and code are dropped, so an error reaches no one unless a
     * subclass overrides this.
     */
    @Override
    public void onError(BluetoothDevice device, String message, int errorCode) {
    }

    @Override
    public void onLinklossOccur(BluetoothDevice device) {
    }

    @Override
    public void onMtuChanged(int value) {
    }

    @Override
    public void onParametersResponse(byte[] data) {
    }

    /**
     * The response bytes are discarded here, so a listener that needs chip answers over BLE has to
     * override this.
     */
    @Override
    public void onReceivedAPDUResponse(byte[] data) {
    }

    @Override
    public void onReceivedATRResponse(byte[] data) {
    }

    @Override
    public void onServicesDiscovered(BluetoothDevice device, boolean optionalServicesFound) {
    }

    @Override
    public void onStartFlashing() {
    }

    @Override
    public void onStartFlashingWithDelay() {
    }

    @Override
    public void onStopBeforeFinishFlashing() {
    }

    @Override
    public void onStopFlashing() {
    }

    @Override
    public void onStopFlashingWithDelay() {
    }
}
