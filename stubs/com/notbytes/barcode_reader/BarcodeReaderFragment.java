/*
 * Stand-in for BarcodeReaderFragment (info.androidhive:barcode-reader, not served). The real fragment
 * shows the camera and decodes frames with Google Play services' barcode detector; neither camera nor
 * detector is here, so it shows an empty frame and keeps its listener and whether it is scanning.
 * Decoded codes reach the app as with the library, through its BarcodeReaderListener.
 */
package com.notbytes.barcode_reader;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

public class BarcodeReaderFragment extends Fragment {

    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        default void onBitmapScanned(SparseArray<Barcode> sparseArray) {
        }

        default void onScanError(String errorMessage) {
        }

        void onCameraPermissionDenied();
    }

    private BarcodeReaderListener listener;
    private boolean scanning;

    public BarcodeReaderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void setListener(BarcodeReaderListener listener) {
        this.listener = listener;
    }

    public void resumeScanning() {
        scanning = true;
    }

    public void pauseScanning() {
        scanning = false;
    }
}
