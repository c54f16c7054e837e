/*
 * Builds a results JSON shaped like the core's output and checks how parseCoreResults turns it
 * into a map holding an action code, an error and a DocumentReaderResults. idCard assembles four
 * containers from the field and png helpers. The first test reads text fields by type and
 * language, a field's visual-zone value and rectangle, graphic images by type, source and page,
 * and the document name. The second test covers an empty string, truncated JSON, and a lightType
 * array holding 128 beside 6, for which the parser returns action 6 and no results.
 */
package com.ralnevio.documentreader.api.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.util.Base64;

import com.solvarel.dmvno.AppTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/**
 * The document reader's results as its core reports them (a JSON of containers), parsed into the
 * results the app reads the identity document from.
 */
public class ResultsJsonParserTest extends AppTest {
    /**
     * These values only need to match between the wFieldType/wLCID entries in the JSON and the
     * lookups below.
     */
    private static final int GIVEN_NAMES = 9;
    private static final int SURNAME = 8;
    private static final int MRZ_LINES = 51;
    private static final int KAZAKH = 1087;

    /**
     * A null mrz or visual leaves that key out, so a field can carry only one source. The same
     * fixed Matrix array goes into every field.
     */
    private static JSONObject field(int type, int lcid, String mrz, String visual) throws Exception {
        JSONObject f = new JSONObject().put("wFieldType", type).put("wLCID", lcid)
                .put("Matrix", new JSONArray("[1,0,1,0,0,1,0,0,0,0]"));
        if (mrz != null) f.put("Field_MRZ", mrz);
        if (visual != null) f.put("Field_Visual", visual);
        return f;
    }

    /**
     * Encodes a blank bitmap as Base64 PNG without line breaks, so each decoded image can be told
     * apart by its width.
     */
    private static String png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** A Kazakh identity card read from its MRZ and its visual zone, with portrait and page images. */
    private static String idCard() throws Exception {
        // Given names and surname each appear twice: once with the Kazakh code and a visual value
        // only, and once with language 0. The language-0 surname has an MRZ value only. Lookups
        // with and without a language pick between these entries.
        JSONArray fields = new JSONArray()
                .put(field(GIVEN_NAMES, KAZAKH, null, "ӘЛИЯ"))
                .put(field(SURNAME, KAZAKH, null, "САТПАЕВА"))
                .put(field(GIVEN_NAMES, 0, "ALIYA", "ALIYA"))
                .put(field(SURNAME, 0, "SATPAYEVA", null))
                .put(field(MRZ_LINES, 0, "IDKAZ043210987^9005176F3101019KAZ", null));
        // This container names its field only by type and language, so the parser must join it to
        // the surname entry in the verified-fields container listed after it.
        JSONObject visualInfo = new JSONObject().put("pArrayFields", new JSONArray().put(new JSONObject()
                .put("wFieldType", SURNAME).put("wLCID", KAZAKH).put("Buf_Text", "САТПАЕВА")
                .put("FieldRect", new JSONObject().put("left", 10).put("top", 20).put("right", 200).put("bottom", 40))));
        // Type 201 is 30 px wide; type 207 has sourceType 1 and is 120 px wide.
        JSONObject graphics = new JSONObject().put("pArrayFields", new JSONArray()
                .put(new JSONObject().put("FieldType", 201).put("image", new JSONObject().put("image", png(30, 40))))
                .put(new JSONObject().put("FieldType", 207).put("sourceType", 1).put("image", new JSONObject().put("image", png(120, 80)))));
        JSONArray containers = new JSONArray()
                .put(new JSONObject().put("result_type", 17).put("page_idx", 1).put("DocVisualExtendedInfo", visualInfo))
                .put(new JSONObject().put("result_type", 6).put("DocGraphicsInfo", graphics))
                .put(new JSONObject().put("result_type", 9).put("OneCandidate", new JSONObject()
                        .put("DocumentName", "Kazakhstan - Id Card").put("ICAOCode", "KAZ")))
                .put(new JSONObject().put("result_type", 15).put("ListVerifiedFields", new JSONObject().put("pFieldMaps", fields)));
        // ChipPage and ProcessingFinished are top-level keys beside the container list.
        return new JSONObject().put("ProcessingFinished", 1).put("ChipPage", 0)
                .put("ContainerList", new JSONObject().put("List", containers)).toString();
    }

    @Test
    public void theCoresResultsBecomeTheDocumentsFieldsAndImages() throws Exception {
        Map<String, Object> parsed = ResultsJsonParser.parseCoreResults(idCard());
        DocumentReaderResults results = (DocumentReaderResults) parsed.get("docReaderResults");

        assertEquals(1, parsed.get("action"));
        assertEquals(0, results.chipPage);
        assertEquals("ӘЛИЯ", results.getTextFieldValueByType(GIVEN_NAMES, KAZAKH));
        // With no language given, the lookup returns the language-0 surname's MRZ value, not the
        // Kazakh visual one.
        assertEquals("SATPAYEVA", results.getTextFieldValueByType(SURNAME));
        // The '^' between the MRZ lines comes back as a newline.
        assertEquals("IDKAZ043210987\n9005176F3101019KAZ", results.getTextFieldValueByType(MRZ_LINES));
        assertNull(results.getTextFieldValueByType(2));

        // The visual zone's extended info (listed before the fields) still reaches its field.
        DocumentReaderValue surname = results.textResult.fields.get(1).values.get(0);
        assertEquals("САТПАЕВА", surname.originalValue);
        assertEquals(1, surname.pageIndex);
        assertEquals(200, surname.boundRect.right);

        Bitmap portrait = results.getGraphicFieldImageByType(201);
        assertEquals(30, portrait.getWidth());
        // Looked up by type, source 1 and page 0; no image is listed for page 1, so that lookup
        // gives null.
        assertEquals(120, results.getGraphicFieldImageByType(207, 1, 0).getWidth());
        assertNull(results.getGraphicFieldImageByType(207, 1, 1));
        assertEquals("Kazakhstan - Id Card", results.documentType.get(0).name);
    }

    @Test
    public void resultsThatCannotBeReadAreReportedAsSuch() throws Exception {
        // Empty input counts as finished with no result, while truncated JSON gives action 3, the
        // parser's error and no results key.
        Map<String, Object> none = ResultsJsonParser.parseCoreResults("");
        assertEquals(1, none.get("action"));
        assertEquals("No result", none.get("error"));

        Map<String, Object> broken = ResultsJsonParser.parseCoreResults("{\"ProcessingFinished\":");
        assertEquals(3, broken.get("action"));
        assertNotNull(broken.get("error"));
        assertFalse(broken.containsKey("docReaderResults"));

        // A chip page and a barcode in one result: the chip must be read before anything is used.
        String chipAndBarcode = new JSONObject().put("ProcessingFinished", 1).put("lightType", new JSONArray("[6,128]"))
                .put("ContainerList", new JSONObject(idCard()).getJSONObject("ContainerList")).toString();
        // Reuses idCard's containers, so only the lightType array sets this result apart from a
        // full one.
        Map<String, Object> chip = ResultsJsonParser.parseCoreResults(chipAndBarcode);
        assertEquals(6, chip.get("action"));
        assertFalse(chip.containsKey("docReaderResults"));
    }
}
