package com.solvarel.dmvno.fragment.sim;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.activity.SignUpActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Probe13bTest extends SimRegistrationTest {
    @Test
    public void probe() throws Exception {
        order("HAS_SIM");
        simScanned();
        documentRead();
        faceMatched();
        launch();
        Bundle b = new Bundle();
        b.putString("ROUTER_NAME", "REGISTRATION_ROUTER");
        open(SignUpActivity.class, "SIM_ACTIVATION_INFO", b);
        System.out.println("A1 " + app.describe());
        ((EditText) app.current().findViewById(ViewIds.settlement)).setText("Almaty");
        ((EditText) app.current().findViewById(ViewIds.street)).setText("Abay");
        ((EditText) app.current().findViewById(ViewIds.house)).setText("10");
        click(ViewIds.next);
        System.out.println("A2 " + app.describe() + " status=" + registrationStatus());
        app.screenshot(new File("/tmp/h13-shots/a2.png"));
        ((android.widget.CheckBox) app.current().findViewById(ViewIds.check)).setChecked(true);
        View pad = app.current().findViewById(ViewIds.signature_pad);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int i = 1; i < 10; i++) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50 + i * 20, 50 + (i % 3) * 15, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 250, 60, 0));
        app.screenshot(new File("/tmp/h13-shots/a3.png"));
        click(ViewIds.pay);
        System.out.println("A3 " + app.describe() + " status=" + registrationStatus() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        app.screenshot(new File("/tmp/h13-shots/a4.png"));
        System.out.println("TOTAL " + text(ViewIds.total) + " pay=" + app.current().findViewById(ViewIds.pay).isShown() + " skip=" + app.current().findViewById(ViewIds.skip_payment).isShown());
        click(ViewIds.pay);
        System.out.println("A5 " + app.describe() + " payment=" + backend.Backend.lastPaymentId());
        app.screenshot(new File("/tmp/h13-shots/a5.png"));
    }
    @Test
    public void activation() throws Exception {
        order("HAS_SIM");
        simScanned();
        documentRead();
        faceMatched();
        api.postToUrl(String.format("/account/%s/registration/address/%s", PHONE, orderId), new com.solvarel.dmvno.model3.AddressRequest("Almaty", "Abay", "10")).blockingFirst();
        upload("contractsign", photo(0xff000000));
        api.submitAgreement(PHONE, orderId, new com.solvarel.dmvno.model3.OfferAcceptance(true)).blockingFirst();
        launch();
        Bundle d = new Bundle(); d.putBoolean("CHAT_OPEN", true);
        open(SignUpActivity.class, "SIGNATURE_INFO", d);
        System.out.println("B1 " + app.describe() + " total=" + text(ViewIds.total));
        app.screenshot(new File("/tmp/h13-shots/b1.png"));
        click(ViewIds.skip_payment);
        System.out.println("B2 " + app.describe() + " status=" + registrationStatus());
        app.screenshot(new File("/tmp/h13-shots/b2.png"));
        System.out.println("B2 pay=" + view(ViewIds.pay).isShown() + " status=" + text(ViewIds.status));
        click(ViewIds.pay);
        System.out.println("B3 " + app.describe() + " payment=" + backend.Backend.lastPaymentId());
        app.screenshot(new File("/tmp/h13-shots/b3.png"));
        backend.Backend.markPaid(backend.Backend.lastPaymentId());
        app.current().onBackPressed();
        app.settle(15_000, 11_000);
        System.out.println("B4 " + app.describe() + " status=" + registrationStatus());
        app.screenshot(new File("/tmp/h13-shots/b4.png"));
    }
}
