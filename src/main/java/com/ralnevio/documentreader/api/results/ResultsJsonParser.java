/*
 * Turns the raw results JSON string into a DocumentReaderResults object wrapped in a map with an
 * "action" code. parseCoreResults reads the top-level flags and reorders the container list so the
 * lexical analysis group comes first. It then hands each container to a helper chosen by its
 * result type. Most helpers edit the input JSON in place, copying the container's page index or
 * source type into nested nodes before the type's fromJson factory reads them. Text fields are
 * built as a JSONArray and then given extra data, and their statuses are folded with verifyStatus
 * and verifyResultStatus.
 */
package com.ralnevio.documentreader.api.results;

import android.annotation.SuppressLint;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.enums.LCID;
import com.ralnevio.documentreader.api.enums.eVisualFieldType;
import com.ralnevio.documentreader.api.results.authenticity.DocumentReaderAuthenticityResult;
import com.ralnevio.documentreader.api.results.rfid.RFIDSessionData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser for raw json result from API
 */
public final class ResultsJsonParser {
    /**
     * Key under which a container's page index is read and then copied into nested nodes, so each
     * parsed sub-result carries the page it came from.
     */
    private static final String JSON_PAGE_INDEX = "page_idx";

    /**
     * Wraps text fields into a json object with "fields" node and overall "status" value
     *
     * @param jsonArray array of text fields
     * @return json object with "fields" node and "status" value
     */
    static JSONObject getFieldsJSONObject(JSONArray jsonArray) {
        // Null input gives null, which parseCoreResults passes on to
        // DocumentReaderTextResult.fromJson when lexical parsing produced no array.
        if (jsonArray == null) {
            return null;
        }
        try {
            // The overall status is folded from every field's own "status". An empty array gives
            // 2, because the fold starts at 2 and nothing changes it.
            int status = verifyTextResultStatus(jsonArray);
            JSONObject object = new JSONObject();
            object.put("status", status);
            object.put("fields", jsonArray);
            return object;
        } catch (JSONException e) {
            RegulaLog.d(e);
        }
        return null;
    }

    /**
     * Creates value {@link DocumentReaderAuthenticityResult} from record from results json.
     *
     * @param node root record from results json
     * @return parsed value {@link DocumentReaderAuthenticityResult}} from json
     */
    static DocumentReaderAuthenticityResult parseAuthenticityResults(JSONObject node) {
        if (node == null) {
            return null;
        }
        // The authenticity list is edited in place. When it has no page index of its own, the
        // container's page_idx is written into it, or 0 when that is absent, since optInt defaults
        // to 0.
        JSONObject authObj = node.optJSONObject("AuthenticityCheckList");
        if (authObj != null && !authObj.has(JSON_PAGE_INDEX)) {
            try {
                authObj.put(JSON_PAGE_INDEX, node.optInt(JSON_PAGE_INDEX));
            } catch (JSONException e) {
                RegulaLog.e(e);
            }
        }
        return DocumentReaderAuthenticityResult.fromJson(authObj);
    }

