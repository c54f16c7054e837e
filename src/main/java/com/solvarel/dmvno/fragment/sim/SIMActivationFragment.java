/*
 * Scans QR codes with a camera view and turns a matching payload into an IMSI request for the view
 * model. The request also carries the phone and order id read from shared preferences. When the
 * view model returns a non-null SIM response, it opens the success screen and clears the task.
 * onCreateView has to run first because it binds the scanner view, the progress view and the view
 * model. After that, onResume configures and starts the camera and onPause stops it. If camera
 * permission is missing, it is requested at creation, and an error dialog is shown if it is still
 * not granted afterwards.
 */
package com.solvarel.dmvno.fragment.sim;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.solvarel.dmvno.fragment.base.BaseFragment;
import com.solvarel.dmvno.model3.ImsiRequest;
import com.solvarel.dmvno.util.AlertDialogs;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.dmvno.viewmodel.order.SIMQRViewModel;
import com.solvarel.izi.R;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class SIMActivationFragment extends BaseFragment implements ZBarScannerView.ResultHandler {

    private ZBarScannerView mScannerView;
    private SIMQRViewModel viewModel;
    private View progress;
    /**
     * Read once from shared preferences in onCreateView and passed unchanged into every
     * sendScannedSIM call.
     */
    private Integer orderId;
    private String phone;
    private View mainLayout;

    /**
     * Request code sent with the camera permission request; onRequestPermissionsResult here does
     * not compare against it.
     */
    private static final int LOCATION_PERMISSIONS_REQUEST = 99;

    private void bindScanner(View view) {
        mScannerView = (ZBarScannerView) view.findViewById(R.id.relative_scan_take_single);
    }

    private void bindViewModel() {
        // Null values are ignored. A non-null response reuses this fragment's own argument bundle
        // and adds URL, TEXT and CHAT_OPEN to it, so keys passed into this fragment also reach the
        // success screen.
        viewModel.getSimResponse().observe(this, simInfo -> {
            if (simInfo != null) {
                progress.setVisibility(View.GONE);
                Bundle bundle = getArguments();
                bundle.putString("URL", simInfo.getColorUrl());
                bundle.putString("TEXT", simInfo.getText().getLocal());
                bundle.putBoolean("CHAT_OPEN", true);
                IntentNavigator.openProcessActivityClearTask(baseContext, "SIM_SCAN_SUCCESS", ScreenTitles.getTitleByKey(baseContext, "SIM_SCAN_SUCCESS"), bundle);
            }
        });
    }


    private void bindViews(View view) {
        progress = view.findViewById(R.id.progress);
        mainLayout = view.findViewById(R.id.main_layout);

        mainLayout.setOnClickListener((v) -> {
            mScannerView.findFocus();
        });
    }

    /**
     * With only QRCODE listed, other barcode types are never passed to handleResult.
     */
    private List<me.dm7.barcodescanner.zbar.BarcodeFormat> getFormats() {
        List<me.dm7.barcodescanner.zbar.BarcodeFormat> formats = new ArrayList<me.dm7.barcodescanner.zbar.BarcodeFormat>();
        formats.add(me.dm7.barcodescanner.zbar.BarcodeFormat.QRCODE);
        return formats;
    }

    public static SIMActivationFragment getInstance(Bundle bundle) {
        SIMActivationFragment fragment = new SIMActivationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * True when the camera permission, which the scanner needs, is granted.
     */
    private boolean isPermissionsGranted() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Called from every onResume, so the settings are reapplied before mScannerView.startCamera()
     * each time.
     */
    private void startScanner() {
        mScannerView.setFormats(getFormats());
        mScannerView.setResultHandler(this);
        mScannerView.setLaserEnabled(true);
        mScannerView.setAutoFocus(true);
        mScannerView.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        mScannerView.setMaskColor(ContextCompat.getColor(getContext(), R.color.black));
        mScannerView.setAspectTolerance(1.2f);
        mScannerView.startCamera();
    }

    @Override
    public void handleResult(me.dm7.barcodescanner.zbar.Result result) {
        // Logs the raw payload and its format at verbose level before any check.
        Log.v("****", result.getContents());
        Log.v("****", result.getBarcodeFormat().toString());
        // Only payloads containing "izi" are sent. For example, a 20-character payload yields its
        // last 5 characters as the IMSI, and a payload shorter than 15 characters is rejected
        // like one without the marker.
        if (result.getContents().contains("izi") && result.getContents().length() >= 15) {
            // The SIM code follows a fixed 15-character prefix
            String imsi = result.getContents().substring(15);
            // The spinner stays visible until the SIM response observer hides it; this branch does
            // not call resumeCameraPreview.
            progress.setVisibility(View.VISIBLE);
            viewModel.sendScannedSIM(phone, new ImsiRequest(imsi), orderId);
        } else {
            viewModel.showLongToastMessage(baseContext, getString(R.string.error_wrong_code));
            // Re-registers this handler so the next scanned code is delivered after a rejected
            // one.
            mScannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simactivation, container, false);

        // The view model is scoped to this fragment and survives configuration changes.
        viewModel = new ViewModelProvider(this).get(SIMQRViewModel.class);
        phone = SharedPrefs.getString(baseContext, "PHONE");
        progress = view.findViewById(R.id.progress);
        orderId = SharedPrefs.getInt((baseContext), "ORDER_ID");

        bindViews(view);
        bindScanner(view);
        bindViewModel();

        if (!isPermissionsGranted()) {
            // The permission result arrives in onRequestPermissionsResult, which re-checks only
            // the camera permission.
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, LOCATION_PERMISSIONS_REQUEST);
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with startCamera in onResume, so the camera is held only while the fragment is
        // resumed.
        mScannerView.stopCamera();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current camera permission instead of reading grantResults, so any request
        // code that reaches here leads to the same check.
        if (!isPermissionsGranted()) {
            AlertDialogs.showError(baseContext, getString(R.string.dialog_camera_message));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startScanner();
    }
}
