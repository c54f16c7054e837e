/*
 * Tests two sides of the identity-document step of SIM registration, using the order, launch and
 * screen helpers of SimRegistrationTest. The first test walks from the pre-scan intro into the
 * scan screen and checks that the refused licence keeps the app on that screen with the reader not
 * ready. The second builds the reader core's results from JSON, passes them through
 * DocumentScanViewModel.getRequest and reads the request back as a Gson tree. It also reads the
 * FULL_NAME preference that the same call writes.
 */
package com.solvarel.dmvno.fragment.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.results.ResultsJsonParser;
import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.sim.SIMPreDocscanFragment;
import com.solvarel.dmvno.fragment.sim.SimRegistrationTest;
import com.solvarel.dmvno.viewmodel.order.DocumentScanViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: read the document-scan intro and scan the identity document. The reader's licence is
 * refused by its core, so the scan stops there; then the rules the scan's results go through.
 */
public class DocumentScanTest extends SimRegistrationTest {

    @Test
    public void theDocumentScanStopsAtTheRefusedLicence() {
        order("HAS_SIM");
        simScanned();
        launch();
        Bundle data = new Bundle();
        data.putBoolean("CHAT_OPEN", true);
        data.putString("ROUTER_NAME", "REGISTRATION_ROUTER");
        // The bundle becomes the form's data, and its router name is the same REGISTRATION_ROUTER
        // that personalData gives the view model.
        open(ProcessActivity.class, "PRE_DOC_SCAN", data);
        fragment(SIMPreDocscanFragment.class);

        click(ViewIds.next);

        fragment(DocumentScanFragment.class);
        // The licence toast is expected as soon as the scan fragment is shown, before any
        // settling.
        toast("License is not valid");
        // After the app has been left to run, the second fragment check shows that the app neither
        // moved on nor went back from the scan screen.
        app.settle(3_000, 2_000);
        fragment(DocumentScanFragment.class);
        assertFalse(DocumentReader.Instance().getDocumentReaderIsReady());
        // The status is still SIM_INFO, so the refused licence did not move the registration
        // forward.
        assertEquals("SIM_INFO", registrationStatus());
    }

    private static JSONObject field(int type, int lcid, String value) throws Exception {
        // Every field entry has the same Matrix array; only its type, lcid and visual value differ
        // between entries.
        return new JSONObject().put("wFieldType", type).put("wLCID", lcid).put("Field_Visual", value)
                .put("Matrix", new JSONArray("[0,0,1,0,0,0,0,0,0,0]"));
    }

    /** The core's results of a document: class code, issuing state, names in Latin and, when given, in Kazakh. */
    private static DocumentReaderResults read(String docClass, String state, boolean kazakhNames) throws Exception {
        // All the base fields use lcid 0, including the three name types 9, 8 and 129 in Latin
        // script.
        JSONArray fields = new JSONArray().put(field(0, 0, docClass)).put(field(1, 0, state))
                .put(field(9, 0, "ALIYA")).put(field(8, 0, "SATPAYEVA")).put(field(129, 0, "MARATOVNA"))
                .put(field(7, 0, "900517450123")).put(field(5, 0, "1990-05-17")).put(field(2, 0, "043210987"));
        if (kazakhNames) {
            // The same three name types are added again under lcid 1087, so each name type then
            // has two entries that differ only by lcid.
            fields.put(field(9, 1087, "ӘЛИЯ")).put(field(8, 1087, "САТПАЕВА")).put(field(129, 1087, "МАРАТҚЫЗЫ"));
        }
        // The fields sit in the JSON shape the parser reads: ProcessingFinished set to 1 and a
        // single container of result_type 15, whose ListVerifiedFields holds the field maps.
        String json = new JSONObject().put("ProcessingFinished", 1).put("ContainerList", new JSONObject().put("List",
                new JSONArray().put(new JSONObject().put("result_type", 15)
                        .put("ListVerifiedFields", new JSONObject().put("pFieldMaps", fields))))).toString();
        // The parser's result is looked up by the docReaderResults key, and that entry is cast to
        // the results type.
        return (DocumentReaderResults) ResultsJsonParser.parseCoreResults(json).get("docReaderResults");
    }

    private static JsonObject personalData(DocumentReaderResults results) {
        Bundle arguments = new Bundle();
        arguments.putString("ROUTER_NAME", "REGISTRATION_ROUTER");
        // A new view model is made for each call, so one read's mapping cannot carry over into the
        // next.
        DocumentScanViewModel viewModel = new DocumentScanViewModel(RuntimeEnvironment.getApplication(), arguments);
        // Gson leaves null fields out by default, so a field the request leaves unset comes back
        // as null from get; the foreign passport's assertNull checks depend on this.
        return new Gson().toJsonTree(viewModel.getRequest(results)).getAsJsonObject();
    }

    @Test
    public void aKazakhDocumentKeepsTheKazakhNamesAndAForeignPassportTheLatinOnes() throws Exception {
        // An ID issued by KAZ with both scripts gives the lcid-1087 names, and its docType stays
        // ID.
        JsonObject id = personalData(read("ID", "KAZ", true));
        assertEquals("ӘЛИЯ", id.get("firstName").getAsString());
        assertEquals("МАРАТҚЫЗЫ", id.get("patronymic").getAsString());
        assertEquals("900517450123", id.get("iin").getAsString());
        assertEquals("1990-05-17", id.get("birthDate").getAsString());
        assertEquals("ID", id.get("docType").getAsString());
        // getRequest also stores FULL_NAME in preferences, ordered last name, first name,
        // patronymic.
        assertEquals("САТПАЕВА ӘЛИЯ МАРАТҚЫЗЫ", prefs().getString("FULL_NAME", null));

        // A passport issued by KAZ maps to PASSPORT_K, even when it has no Kazakh-script names.
        assertEquals("PASSPORT_K", personalData(read("P", "KAZ", false)).get("docType").getAsString());

        // A passport from any other state maps to PASSPORT_F and keeps the Latin names, even
        // though Kazakh-script names are present; it has no patronymic and no iin.
        JsonObject foreign = personalData(read("P", "RUS", true));
        assertEquals("PASSPORT_F", foreign.get("docType").getAsString());
        assertEquals("ALIYA", foreign.get("firstName").getAsString());
        assertEquals("SATPAYEVA", foreign.get("lastName").getAsString());
        assertNull(foreign.get("patronymic"));
        assertNull(foreign.get("iin"));
        // After the foreign read, FULL_NAME still holds the Kazakh-script name and not the Latin
        // one put into the request.
        assertEquals("САТПАЕВА ӘЛИЯ МАРАТҚЫЗЫ", prefs().getString("FULL_NAME", null));
    }
}
