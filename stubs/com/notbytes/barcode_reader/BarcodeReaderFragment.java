/*
 * Stand-in for BarcodeReaderFragment (info.androidhive:barcode-reader, not served). The real fragment
 * shows the camera and decodes its preview frames with Google Play services' barcode detector, which
 * is not here. This one opens the camera in the same way while it is resumed and the camera
 * permission is granted, and decodes each preview frame (NV21, as the camera delivers it) with
 * ZXing. Decoded codes reach the app as with the library, through its BarcodeReaderListener, while
 * scanning is on.
 */
package com.notbytes.barcode_reader;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.List;

/**
 * Frames arrive between onResume, which opens the camera once camera permission is granted, and
 * onPause, which releases it. A frame is decoded only after resumeScanning has been called and a
 * listener is set; nothing here turns scanning off, so a code held in view is reported again on
 * every frame. Only QR codes are read, at most one per frame, so onScannedMultiple and
 * onBitmapScanned are never called.
 */
public class BarcodeReaderFragment extends Fragment implements Camera.PreviewCallback {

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
    private Camera camera;

    public BarcodeReaderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (listener != null) {
                listener.onCameraPermissionDenied();
            }
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (listener != null) {
                listener.onScanError("No camera");
            }
            return;
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void onPause() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    public void setListener(BarcodeReaderListener listener) {
        this.listener = listener;
    }

    public void resumeScanning() {
        scanning = true;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!scanning || listener == null || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        Result result;
        try {
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return;
        } catch (ReaderException e) {
            listener.onScanError(e.toString());
            return;
        }
        Barcode barcode = new Barcode();
        barcode.format = Barcode.QR_CODE;
        barcode.valueFormat = Barcode.TEXT;
        barcode.rawValue = result.getText();
        barcode.displayValue = result.getText();
        ResultPoint[] points = result.getResultPoints();
        barcode.cornerPoints = new Point[points.length];
        for (int i = 0; i < points.length; i++) {
            barcode.cornerPoints[i] = new Point((int) points[i].getX(), (int) points[i].getY());
        }
        listener.onScanned(barcode);
    }
}
