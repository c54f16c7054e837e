package com.solvarel.dmvno.fragment.sim;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Plays the device's camera for the screens that read camera frames: finds the camera a screen
 * opened and hands it preview frames (NV21, as a camera delivers them).
 */
public final class DeviceCamera {
    private DeviceCamera() {
    }

    /** The camera the object holds open (its Camera field). */
    public static Camera openedBy(Object owner) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == Camera.class) {
                    f.setAccessible(true);
                    return (Camera) f.get(owner);
                }
            }
        }
        throw new IllegalStateException("no camera in " + owner);
    }

    /** The display creates the surfaces of the screen's camera previews (SurfaceViews). */
    public static void surfacesCreated(android.view.View view) {
        if (view instanceof android.view.SurfaceView) {
            org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((android.view.SurfaceView) view).getFakeSurfaceHolder();
            for (android.view.SurfaceHolder.Callback callback : new java.util.ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) surfacesCreated(group.getChildAt(i));
        }
    }

    /** A preview frame of the camera's preview size showing the QR code of the text. */
    public static void showQr(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height) - 40;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = blank(size.width, size.height, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (qr.get(x, y)) frame[(y + 20) * size.width + x + 20] = 0;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /**
     * A frame with a face in view, as far as the face engine's stand-in goes: striped, so with
     * strong contrast; brightness shifts it (a blink for the liveness check).
     */
    public static void showFace(Camera camera, int brightness) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = blank(size.width, size.height, (byte) 40);
        for (int i = 0; i < size.width * size.height; i += 2) frame[i] = (byte) brightness;
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** An NV21 frame of one brightness with no colour. */
    public static byte[] blank(int width, int height, byte luma) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, luma);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        return frame;
    }
}
