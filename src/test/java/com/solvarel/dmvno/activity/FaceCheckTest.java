/*
 * Exercises the face check screens on top of the SIM registration steps. Each test sets up an
 * order or a signed-in user, launches, and opens FacePrepareActivity with a router name. It then
 * feeds frames to the selfie screen's camera and checks which fragment comes next and the
 * registration status. The router extra decides the follow-up: the registration router leads to
 * SIM activation info, and the current-user router leads to the document pre-scan.
 */
package com.solvarel.dmvno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;

import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.faq.FaqFragment;
import com.solvarel.dmvno.fragment.face.FaceNotFoundFragment;
import com.solvarel.dmvno.fragment.face.PhotoFragment;
import com.solvarel.dmvno.fragment.sim.DeviceCamera;
import com.solvarel.dmvno.fragment.sim.SIMActivationInfoFragment;
import com.solvarel.dmvno.fragment.sim.SIMPreDocscanFragment;
import com.solvarel.dmvno.fragment.sim.SimRegistrationTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/**
 * Job 3: prepare the face check (the face engine loads its data) and take the selfie, with the
 * liveness check when it is on, through the photo processor; the photo is matched with the
 * document (registration) or verified (the profile's identity check). The phone has a front
 * camera.
 */
public class FaceCheckTest extends SimRegistrationTest {

    /**
     * Registers camera id 0 in Robolectric's camera shadow as front-facing with a 270 degree
     * orientation, before each test, so the selfie screen finds a front camera to open.
     */
    @Before
    public void frontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
    }

    /** Opens the face check as the document step does, and goes on once the engine is ready. */
    private void prepareFaceCheck() {
        prepareFaceCheck("REGISTRATION_ROUTER");
    }

    private void prepareFaceCheck(String router) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacePrepareActivity.class);
        intent.putExtra("HEADER", "Face check");
        intent.putExtra("DESCRIPTION", "Look at the camera");
        intent.putExtra("ROUTER_NAME", router);
        app.start(intent);
        // Next is clicked only once it is shown, and the method then requires
        // FaceRecognitionActivity to be on top.
        until("Next", () -> view(ViewIds.next).isShown());
        click(ViewIds.next);
        activity(FaceRecognitionActivity.class);
    }

    /** The selfie screen's camera, once the display has made its preview surface. */
    private Camera camera() throws Exception {
        PhotoFragment photo = fragment(PhotoFragment.class);
        // The preview surfaces are created by hand so the fragment opens its camera; that opened
        // camera is then looked up through the fragment.
        DeviceCamera.surfacesCreated(photo.getView());
        return DeviceCamera.openedBy(photo);
    }

    private void showFace(Camera camera, int frames) {
        // Each call feeds one frame built with the value 220; the long settle afterwards leaves
        // time for the photo processor and the backend replies.
        for (int i = 0; i < frames; i++) DeviceCamera.showFace(camera, 220);
        app.settle(20_000, 3_000);
    }

    @Test
    public void theSelfieIsTakenAndMatchedWithTheDocument() throws Exception {
        order("HAS_SIM");
        simScanned();
        documentRead();
        launch();

        prepareFaceCheck();
        showFace(camera(), 3);

        fragment(SIMActivationInfoFragment.class);
        assertEquals("FACE_MATCHED", registrationStatus());
    }

    @Test
    public void aFaceThatDoesNotMatchIsTakenOnceMoreThenHelpIsShown() throws Exception {
        order("HAS_SIM");
        simScanned();
        // Unlike the matching test, documentRead() is skipped before launch, and the status
        // afterwards stays SIM_INFO.
        launch();

        prepareFaceCheck();
        PhotoFragment first = fragment(PhotoFragment.class);
        showFace(camera(), 3);
        // Polls until the photo fragment is a new instance, which shows the selfie was taken again
        // after the first attempt.
        until("a new photo screen", () -> fragment(PhotoFragment.class) != first);

        showFace(camera(), 3);
        // The second failed attempt leads to the help screen rather than to a third photo.
        fragment(FaqFragment.class);
        assertEquals("SIM_INFO", registrationStatus());
    }

    @Test
    public void theLivenessCheckWaitsForABlink() throws Exception {
        order("HAS_SIM");
        simScanned();
        documentRead();
        launch();
        // The liveness flag goes into the "preferences" shared preferences after launch but before
        // the face check opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("livenessAuth", true).apply();

        prepareFaceCheck();
        // Ninety identical frames give no blink, so the check ends on the face-not-found screen
        // and the status stays DOCUMENT_INFO.
        showFace(camera(), 90);
        fragment(FaceNotFoundFragment.class);
        shows(ViewIds.reasonTextView, "The face check failed, try again");
        assertEquals("DOCUMENT_INFO", registrationStatus());

        click(ViewIds.retry);
        Camera camera = camera();
        // A frame at 220 followed by one at 120 is what lets the liveness check pass here; the
        // frames after it let the match finish.
        DeviceCamera.showFace(camera, 220);
        DeviceCamera.showFace(camera, 120);
        showFace(camera, 3);
        fragment(SIMActivationInfoFragment.class);
        assertEquals("FACE_MATCHED", registrationStatus());
    }

    @Test
    public void theProfilesIdentityCheckVerifiesTheFaceThenAsksForTheDocument() throws Exception {
        signIn("77011234567");
        launch();

        prepareFaceCheck("CURRENT_USER_ROUTER");
        showFace(camera(), 3);

        fragment(SIMPreDocscanFragment.class);
        // The pre-scan fragment receives the current-user router name in its arguments.
        assertEquals("CURRENT_USER_ROUTER", fragment(SIMPreDocscanFragment.class).getArguments().getString("ROUTER_NAME"));
    }
}
