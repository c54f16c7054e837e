package com.ralnevio.documentreader.api.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Events of the BLE device manager (the UV torch or the BLE chip reader): connection state, GATT
 * traffic, battery level, card and APDU responses and the torch's flashing sequence.
 */
public interface BleManagerCallback {
    void onBatteryValueReceived(int value);
    void onCardStatusChanged(byte[] data, boolean isUp);
    void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    void onDeviceConnected(BluetoothDevice device);
    void onDeviceConnecting(BluetoothDevice device);
    void onDeviceDisconnected(BluetoothDevice device);
    void onDeviceDisconnecting(BluetoothDevice device);
    void onDeviceSearching();
    void onDeviceStopSearching();
    void onError(BluetoothDevice device, String message, int errorCode);
    void onLinklossOccur(BluetoothDevice device);
    void onMtuChanged(int value);
    void onParametersResponse(byte[] data);
    void onReceivedAPDUResponse(byte[] data);
    void onReceivedATRResponse(byte[] data);
    void onServicesDiscovered(BluetoothDevice device, boolean optionalServicesFound);
    void onStartFlashing();
    void onStartFlashingWithDelay();
    void onStopBeforeFinishFlashing();
    void onStopFlashing();
    void onStopFlashingWithDelay();
}
