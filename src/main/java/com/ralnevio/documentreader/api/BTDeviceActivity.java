package com.ralnevio.documentreader.api;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.ble.BLEWrapper;

/**
 * Base of the screens that can work with a Bluetooth device (the UV torch or the BLE chip
 * reader): it holds the device manager, makes sure Bluetooth is on before connecting, shows the
 * device help dialog and lets the device go when the screen is done with it.
 */
public abstract class BTDeviceActivity extends AppCompatActivity implements DialogInterface.OnDismissListener {

    private static final int REQUEST_ENABLE_BT = 1001;
    private static final String BT_DEVICE_HELP_TAG = "btDeviceHelp";

    protected static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Null while the screen uses no Bluetooth device.
     */
    protected BLEWrapper bleManager;
    protected BTDeviceHelpFragment btDeviceHelpFragment;

    public abstract void performRequestFromCore(RequestResponseData requestResponseData, boolean success, String errorString);

    public abstract void performCustomization();

    /**
     * Connects the device once Bluetooth is on, and asks the user to switch it on otherwise.
     */
    protected void verifyBleState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            RegulaLog.d("Bluetooth is not available");
            showBTDeviceHelpDialog();
        } else if (!adapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } else if (bleManager != null && !bleManager.isConnected()) {
            bleManager.connect();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                verifyBleState();
            } else {
                showBTDeviceHelpDialog();
            }
        }
    }

    /**
     * Shows the help dialog once; it stays until dismissed, which reaches onDismiss.
     */
    protected void showBTDeviceHelpDialog() {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
                    return;
                }
                if (btDeviceHelpFragment == null || !btDeviceHelpFragment.isAdded()) {
                    btDeviceHelpFragment = new BTDeviceHelpFragment();
                    btDeviceHelpFragment.show(getSupportFragmentManager(), BT_DEVICE_HELP_TAG);
                }
            }
        });
    }

    /**
     * Disconnects the device and drops its callbacks.
     */
    protected void completeUsingBle() {
        if (bleManager != null) {
            bleManager.disconnect();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        btDeviceHelpFragment = null;
    }

    /**
     * Tells the user to switch the device on and keep it near the phone; closing it reaches the
     * activity's onDismiss.
     */
    public static class BTDeviceHelpFragment extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setMessage("Switch the Bluetooth device on and keep it near the phone.")
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            if (getActivity() instanceof DialogInterface.OnDismissListener) {
                ((DialogInterface.OnDismissListener) getActivity()).onDismiss(dialog);
            }
        }
    }
}
