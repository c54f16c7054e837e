/*
 * Brings an order past the face check through the base helpers and opens the address screen as the
 * face check would. It then fills the address, ticks the offer and draws on the pad. The first
 * test follows the full path and reads the operator's status after each screen. The second
 * withholds the house number, the offer tick and the signature in turn, and checks that none of
 * these lets the status move on.
 */
package com.solvarel.dmvno.fragment.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.activity.SignUpActivity;

import org.junit.Test;

/** Job 4: confirm the registration address and sign the contract. */
public class SignatureTest extends SimRegistrationTest {

    /** Opens the address screen as the face check does once the face matched. */
    private void openAddress() {
        order("HAS_SIM");
        simScanned();
        documentRead();
        faceMatched();
        launch();
        Bundle data = new Bundle();
        // The routing name is passed as the face check passes it.
        data.putString("ROUTER_NAME", "REGISTRATION_ROUTER");
        open(SignUpActivity.class, "SIM_ACTIVATION_INFO", data);
        fragment(SIMActivationInfoFragment.class);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** A stroke drawn across the signature pad. */
    private void sign() {
        // The stroke starts at (40, 40) and makes ten moves 20 ms apart, with x rising by 20 up to
        // 240 and y cycling through 55, 70 and 40. It lifts at (240, 50) after 240 ms, leaving the
        // pad a non-empty path.
        View pad = view(ViewIds.signature_pad);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 40 + i * 20, 40 + (i % 3) * 15, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 240, 50, 0));
    }

    @Test
    public void theAddressIsConfirmedAndTheContractSigned() {
        openAddress();
        View firstInfo = ((RecyclerView) view(ViewIds.recycler_view)).getChildAt(0);
        // The first row shows the full name that documentRead stored.
        assertEquals("SATPAYEVA ALIYA MARATOVNA", ((TextView) firstInfo.findViewById(ViewIds.value)).getText().toString());

        type(ViewIds.settlement, "Almaty");
        type(ViewIds.street, "Abay");
        type(ViewIds.house, "10");
        click(ViewIds.next);

        fragment(SIMSignatureFragment.class);
        // An accepted address moves the status to ADDRESS_INFO.
        assertEquals("ADDRESS_INFO", registrationStatus());

        ((CheckBox) view(ViewIds.check)).setChecked(true);
        sign();
        click(ViewIds.pay);

        fragment(SIMSignatureInfoFragment.class);
        // Signing moves the status to AGREEMENTS and opens the signature info screen.
        assertEquals("AGREEMENTS", registrationStatus());
    }

    @Test
    public void anIncompleteAddressOrAnUnsignedContractIsNotSent() {
        openAddress();
        type(ViewIds.settlement, "Almaty");
        type(ViewIds.street, "Abay");
        click(ViewIds.next);
        toast("Fill in all fields");
        // The empty house field gets a one-space error, which marks it without text. The
        // TextInputLayout sits two parents above the EditText.
        assertEquals(" ", ((TextInputLayout) view(ViewIds.house).getParent().getParent()).getError().toString());
        assertNull(((TextInputLayout) view(ViewIds.street).getParent().getParent()).getError());
        // A rejected address leaves the status where the face check put it.
        assertEquals("FACE_MATCHED", registrationStatus());

        type(ViewIds.house, "10");
        // Typing into the house field clears its error.
        assertNull(((TextInputLayout) view(ViewIds.house).getParent().getParent()).getError());
        click(ViewIds.next);
        fragment(SIMSignatureFragment.class);

        sign();
        click(ViewIds.pay);
        // A signature without the offer ticked is refused.
        toast("Agree offer");

        ((CheckBox) view(ViewIds.check)).setChecked(true);
        sign();
        // Clearing the pad after ticking gives "Put signature" and keeps both the screen and the
        // status.
        click(ViewIds.clear_button);
        click(ViewIds.pay);
        toast("Put signature");
        fragment(SIMSignatureFragment.class);
        assertEquals("ADDRESS_INFO", registrationStatus());
    }
}
