/*
 * Loads a licence from a raw resource, initialises the document reader with it, and checks that
 * the refusal then blocks both scanning and image recognition. A second test sends a POST through
 * UniversalDataTransceiver to the local backend. The initialisation callback arrives
 * asynchronously, so the test advances the main looper and waits in real time. The scan and
 * recognition callbacks have already run when their calls return, which is why their lists are
 * read at once.
 */
package com.ralnevio.documentreader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.ralnevio.common.http.RequestResponseData;
import com.solvarel.dmvno.AppTest;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The reader's licence check: the core refuses the app's licence, and nothing goes past that. */
public class DocumentReaderLicenceTest extends AppTest {

    @Test
    public void aRefusedLicenceLeavesTheReaderUnableToScanOrRecognise() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] licence;
        try (InputStream in = context.getResources().openRawResource(R.raw.regula)) {
            licence = in.readAllBytes();
        }
        // The callback's two arguments go into a list that the lambda can append to; once the list
        // is non-empty, the callback has run.
        List<Object> init = new ArrayList<>();
        DocumentReader.Instance().initializeReader(context, licence, (success, message) -> {
            init.add(success);
            init.add(message);
        });
        // Polls for up to 10 s of real time, moving the Robolectric clock 20 ms per step alongside
        // a 20 ms sleep. This lets both looper tasks and other threads finish. If the callback
        // never runs, init.get(0) fails with an index error.
        long end = System.currentTimeMillis() + 10_000;
        while (init.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals(false, init.get(0));
        assertEquals("License is not valid", init.get(1));
        assertFalse(DocumentReader.Instance().getDocumentReaderIsReady());

        List<Object> scan = new ArrayList<>();
        DocumentReader.Instance().showScanner(context, (action, results, error) -> {
            scan.add(action);
            scan.add(error);
        });
        // Action 3 with the not-initialised error comes back before showScanner returns, and no
        // activity is started.
        assertEquals(3, scan.get(0));
        assertEquals("DocumentReader not init", scan.get(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        List<Object> recognised = new ArrayList<>();
        DocumentReader.Instance().recognizeImage(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888),
                (action, results, error) -> recognised.add(action));
        assertEquals(3, recognised.get(0));
    }

    @Test
    public void aPostRequestOfTheCoreGetsTheServersStatus() {
        RequestResponseData request = new RequestResponseData();
        // The json part carries the method and URL, and buffer carries the body. The test reads
        // the reply's command field as the server's status and expects 200.
        request.command = 300;
        request.json = ("{\"method\":\"POST\",\"url\":\"" + Backend.host("api") + "country-data/search\"}").getBytes();
        request.buffer = "{\"name\":\"Ka\"}".getBytes();
        assertEquals(200, new UniversalDataTransceiver().send(request).command);
    }
}
