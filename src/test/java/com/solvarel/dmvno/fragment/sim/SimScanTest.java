/*
 * Robolectric tests of the SIM-scan flow, built on the order, launch and navigation helpers of
 * SimRegistrationTest. Each test seeds an order state and launches the app. It then drives the
 * pre-scan, QR scanner and success screens, feeding text through the camera the barcode reader
 * fragment opens. registrationStatus() tells whether a scan was accepted: null until a known SIM
 * code is taken, SIM_INFO after.
 */
package com.solvarel.dmvno.fragment.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.notbytes.barcode_reader.BarcodeReaderFragment;
import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.activity.SignUpActivity;

import org.junit.Test;

/** Job 1: prepare and scan the SIM's QR code, confirm the scanned SIM. */
public class SimScanTest extends SimRegistrationTest {

    /**
     * Hands text to the camera opened by the barcode reader fragment as a decoded QR code, then
     * waits for the app to act on it, so call it only once the scanner screen is up.
     */
    private void showQr(String text) throws Exception {
        DeviceCamera.showQr(DeviceCamera.openedBy(fragment(BarcodeReaderFragment.class)), text);
        app.settle(20_000, 2_000);
    }

    @Test
    public void theScannedSimIsLinkedToTheOrderAndConfirmed() throws Exception {
        // The order is seeded before launch, so the app starts on the pre-scan screen.
        order("HAS_SIM");
        launch();
        fragment(SIMCardPreScanFragment.class);

        click(ViewIds.start);
        fragment(SIMQRScannerFragment.class);
        showQr(SIM_QR);

        fragment(SIMScanSuccessFragment.class);
        // The header quotes SIM_CODE, so only the code was taken out of SIM_QR, not the whole
        // scanned text.
        shows(ViewIds.header, "SIM card " + SIM_CODE + " is linked to your order");
        assertEquals("SIM_INFO", registrationStatus());

        click(ViewIds.start);
        fragment(SIMPreDocscanFragment.class);
    }

    @Test
    public void onlyTheOperatorsCodeOfAKnownSimIsTaken() throws Exception {
        order("HAS_SIM");
        launch();
        click(ViewIds.start);

        // A URL carrying the right code under a foreign host is ignored silently: the scanner
        // stays open and nothing is registered.
        showQr("https://shop.example/item/" + SIM_CODE);
        fragment(SIMQRScannerFragment.class);
        assertNull(registrationStatus());

        // A URL in the operator's form with an unknown code gets a toast, but the scanner still
        // stays open and the status stays unset.
        showQr("https://operator.example/sim/99999123456789");
        toast("This SIM card is not recognised");
        fragment(SIMQRScannerFragment.class);
        assertNull(registrationStatus());

        // The right code still works after two refusals, so a refusal does not end the scan.
        showQr(SIM_QR);
        fragment(SIMScanSuccessFragment.class);
        assertEquals("SIM_INFO", registrationStatus());
    }

    @Test
    public void anOrderWaitingForItsSignatureGoesOnToTheSignature() {
        // Every earlier step is marked done before launch, so the only open step is the signature.
        order("HAS_SIM");
        simScanned();
        documentRead();
        faceMatched();
        addressGiven();
        launch();
        // PRE_SIM with CHAT_OPEN set opens sign-up at the pre-scan form, and its start button then
        // goes past scanning straight to the signature.
        Bundle data = new Bundle();
        data.putBoolean("CHAT_OPEN", true);
        open(SignUpActivity.class, "PRE_SIM", data);

        click(ViewIds.start);
        fragment(SIMSignatureFragment.class);
    }
}
