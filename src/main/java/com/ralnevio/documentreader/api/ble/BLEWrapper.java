/*
 * Wraps a Bluetooth LE manager whose class is loaded by name at runtime. Control calls go to it
 * through reflection, and its events go out to a list of registered callbacks.
 * initializeBleManager builds the manager and passes this object as its callback, so the manager's
 * events arrive at the on… methods here and each one is relayed to every registered callback in
 * list order. Control methods look up a public method on the manager by name and invoke it. A
 * missing manager or any reflection failure is logged or swallowed, and a default value is
 * returned. disconnect clears the callbacks and drops the manager, so only connect or the
 * three-argument constructor creates a new one. APDU sends keep one listener, which is answered by
 * responses, by a disconnect or by a failed send.
 */
package com.ralnevio.documentreader.api.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.ble.callback.BleManagerCallback;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@TargetApi(18)
@Keep
public class BLEWrapper implements BleManagerCallback {

    /**
     * Typed as Object because the manager class is only known at runtime. It is null until
     * initializeBleManager succeeds and again after disconnect, and every control method then
     * quietly does nothing.
     */
    private Object bleManager;

    /**
     * Static and shared by all instances. It holds 0 until some initializeBleManager call copies
     * the manager class's public static field of the same name.
     */
    public static int STATE_SEARCHING;
    /**
     * Dispatch walks this ArrayList with a for-each loop, so a callback that adds or removes
     * callbacks while an event is being delivered gets a ConcurrentModificationException.
     * Duplicates are allowed: a callback added twice receives each event twice.
     */
    private List<BleManagerCallback> mCallbacks;
    private Context context;
    /**
     * A single slot. A new transmitApdu overwrites it, and nothing clears it after a response, so
     * later responses and disconnects keep reaching it until removeApduListener is called.
     */
    private IBleNfcApduListener apduListener;
    /**
     * Read only when the manager is constructed, where it is passed as the boolean constructor
     * argument.
     */
    private boolean isChangeMTU;

    /**
     * Does not create the manager. The first connect call creates it lazily.
     */
    public BLEWrapper(Context context) {
        this.context = context;
        mCallbacks = new ArrayList<>();
    }

    public BLEWrapper(Context context, BleManagerCallback callback) {
        this.context = context;
        mCallbacks = new ArrayList<>();
        mCallbacks.add(callback);
    }

    /**
     * The only constructor that builds the manager at once. The flag and callback are stored first
     * so the manager is built with the right flag and a callback already listening.
     */
    public BLEWrapper(Context context, boolean isChangeMTU, BleManagerCallback callback) {
        this.context = context;
        mCallbacks = new ArrayList<>();
        mCallbacks.add(callback);
        this.isChangeMTU = isChangeMTU;
        initializeBleManager();
    }

    public void addCallback(BleManagerCallback callback) {
        mCallbacks.add(callback);
    }

    public void connect() {
        // The initializeBleManager call sits outside the try, so when the manager class cannot be
        // found, its NullPointerException reaches the caller of connect. If construction fails in
        // another way, bleManager stays null and the call below is a silent no-op.
        if (bleManager == null) {
            initializeBleManager();
        }
        try {
            // Class.forName on the manager's own class name resolves the same class as getClass().
            // getMethod finds only public methods, inherited ones included. A null manager throws
            // NullPointerException here, which the last catch swallows.
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("connect");
            method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the manager's own method arrive wrapped in
            // InvocationTargetException and are only logged.
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
    }

    public void connect(String address) {
        if (bleManager == null) {
            initializeBleManager();
        }
        try {
            // The lookup needs an exact connect(String) signature on the manager. The address is
            // passed through unchanged.
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("connect", String.class);
            method.invoke(bleManager, address);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
    }

    public void disconnect() {
        Log.d("BLEWrapper", "disconnect");
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("disconnect");
            method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
        // The callbacks are cleared even when the manager call failed, so a constructor-supplied
        // callback is lost too, and callers must add their callbacks again before reconnecting.
        mCallbacks.clear();
        // A later connect then builds a fresh manager using the current isChangeMTU value.
        bleManager = null;
    }

    public int getBatteryValue() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("getBatteryValue");
            // The (int) cast unboxes the Integer that invoke returns. A null result throws
            // NullPointerException, which is caught, so 0 comes back, exactly as it does with no
            // manager.
            return (int) method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
        return 0;
    }

    public int getConnectionState() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("getConnectionState");
            return (int) method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
        // The fallback is the cached STATE_SEARCHING, which is still 0 if no manager was ever
        // initialized.
        return STATE_SEARCHING;
    }

