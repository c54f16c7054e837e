package com.solvarel.dmvno.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;

import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.fragment.face.PhotoFragment;
import com.solvarel.dmvno.fragment.sim.SimRegistrationTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

public class FaceCheckProbeTest extends SimRegistrationTest {
    @Test
    public void probe() throws Exception {
        order("HAS_SIM");
        simScanned();
        documentRead();
        launch();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacePrepareActivity.class);
        intent.putExtra("HEADER", "h");
        intent.putExtra("DESCRIPTION", "d");
        intent.putExtra("ROUTER_NAME", "REGISTRATION_ROUTER");
        app.start(intent);
        app.settle(10_000, 2_000);
        System.out.println("F1 " + app.describe() + " next=" + app.current().findViewById(ViewIds.next).getVisibility());
        app.screenshot(new File("/tmp/h13-shots/f1.png"));
        click(ViewIds.next);
        System.out.println("F2 " + app.describe());
        PhotoFragment photo = fragment(PhotoFragment.class);
        com.solvarel.dmvno.fragment.sim.Camera13Access.surfaces(app.current().getWindow().getDecorView());
        Camera camera = com.solvarel.dmvno.fragment.sim.Camera13Access.openedBy(photo);
        System.out.println("F3 camera=" + camera);
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = com.solvarel.dmvno.fragment.sim.Camera13Access.blank(size.width, size.height, (byte) 40);
        for (int i = 0; i < size.width * size.height; i += 2) frame[i] = (byte) 220;
        for (int i = 0; i < 3; i++) shadowOf(camera).invokePreviewCallback(frame);
        Object pp = photo.getPhotoProcessor();
        System.out.println("PP " + pp + " size=" + size.width + "x" + size.height + " listener=" + photo.getListener());
        for (String n : new String[]{"bestFrameDone","livenessDone","callback","photoMaker"}) { java.lang.reflect.Field f = pp.getClass().getDeclaredField(n); f.setAccessible(true); System.out.println(n + "=" + f.get(pp)); }
        app.settle(20_000, 3_000);
        System.out.println("F4 " + app.describe() + " status=" + registrationStatus());
        app.screenshot(new File("/tmp/h13-shots/f4.png"));
        dump(app.current().getWindow().getDecorView(), "");
    }
    static void dump(android.view.View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
