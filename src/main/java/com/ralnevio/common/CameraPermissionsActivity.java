package com.ralnevio.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;

/**
 * Asks for the camera permission before the camera screen opens. It starts the activity named by
 * the "camActivityType" extra with the same extras, plus "PermissionGranted" and
 * "AnyCameraAvailable", and then closes; the camera screen reports the refusal to the client.
 */
public class CameraPermissionsActivity extends Activity {

    private static final int CAMERA_PERMISSION_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        } else {
            startCameraActivity(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            startCameraActivity(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void startCameraActivity(boolean permissionGranted) {
        Class<?> activityType = (Class<?>) getIntent().getSerializableExtra("camActivityType");
        if (activityType != null) {
            Intent intent = new Intent(this, activityType);
            intent.putExtras(getIntent());
            intent.removeExtra("camActivityType");
            intent.putExtra("PermissionGranted", permissionGranted);
            intent.putExtra("AnyCameraAvailable", Camera.getNumberOfCameras() > 0);
            startActivity(intent);
        }
        finish();
    }
}