    // The BLE manager comes from the separate BTDevice API and is reached only through reflection.
    public void initializeBleManager() {
        Class<?> clazz;
        try {
            // A missing class is the one failure not logged. It is rethrown below as a
            // NullPointerException carrying a message and reaches every caller.
            clazz = Class.forName("com.ralnevio.btdevice.RegulaBleManager");
        } catch (ClassNotFoundException e) {
            throw new NullPointerException("BTDevice API is absent. You should include BTDevice API to your project for working with UV torch functionality in your project.");
        }
        try {
            // Requires a public (Context, boolean, Object) constructor. Passing this lets the
            // manager report back through the BleManagerCallback methods below. On any other
            // failure the old bleManager value stays in place.
            bleManager = clazz.getConstructor(Context.class, boolean.class, Object.class).newInstance(context, isChangeMTU, this);
        } catch (InstantiationException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        }

        try {
            // getField sees only public fields. getInt(null) reads it as a static field. This step
            // runs even when construction above failed.
            Field field = clazz.getField("STATE_SEARCHING");
            STATE_SEARCHING = field.getInt(null);
        } catch (NoSuchFieldException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        }
    }

    public boolean isCommandWriting() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("isCommandWriting");
            // Like the other boolean queries, this gives false when there is no manager or the
            // call fails.
            return (boolean) method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
        return false;
    }

    public boolean isConnected() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("isConnected");
            return (boolean) method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
        return false;
    }

    public boolean isConnectionTimeExpired() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("isConnectionTimeExpired");
            return (boolean) method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
        return false;
    }

    public boolean isFlashing() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("isFlashing");
            return (boolean) method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
        return false;
    }

    @Override
    public void onBatteryValueReceived(int value) {
        // Each event method forwards its arguments unchanged to every callback in insertion order,
        // and all callbacks run before any extra handling.
        for (BleManagerCallback callback : mCallbacks) {
            callback.onBatteryValueReceived(value);
        }
    }

    @Override
    public void onCardStatusChanged(byte[] data, boolean isUp) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onCardStatusChanged(data, isUp);
        }
    }

    @Override
    public void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onCharacteristicNotified(gatt, characteristic);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onCharacteristicWrite(gatt, characteristic);
        }
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onDeviceConnected(device);
        }
    }

    @Override
    public void onDeviceConnecting(BluetoothDevice device) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onDeviceConnecting(device);
        }
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice device) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onDeviceDisconnected(device);
        }
        // The APDU listener is told only after all callbacks have run, and it stays registered
        // afterwards.
        if (apduListener != null)
            apduListener.onResponseApduAvailable(new byte[]{0});
    }

    @Override
    public void onDeviceDisconnecting(BluetoothDevice device) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onDeviceDisconnecting(device);
        }
    }

    @Override
    public void onDeviceSearching() {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onDeviceSearching();
        }
    }

    @Override
    public void onDeviceStopSearching() {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onDeviceStopSearching();
        }
    }

    @Override
    public void onError(BluetoothDevice device, String message, int errorCode) {
        // The device, message and code are passed on without inspection, so error handling is left
        // entirely to the callbacks.
        for (BleManagerCallback callback : mCallbacks) {
            callback.onError(device, message, errorCode);
        }
    }

    @Override
    public void onLinklossOccur(BluetoothDevice device) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onLinklossOccur(device);
        }
    }

    @Override
    public void onMtuChanged(int value) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onMtuChanged(value);
        }
    }

    @Override
    public void onParametersResponse(byte[] data) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onParametersResponse(data);
        }
    }

    @Override
    public void onReceivedAPDUResponse(byte[] data) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onReceivedAPDUResponse(data);
        }
        // The same bytes go first to the callbacks and then to the APDU listener, which is left in
        // place for further responses.
        if (apduListener != null)
            apduListener.onResponseApduAvailable(data);
    }

    @Override
    public void onReceivedATRResponse(byte[] data) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onReceivedATRResponse(data);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothDevice device, boolean optionalServicesFound) {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onServicesDiscovered(device, optionalServicesFound);
        }
    }

    @Override
    public void onStartFlashing() {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onStartFlashing();
        }
    }

    @Override
    public void onStartFlashingWithDelay() {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onStartFlashingWithDelay();
        }
    }

    @Override
    public void onStopBeforeFinishFlashing() {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onStopBeforeFinishFlashing();
        }
    }

    @Override
    public void onStopFlashing() {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onStopFlashing();
        }
    }

    @Override
    public void onStopFlashingWithDelay() {
        for (BleManagerCallback callback : mCallbacks) {
            callback.onStopFlashingWithDelay();
        }
    }

    /**
     * Like powerOn, readBatteryLevel, requestFlashing and the polling methods, this is a
     * fire-and-forget call with no result. It does nothing until a manager exists.
     */
    public void powerOff() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("powerOff");
            method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
    }

    public void powerOn() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("powerOn");
            method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
    }

    public void readBatteryLevel() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("readBatteryLevel");
            method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
    }

    /**
     * Unlike disconnect, this keeps the manager alive, so its events still arrive here but reach
     * no callback.
     */
    public void removeAllCallbacks() {
        mCallbacks.clear();
    }

    /**
     * After this, disconnects and failed sends no longer produce the one-byte reply.
     */
    public void removeApduListener() {
        apduListener = null;
    }

    public void removeCallback(BleManagerCallback callback) {
        // ArrayList.remove drops only the first equal entry, so a callback added twice keeps
        // receiving events once.
        mCallbacks.remove(callback);
    }

    public void requestFlashing() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("requestFlashing");
            method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
    }

    public void setChangeMTU(boolean changeMTU) {
        // Has no effect on a manager that already exists; it only applies to the next
        // initializeBleManager call.
        isChangeMTU = changeMTU;
    }

    public void startPolling() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("startPolling");
            method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
    }

    public void stopPolling() {
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("stopPolling");
            method.invoke(bleManager);
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
    }

    public void transmitApdu(byte[] apdu, BLEWrapper.IBleNfcApduListener apduListener) {
        // The listener is stored before the send, so a response delivered while invoke is still
        // running already finds it. It is replaced even when the send then fails.
        this.apduListener = apduListener;
        try {
            Method method = Class.forName(bleManager.getClass().getName()).getMethod("transmitApdu", byte[].class);
            // The APDU array goes to the manager as is.
            method.invoke(bleManager, apdu);
            // Returning here skips the failure reply below, which would otherwise reach the
            // listener as a false response after a successful send.
            return;
        } catch (NoSuchMethodException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        } catch (InvocationTargetException e) {
            RegulaLog.d(e);
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        } catch (NullPointerException ignore) {
        }
        // A send that fails, or finds no manager, answers the waiting listener as a disconnect does.
        if (this.apduListener != null)
            this.apduListener.onResponseApduAvailable(new byte[]{0});
    }

    /**
     * Receives each APDU response, or a one-byte {0} array when the device disconnects or the send
     * fails.
     */
    public interface IBleNfcApduListener {
        /**
         * Called on the thread that delivered the manager's event, or on the thread of the failing
         * transmitApdu call.
         */
        void onResponseApduAvailable(byte[] data);
    }

}
