/*
 * Scans a SIM card's QR code, sends it to the backend, and on success moves on to the scan-success
 * screen. onCreateView creates the view model and reads the stored phone and order id. It then
 * registers this fragment as listener of the child barcode reader, which either requests
 * permissions or resumes scanning, and subscribes to the two LiveData results. The isScanned flag
 * lets only one accepted code be submitted at a time; it is cleared on resume and on a null
 * result. A SIM_REPLACE_CASE argument sends the code to replaceSIM instead of sendScannedSIM, and
 * either non-null result opens SIM_SCAN_SUCCESS in a cleared task.
 */
package com.solvarel.dmvno.fragment.sim;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.vision.barcode.Barcode;
import com.notbytes.barcode_reader.BarcodeReaderFragment;
import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.model3.ImsiRequest;
import com.solvarel.dmvno.util.AlertDialogs;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.dmvno.viewmodel.order.SIMQRViewModel;
import com.solvarel.izi.R;

import java.util.List;

public class SIMQRScannerFragment extends BaseFragment implements BarcodeReaderFragment.BarcodeReaderListener {

    /**
     * Request code passed with the permission request; onRequestPermissionsResult does not compare
     * it and re-checks the camera permission instead.
     */
    private static final int LOCATION_PERMISSIONS_REQUEST = 99;

    private SIMQRViewModel viewModel;

    private String phone;
    private View progress;
    /**
     * Set when a code is accepted and cleared by onResume or a null result; while true, onScanned
     * drops every further code.
     */
    private boolean isScanned;
    private BarcodeReaderFragment barcodeReader;
    /**
     * Boxed value read from SharedPrefs under ORDER_ID; it is passed only to sendScannedSIM, not
     * to replaceSIM.
     */
    private Integer orderId;

    public SIMQRScannerFragment() {
        // Required empty public constructor
    }

    /**
     * Finds the reader in the child fragment manager by its layout id, so it must run after the
     * layout is inflated. Only CAMERA is checked, so all three permissions are requested whenever
     * the camera is not yet granted.
     */
    private void bindQRScanner() {
        barcodeReader = (BarcodeReaderFragment) getChildFragmentManager().findFragmentById(R.id.barcode_fragment);
        barcodeReader.setListener(this);
        if(!isPermissionsGranted()) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, LOCATION_PERMISSIONS_REQUEST);
        } else {
            barcodeReader.resumeScanning();
        }
    }

    private void bindViewModel() {
        // A null result hides the progress and clears isScanned so the next scanned code can be
        // submitted; a non-null one writes its fields into this fragment's own argument Bundle
        // before passing it on.
        viewModel.getSimResponse().observe(getViewLifecycleOwner(), simInfo -> {
            progress.setVisibility(View.GONE);
            if(simInfo != null) {
                Bundle bundle = getArguments();
                bundle.putString("URL", simInfo.getColorUrl());
                bundle.putString("TEXT", simInfo.getText().getLocal());
                bundle.putString("IMSI", simInfo.getImsi());
                bundle.putBoolean("CHAT_OPEN", true);
                IntentNavigator.openProcessActivityClearTask(baseContext, "SIM_SCAN_SUCCESS", ScreenTitles.getTitleByKey(baseContext, "SIM_SCAN_SUCCESS"), bundle);
            } else {
                isScanned = false;
            }
        });

        // Same handling as the SIM response, for the replacement request made when
        // SIM_REPLACE_CASE is set.
        viewModel.getReplaceResponse().observe(getViewLifecycleOwner(), replaceSim -> {
            progress.setVisibility(View.GONE);
            if(replaceSim != null) {
                Bundle bundle = getArguments();
                bundle.putString("URL", replaceSim.getColorUrl());
                bundle.putString("TEXT", replaceSim.getText().getLocal());
                bundle.putString("IMSI", replaceSim.getImsi());
                bundle.putBoolean("CHAT_OPEN", true);
                IntentNavigator.openProcessActivityClearTask(baseContext, "SIM_SCAN_SUCCESS", ScreenTitles.getTitleByKey(baseContext, "SIM_SCAN_SUCCESS"), bundle);
            } else {
                isScanned = false;
            }
        });
    }

    public static SIMQRScannerFragment getInstance(Bundle bundle) {
        SIMQRScannerFragment fragment = new SIMQRScannerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isPermissionsGranted() {
        return ContextCompat.checkSelfPermission(baseContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simqrscanner, container, false);
        // The provider is scoped to this fragment, so the view model and its LiveData outlive a
        // recreated view.
        viewModel = new ViewModelProvider(this).get(SIMQRViewModel.class);
        phone = SharedPrefs.getString(baseContext, "PHONE");
        progress = view.findViewById(R.id.progress);
        orderId = SharedPrefs.getInt(baseContext, "ORDER_ID");
        bindQRScanner();
        // Observers use getViewLifecycleOwner, so they are dropped when this view is destroyed and
        // re-added with the next onCreateView.
        bindViewModel();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * After any permission result the camera is checked again: denied shows an error dialog,
     * granted reopens ACCOUNT_INFO in a cleared task with the current arguments rather than
     * resuming the scanner here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(!isPermissionsGranted()) {
            AlertDialogs.showError(baseContext, getString(R.string.dialog_camera_message));
        } else {
            IntentNavigator.openProcessActivityClearTask(baseContext, "ACCOUNT_INFO", ScreenTitles.getTitleByKey(baseContext, "ACCOUNT_INFO"), getArguments());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables submission each time the screen returns to the foreground, even if a request
        // from before is still pending.
        isScanned = false;
    }

    public void onScanError(String s) {
        Log.e("****", "onScanError: " + s);
    }

    @Override
    public void onScanned(Barcode barcode) {
        if(!isScanned) {
            // A code without "operator" in barcode.displayValue is ignored and leaves isScanned unset, so
            // scanning goes on.
            if (barcode.displayValue.contains("operator")) {
                isScanned = true;
                progress.setVisibility(View.VISIBLE);
                // Any non-null string under SIM_REPLACE_CASE selects the replacement call,
                // whatever its value.
                if (getArguments().getString("SIM_REPLACE_CASE") != null) {
                    // viewModel.getQRCode turns the barcode into the value wrapped in the
                    // ImsiRequest.
                    viewModel.replaceSIM(phone, new ImsiRequest(viewModel.getQRCode(barcode)));
                } else {
                    viewModel.sendScannedSIM(phone, new ImsiRequest(viewModel.getQRCode(barcode)), orderId);
                }
            }
        }
    }

    /**
     * Left empty, so barcodes decoded from a bitmap are not acted on.
     */
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {
    }

    @Override
    public void onCameraPermissionDenied() {
    }

    @Override
    public void onScannedMultiple(List<Barcode> list) {
    }
}
