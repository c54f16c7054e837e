package com.ralnevio.common;

/**
 * What a camera fragment reports to the activity that hosts it: whether the camera opened, each
 * preview frame, and whether the host wants frames taken while the focus moves.
 */
public interface CameraCallbacks {
    void onCameraOpened(boolean opened);

    void onFrame(byte[] frame);

    boolean isFocusMoving();
}