    /**
     * Parses Barcode value from node
     *
     * @param node json node with Barcode
     * @return value {@link DocumentReaderBarcodeResult} from node json
     */
    static DocumentReaderBarcodeResult parseBarcodes(JSONObject node) {
        if (node == null) {
            return null;
        }
        // The barcode node gets the same page-index copying as the authenticity node. Here any
        // Exception is caught and only logged, so parsing goes on without the index.
        JSONObject barcodeObj = node.optJSONObject("DocBarCodeInfo");
        if (barcodeObj != null && !barcodeObj.has(JSON_PAGE_INDEX)) {
            try {
                barcodeObj.put(JSON_PAGE_INDEX, node.optInt(JSON_PAGE_INDEX));
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return DocumentReaderBarcodeResult.fromJson(barcodeObj);
    }

    /**
     * Gets json node for field by type id
     *
     * @param node jsonNode to find field in
     * @param type result type of the position
     * @return {@link ElementPosition}
     */
    static ElementPosition parseBounds(JSONObject node, int type) {
        // Only types 85, 62 and 61 select a key. Each matches the parseCoreResults case that calls
        // this method with the same number.
        String key = "";
        switch (type) {
            case 85:
                key = "DocumentPosition";
                break;
            case 62:
                key = "BarcodePosition";
                break;
            case 61:
                key = "MrzPosition";
        }
        if (node != null && node.has(key)) {
            try {
                // The position object gets page_idx when it lacks one. Any exception from the
                // lookup, the put or fromJson is logged and turns into a null result.
                JSONObject jsonObject = node.optJSONObject(key);
                if (!jsonObject.has(JSON_PAGE_INDEX)) {
                    jsonObject.put(JSON_PAGE_INDEX, node.optInt(JSON_PAGE_INDEX));
                }

                return ElementPosition.fromJson(jsonObject);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }

    /**
     * Parses core results json into a map with "action" and either "docReaderResults" or "error"
     *
     * @param resultsJSON raw results json
     * @return map of parsed values
     */
    @SuppressLint("SwitchIntDef")
    public static Map<String, Object> parseCoreResults(String resultsJSON) {
        // The returned map always holds "action". It also holds "error" on the empty-input and
        // malformed-JSON paths, "docReaderResults" on the normal path, and neither on the
        // RFID-plus-barcode early exit.
        Map<String, Object> params = new HashMap<>();
        if (resultsJSON == null || resultsJSON.isEmpty()) {
            params.put("error", "No result");
            params.put("action", 1);
            return params;
        }
        DocumentReaderResults coreResults = new DocumentReaderResults();
        JSONObject mainJson;
        try {
            // Malformed JSON yields action 3, with the parser's message as the error, and nothing
            // else is read.
            mainJson = new JSONObject(resultsJSON);
        } catch (JSONException e) {
            RegulaLog.d(e);
            params.put("action", 3);
            params.put("error", e.getMessage());
            return params;
        }
        // optInt returns 0 for a missing key, so a result without "ProcessingFinished" ends with
        // action 0.
        int completed = mainJson.optInt("ProcessingFinished");
        RegulaLog.d("Process: Completed from JSON = " + completed);

        coreResults.processingFinished = completed;
        coreResults.chipPage = mainJson.optInt("ChipPage", 0);
        coreResults.morePagesAvailable = mainJson.optInt("morePagesAvailable");
        coreResults.rfidResult = mainJson.optInt("resultRfid");
        // High resolution is set only when resolutionType is exactly 1, so a missing key or any
        // other value gives false.
        coreResults.highResolution = mainJson.optInt("resolutionType") == 1;
        boolean rfid = false, barcode = false;
        // Every light type id is scanned: 128 sets the rfid flag and 6 sets the barcode flag. The
        // loop does not stop early, so a list such as [6, 128] sets both.
        JSONArray lightTypesIds = mainJson.optJSONArray("lightType");
        if (lightTypesIds != null) {
            int[] lightTypes = new int[lightTypesIds.length()];
            for (int i = 0; i < lightTypesIds.length(); i++) {
                lightTypes[i] = lightTypesIds.optInt(i);
                if (lightTypes[i] == 128)
                    rfid = true;
                else if (lightTypes[i] == 6)
                    barcode = true;
            }
        }
        // With both flags set, the method returns at once with action 6 and no results object, and
        // no container is parsed.
        if (rfid && barcode) {
            params.put("action", 6);
            return params;
        }

        // Without "ContainerList", jsonResult and every per-type result keep their defaults, and
        // only the top-level values read above are returned.
        JSONObject containerObj = mainJson.optJSONObject("ContainerList");
        if (containerObj != null) {
            coreResults.jsonResult = new DocumentReaderJsonResult();
            // The lexical analysis group (type 15) is moved to index 0 because case 15 replaces
            // the fields array. Cases 3, 17 and 18 then add page index, original text and rect to
            // entries of that same array, and those additions would be lost if the array were
            // replaced after them.
            JSONArray containerData = sortJSONArrayForParse(containerObj.optJSONArray("List"));
            if (containerData != null) {
                RegulaLog.d("Process: Iterating Container List");
                // Stays an empty array when no type-15 group exists, and the text result is then
                // built from zero fields with status 2.
                JSONArray fields = new JSONArray();
                for (int i = 0; i < containerData.length(); i++) {
                    JSONObject object = containerData.optJSONObject(i);
                    // Empty objects are skipped, which also drops the empty placeholder
                    // sortJSONArrayForParse leaves at index 0 when no lexical group was found.
                    if (object == null || object.length() == 0) {
                        continue;
                    }
                    // Every group that parses is kept in jsonResult, whether or not its type has a
                    // branch below, so types without a branch appear only there.
                    DocumentReaderJsonResultGroup jsonGroup = DocumentReaderJsonResultGroup.fromJson(object);
                    if (jsonGroup == null) {
                        continue;
                    }
                    coreResults.jsonResult.results.add(jsonGroup);
                    switch (jsonGroup.resultType) {
                        case 3:
                        case 17:
                        case 18:
                            // The return value is not kept, because parseExtendedValues edits the
                            // objects inside fields in place.
                            parseExtendedValues(fields, jsonGroup.resultType, object);
                            break;
                        case 104:
                            coreResults.rfidSessionData = parseRfidSessionData(object);
                            break;
                        case 30:
                            coreResults.imageQuality = parseImageQa(object);
                            break;
                        case 20:
                            // Checks from several type-20 containers are merged into one result.
                            // The holder is created even when this container yields null, so a
                            // single type-20 container makes authenticityResult non-null and lets
                            // it join the overall status below.
                            DocumentReaderAuthenticityResult authenticityResult = parseAuthenticityResults(object);
                            if (coreResults.authenticityResult == null) {
                                coreResults.authenticityResult = new DocumentReaderAuthenticityResult();
                            }
                            if (authenticityResult != null) {
                                coreResults.authenticityResult.checks.addAll(authenticityResult.checks);
                            }
                            break;
                        case 15:
                            fields = parseOcrLexicalAnalyze(object);
                            break;
                        case 5:
                            // The first non-null barcode result becomes the holder, and later ones
                            // append their fields to it. A null first result is replaced by the
                            // next non-null one, because the null check runs again for each
                            // container.
                            DocumentReaderBarcodeResult barcodeResult = parseBarcodes(object);
                            if (coreResults.barcodeResult == null) {
                                coreResults.barcodeResult = barcodeResult;
                            } else if (barcodeResult != null) {
                                coreResults.barcodeResult.fields.addAll(barcodeResult.fields);
                            }
                            break;
                        case 6:
                        case 19:
                        case 103:
                            // Graphic fields from types 6, 19 and 103 accumulate in one graphic
                            // result, which is created on the first non-null list.
                            List<DocumentReaderGraphicField> fieldList = parseGraphics(object);
                            if (fieldList != null) {
                                if (coreResults.graphicResult == null) {
                                    coreResults.graphicResult = new DocumentReaderGraphicResult();
                                }
                                coreResults.graphicResult.fields.addAll(fieldList);
                            }
                            break;
                        case 9:
                            // Each type-9 container appends one document type entry, so several
                            // containers give several entries in container order.
                            coreResults.documentType.add(parseOneCandidate(object));
                            break;
                        case 61:
                            // Positions are assigned, not merged, so when several containers share
                            // a type the last one wins.
                            coreResults.mrzPosition = parseBounds(object, 61);
                            break;
                        case 62:
                            coreResults.barcodePosition = parseBounds(object, 62);
                            break;
                        case 85:
                            coreResults.documentPosition = parseBounds(object, 85);
                            break;
                    }
                }
                // Built after the loop so that it sees the fields after every extended-info pass
                // has run.
                coreResults.textResult = DocumentReaderTextResult.fromJson(getFieldsJSONObject(fields));
                if (coreResults.textResult != null) {
                    if (coreResults.authenticityResult != null) {
                        // Combines text and authenticity statuses, for example text 2 with
                        // authenticity 1 gives 1. When textResult is null, overallResult is left
                        // untouched.
                        coreResults.overallResult = verifyResultStatus(
                                coreResults.textResult.status,
                                coreResults.authenticityResult.getStatus()
                        );
                    } else {
                        coreResults.overallResult = coreResults.textResult.status;
                    }
                }
                RegulaLog.d("Process: Container List iteration finished");
            }
        }
        // The action is the raw ProcessingFinished value read earlier.
        params.put("action", completed);
        params.put("docReaderResults", coreResults);
        return params;
    }
    /**
     * Adds addition info to json results
     * adds page index, original text and rect for field
     * @param fields array of parsed fields
     * @param resultType type of sources
     * @param object json with extended info and fieldValues inside
     * @return modified array of fields
     */
    static JSONArray parseExtendedValues(JSONArray fields, int resultType, JSONObject object) {
        // A null array returns null without doing any work, so parseCoreResults's in-place call
        // has no effect when case 15 produced null.
        if (fields == null) {
            return null;
        }

        try {
            if(object.has("DocVisualExtendedInfo")){
                JSONObject jsonObject = object.getJSONObject("DocVisualExtendedInfo");
                if(jsonObject.has("pArrayFields")){
                    // The page index comes from the container itself, not from the extended-info
                    // node, and is 0 when absent.
                    int idx = object.optInt(JSON_PAGE_INDEX);
                    JSONArray extendedFields = jsonObject.getJSONArray("pArrayFields");
                    // A source is enriched only when field type, LCID and source type all match.
                    // For example, an extended field of type 25 with LCID 0 in a type-17 container
                    // updates only the sourceType 17 entry of field 25 with LCID 0.
                    for (int i = 0; i < extendedFields.length(); i++) {
                        JSONObject extendedField = extendedFields.getJSONObject(i);
                        if (extendedField != null) {
                            // getInt throws when wFieldType or wLCID is missing. The JSONException
                            // ends the whole pass, so earlier matches stay applied and later ones
                            // are skipped.
                            int extFieldType = extendedField.getInt("wFieldType");
                            int extLcid = extendedField.getInt("wLCID");
                            for (int j = 0; j < fields.length(); j++) {
                                JSONObject field = fields.getJSONObject(j);
                                if (field != null) {
                                    int fieldType = field.optInt("fieldType");
                                    int lcid = field.optInt("lcid");
                                    // A field without a "values" array raises JSONException here,
                                    // which likewise stops the remaining enrichment.
                                    JSONArray fieldValues = field.getJSONArray("values");
                                    if (fieldValues != null) {
                                        for (int k = 0; k < fieldValues.length(); k++) {
                                            JSONObject fieldSource = fieldValues.getJSONObject(k);
                                            if (fieldSource != null) {
                                                if (extFieldType == fieldType && extLcid == lcid && fieldSource.optInt("sourceType") == resultType) {
                                                    fieldSource.put(JSON_PAGE_INDEX, idx);
                                                    // In org.json, putting a null value removes the key,
                                                    // so an extended field without Buf_Text or FieldRect
                                                    // leaves the source without originalValue or
                                                    // boundRect.
                                                    fieldSource.put("originalValue", extendedField.opt("Buf_Text"));
                                                    fieldSource.put("boundRect", extendedField.opt("FieldRect"));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            RegulaLog.d(e);
        }
        return fields;
    }

    static List<DocumentReaderGraphicField> parseGraphics(JSONObject object){
        // Before the whole graphics node is parsed, each graphic field gets the container's
        // result_type as sourceType and its page_idx, unless it already has them. The fields are
        // edited in place so that fromJson sees the added keys.
        if (object != null && object.has("DocGraphicsInfo")) {
            JSONObject graphicsInfo = object.optJSONObject("DocGraphicsInfo");
            if (graphicsInfo != null) {
                JSONArray fieldsArray = graphicsInfo.optJSONArray("pArrayFields");
                if (fieldsArray != null) {
                    for (int i = 0; i < fieldsArray.length(); i++) {
                        JSONObject graphicField = fieldsArray.optJSONObject(i);
                        if (graphicField != null) {
                            try {
                                if (!graphicField.has("sourceType")) {
                                    graphicField.put("sourceType", object.optInt("result_type"));
                                }
                                if (!graphicField.has(JSON_PAGE_INDEX)) {
                                    graphicField.put(JSON_PAGE_INDEX, object.optInt(JSON_PAGE_INDEX));
                                }
                            } catch (JSONException e) {
                                // A failed put is printed, and the field is then parsed without
                                // that key.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Only the fields list is returned, and parseCoreResults merges the lists from
                // several containers into its own graphic result.
                DocumentReaderGraphicResult graphicResult = DocumentReaderGraphicResult.fromJson(graphicsInfo);
                if (graphicResult != null) {
                    return graphicResult.fields;
                }
            }
        }
        return null;
    }

    /**
     * Parses Image quality value from json
     *
     * @param node result json from which to extract {@link ImageQualityGroup}
     * @return value {@link ImageQualityGroup} parsed from json
     */
    static ImageQualityGroup parseImageQa(JSONObject node) {
        ImageQualityGroup imageQualityGroup = null;
        if (node != null) {
            // A null node returns null without calling fromJson. A node lacking
            // ImageQualityCheckList passes null to fromJson.
            imageQualityGroup = ImageQualityGroup.fromJson(node.optJSONObject("ImageQualityCheckList"));
        }
        return imageQualityGroup;
    }

    /**
     * Converts json to {@link JSONArray} with array{@link JSONObject} which represents collection of field by type.
     * Inner json in array contains collection of {@link JSONArray} with {@link JSONObject} which represents source of result for field
     * @param node json root node
     * @return all text fields data in {@link JSONArray}
     */
    static JSONArray parseOcrLexicalAnalyze(JSONObject node) {
        if (node == null) {
            return null;
        }
        try {
            // Returns null when ListVerifiedFields or pFieldMaps is missing, or when any exception
            // occurs while building. One bad entry therefore discards the whole array, not just
            // that field.
            if(node.has("ListVerifiedFields")){
                JSONObject jsonObject = node.getJSONObject("ListVerifiedFields");
                if(jsonObject.has("pFieldMaps")){
                    JSONArray array = new JSONArray();
                    JSONArray fieldMaps = jsonObject.getJSONArray("pFieldMaps");
                    for (int i = 0; i < fieldMaps.length(); i++) {
                        JSONObject lexicalAnalyzeField = fieldMaps.getJSONObject(i);
                        if (lexicalAnalyzeField == null) {continue;}
                        // Each field map becomes one field with its type, translated name, LCID,
                        // translated LCID name, one value per source present, and a status folded
                        // from those values.
                        JSONObject field = new JSONObject();
                        int fieldType = lexicalAnalyzeField.optInt("wFieldType");
                        field.put("fieldType", fieldType);
                        // Names are looked up with the context from DocumentReader.Instance(), so
                        // this parsing calls into that instance for every field.
                        field.put("fieldName",eVisualFieldType.getTranslation(DocumentReader.Instance().getContext(), fieldType));
                        field.put("lcid",lexicalAnalyzeField.optInt("wLCID"));
                        field.put("lcidName",LCID.getTranslation(DocumentReader.Instance().getContext(), lexicalAnalyzeField.optInt("wLCID")));
                        JSONArray values = new JSONArray();
                        // Matrix is read by fixed index. Indices 0 to 3 give validity for MRZ,
                        // RFID, visual and barcode. Indices 4 to 9 compare MRZ–RFID, MRZ–visual,
                        // MRZ–barcode, visual–RFID, visual–barcode and barcode–RFID. Each pair
                        // index is read by both sources of the pair, so their comparisons agree. A
                        // missing Matrix or one shorter than ten entries throws and nulls the
                        // whole result.
                        JSONArray matrix = lexicalAnalyzeField.getJSONArray("Matrix");

                        boolean hasMrz = lexicalAnalyzeField.has("Field_MRZ");
                        boolean hasVisual = lexicalAnalyzeField.has("Field_Visual");
                        boolean hasBarcode = lexicalAnalyzeField.has("Field_Barcode");
                        boolean hasRfid = lexicalAnalyzeField.has("Field_RFID");

                        JSONObject jsonField;
                        JSONObject comparisonFields;
                        // The MRZ value gets sourceType 3, and its comparisons are keyed by the
                        // other sources' types written as strings: "17", "18" and "102".
                        if (hasMrz) {
                            jsonField = new JSONObject();
                            jsonField.put("sourceType", 3);
                            // getString throws for a missing key, but the has() check above keeps
                            // that from happening here.
                            String value = lexicalAnalyzeField.getString("Field_MRZ");
                            jsonField.put("value", value != null && !value.isEmpty() ? value : "");
                            jsonField.put("validity", matrix.get(0));
                            comparisonFields = new JSONObject();
                            comparisonFields.put(String.valueOf(17),matrix.get(5));
                            comparisonFields.put(String.valueOf(18),matrix.get(6));
                            comparisonFields.put(String.valueOf(102),matrix.get(4));
                            jsonField.put("comparison", comparisonFields);
                            values.put(jsonField);
                        }
                        // The visual value gets sourceType 17 and validity from index 2. It shares
                        // index 5 with MRZ and index 8 with barcode.
                        if (hasVisual) {
                            jsonField = new JSONObject();
                            jsonField.put("sourceType", 17);
                            String value = lexicalAnalyzeField.getString("Field_Visual");
                            jsonField.put("value", value != null && !value.isEmpty() ? value : "");
                            jsonField.put("validity", matrix.get(2));
                            comparisonFields = new JSONObject();
                            comparisonFields.put(String.valueOf(3),matrix.get(5));
                            comparisonFields.put(String.valueOf(18),matrix.get(8));
                            comparisonFields.put(String.valueOf(102),matrix.get(7));
                            jsonField.put("comparison", comparisonFields);
                            values.put(jsonField);
                        }
                        // The barcode value gets sourceType 18 and validity from index 3. Its
                        // comparison with RFID reads index 9.
                        if (hasBarcode) {
                            jsonField = new JSONObject();
                            jsonField.put("sourceType", 18);
                            String value = lexicalAnalyzeField.getString("Field_Barcode");
                            jsonField.put("value", value != null && !value.isEmpty() ? value : "");
                            jsonField.put("validity", matrix.get(3));
                            comparisonFields = new JSONObject();
                            comparisonFields.put(String.valueOf(3),matrix.get(6));
                            comparisonFields.put(String.valueOf(17),matrix.get(8));
                            comparisonFields.put(String.valueOf(102),matrix.get(9));
                            jsonField.put("comparison", comparisonFields);
                            values.put(jsonField);
                        }
                        // The RFID value gets sourceType 102 and validity from index 1. It
                        // compares with MRZ, visual and barcode through indices 4, 7 and 9.
                        if (hasRfid) {
                            jsonField = new JSONObject();
                            jsonField.put("sourceType", 102);
                            String value = lexicalAnalyzeField.getString("Field_RFID");
                            jsonField.put("value", value != null && !value.isEmpty() ? value : "");
                            jsonField.put("validity", matrix.get(1));
                            comparisonFields = new JSONObject();
                            comparisonFields.put(String.valueOf(3),matrix.get(4));
                            comparisonFields.put(String.valueOf(17),matrix.get(7));
                            comparisonFields.put(String.valueOf(18),matrix.get(9));
                            jsonField.put("comparison", comparisonFields);
                            values.put(jsonField);
                        }
                        field.put("values", values);

                        // The status is computed only after every source value is in place, so the
                        // fold sees all of them.
                        field.put("status", verifyTextFieldStatus(field));
                        array.put(field);
                    }
                    return array;
                }
            }
        } catch (Exception e) {
            RegulaLog.d(e);
        }

        return null;
    }

    /**
     * The string overload parses the text and delegates to the JSONObject overload. A null, empty
     * or malformed string returns null.
     */
    static DocumentReaderDocumentType parseOneCandidate(String jsonString) {
        if (jsonString != null && !jsonString.isEmpty()) {
            try {
                return parseOneCandidate(new JSONObject(jsonString));
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }

    static RFIDSessionData parseRfidSessionData(JSONObject docList) {
        try {
            // Walks TDocBinaryInfo, then RFID_BINARY_DATA, then RFID_Session_Data, and copies the
            // sibling RFID_Session_Data_Status into the session object so fromJson reads both from
            // one node. A missing level throws, and the method logs it and returns null.
            JSONObject info = docList.getJSONObject("TDocBinaryInfo");
            JSONObject binary = info.getJSONObject("RFID_BINARY_DATA");
            JSONObject sessionData = binary.getJSONObject("RFID_Session_Data");
            sessionData.put("RFID_Session_Data_Status",
                    docList.getJSONObject("TDocBinaryInfo")
                            .getJSONObject("RFID_BINARY_DATA")
                            .getJSONObject("RFID_Session_Data_Status")
            );
            return RFIDSessionData.fromJson(sessionData);
        } catch (Exception e) {
            RegulaLog.d(e);
        }

        return null;
    }

    /**
     * Parsers value {@link DocumentReaderDocumentType} from json
     *
     * @param node root json node
     * @return parsed value {@link DocumentReaderDocumentType}
     */
    static DocumentReaderDocumentType parseOneCandidate(JSONObject node) {
        if (node != null) {
            try {
                JSONObject jsonObject = node.optJSONObject("OneCandidate");
                // Copies the container's page index into OneCandidate when it is missing. When
                // OneCandidate itself is absent, fromJson receives null.
                if (jsonObject != null && !jsonObject.has(JSON_PAGE_INDEX)) {
                    jsonObject.put(JSON_PAGE_INDEX, node.optInt(JSON_PAGE_INDEX));
                }
                return DocumentReaderDocumentType.fromJson(jsonObject);
            } catch (Exception e) {
                RegulaLog.d(e);
            }
        }
        return null;
    }

    /**
     * Prepares container data json to correct parse. Puts lexical analysis result (type 15) first always.
     *
     * @param jsonArray array of containers
     * @return sorted array of containers
     */
    static JSONArray sortJSONArrayForParse(JSONArray jsonArray){
        if (jsonArray == null) {
            return null;
        }
        JSONArray sortedArray = new JSONArray();
        try {
            JSONObject lexicalAnalyze = new JSONObject();
            // Index 0 first holds a placeholder 0, so the other containers are appended from index
            // 1 onward.
            sortedArray.put(0, 0);
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws for a non-object entry. The sort then returns null, and
                // parseCoreResults skips the whole container list.
                JSONObject object = jsonArray.getJSONObject(i);
                if (object == null) {
                    continue;
                }
                // Groups are parsed here only to read resultType, and parseCoreResults parses them
                // again.
                DocumentReaderJsonResultGroup jsonGroup = DocumentReaderJsonResultGroup.fromJson(object);
                if (jsonGroup == null) {
                    continue;
                }
                if (jsonGroup.resultType == 15) {
                    // With several type-15 groups, only the last one is kept and the earlier ones
                    // are dropped from the sorted array.
                    lexicalAnalyze = object;
                } else {
                    sortedArray.put(object);
                }
            }
            // The placeholder is replaced with the lexical group, or with an empty JSONObject when
            // none was found.
            sortedArray.put(0, lexicalAnalyze);
        } catch (JSONException e) {
            RegulaLog.d(e);
            return null;
        }
        return sortedArray;
    }

    /**
     * Folds field statuses with verifyResultStatus, starting at 2 and returning at the first 0.
     * For example, statuses [1, 2] go 2 to 1 to 1, while [2, 0] gives 0.
     */
    private static int verifyTextResultStatus(JSONArray fields) {
        int status = 2;
        if (fields == null) {
            return status;
        }
        try {
            for (int j = 0; j < fields.length(); j++) {
                JSONObject field = fields.getJSONObject(j);
                if (field != null) {
                    status = verifyResultStatus(status, field.optInt("status"));
                    if (status == 0) {
                        return status;
                    }
                }
            }
        } catch (JSONException e) {
            RegulaLog.d(e);
        }
        return status;
    }

    /**
     * Starting from 2, each source's validity and then each of its comparison values is folded
     * with verifyStatus, stopping at the first 0. Sources lacking validity or comparison are
     * skipped. For example, validity 1 with comparisons 0 and 0 goes 2 to 1, then stays 1.
     */
    private static int verifyTextFieldStatus(JSONObject field) {
        int status = 2;
        try {
            JSONArray values = field.getJSONArray("values");
            for (int j = 0; j < values.length(); j++) {
                JSONObject value = values.getJSONObject(j);
                if (value != null && value.has("validity") && value.has("comparison")) {
                    int validity = value.optInt("validity");
                    JSONObject comparison = value.optJSONObject("comparison");
                    status = verifyStatus(status, validity);
                    if (status == 0) {
                        return status;
                    }
                    if (comparison != null) {
                        Iterator<String> iterator = comparison.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            status = verifyStatus(status, comparison.optInt(key));
                            if (status == 0) {
                                return status;
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            RegulaLog.d(e);
        }
        return status;
    }

    /**
     * Combines current field status with the next validity or comparison value
     */
    private static int verifyStatus(int currentStatus, int nextStatus) {
        // Traced cases: (2,0) gives 2. Any non-zero current with 1 or 3 gives 1. A current of 1
        // stays 1 unless the next value is 2 or 4. Every other pair gives 0, such as (2,2), (2,4)
        // and (1,2), and 0 always stays 0.
        if(currentStatus == 2 && nextStatus == 0){
            return 2;
        }
        if (currentStatus != 0 && (nextStatus == 1 || nextStatus == 3)) {
            return 1;
        }
        if (currentStatus == 1 && nextStatus != 4 && nextStatus != 2) {
            return currentStatus;
        }
        return 0;
    }

    public static int verifyResultStatus(int currentStatus, int nextStatus) {
        // 0 on either side wins, and 1 overrides a current 2. Otherwise the current value is kept,
        // so (2,2) gives 2, (2,1) gives 1 and (1,2) gives 1.
        if (currentStatus == 0 || nextStatus == 0) {
            return 0;
        } else if (currentStatus == 1 || currentStatus == 2) {
            if (nextStatus == 1) {
                return 1;
            }
        }
        return currentStatus;
    }
}
