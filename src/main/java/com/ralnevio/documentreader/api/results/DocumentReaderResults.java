/*
 * Holds the full outcome of processing a document as nested parts: graphic and text fields,
 * document, barcode and MRZ positions, image quality, detected document types, a JSON result, RFID
 * session data, authenticity and barcode results, plus scalar status ints. fromJson builds it from
 * a JSON object, and toJson writes the same PascalCase keys back. Each part is handed to that
 * type's own fromJson and toJson. The getters filter the nested lists by type, page, source, light
 * or lcid and pick a result while holding one lock shared by every instance. clear() empties the
 * nested lists in place, and clone() copies only the top level.
 */
package com.ralnevio.documentreader.api.results;

import android.graphics.Bitmap;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.results.authenticity.DocumentReaderAuthenticityResult;
import com.ralnevio.documentreader.api.results.rfid.AccessControlProcedureType;
import com.ralnevio.documentreader.api.results.rfid.Application;
import com.ralnevio.documentreader.api.results.rfid.Attribute;
import com.ralnevio.documentreader.api.results.rfid.Authority;
import com.ralnevio.documentreader.api.results.rfid.CertificateChain;
import com.ralnevio.documentreader.api.results.rfid.Extension;
import com.ralnevio.documentreader.api.results.rfid.File;
import com.ralnevio.documentreader.api.results.rfid.RFIDSessionData;
import com.ralnevio.documentreader.api.results.rfid.SecurityObject;
import com.ralnevio.documentreader.api.results.rfid.SignerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentReaderResults implements Cloneable {
    public DocumentReaderGraphicResult graphicResult = null;
    public DocumentReaderTextResult textResult = null;
    public ElementPosition documentPosition = null;
    public ElementPosition barcodePosition = null;
    public ElementPosition mrzPosition = null;
    public ImageQualityGroup imageQuality = null;
    /**
     * Starts as an empty list rather than null, so fromJson can append parsed types directly, and
     * toJson writes DocumentType only when the list holds entries.
     */
    public List<DocumentReaderDocumentType> documentType = new ArrayList<>();
    public DocumentReaderJsonResult jsonResult = null;
    public DocumentReaderAuthenticityResult authenticityResult;

    public DocumentReaderBarcodeResult barcodeResult;
    public RFIDSessionData rfidSessionData;
    public DocumentReaderNotification documentReaderNotification = null;
    /**
     * fromJson uses other defaults for absent keys: chipPage becomes -1 rather than 1,
     * morePagesAvailable 0 rather than -1 and rfidResult 0 rather than 1. A parsed object
     * therefore differs from a new one when the JSON omits these keys.
     */
    public int overallResult = 2;
    public int rfidResult = 1;
    public int chipPage = 1;
    public int morePagesAvailable = -1;
    public int processingFinished;
    public boolean highResolution;

    /**
     * Null or empty input returns null without logging. Malformed JSON, or any exception from the
     * JSONObject overload, is logged and also yields null.
     */
    public static DocumentReaderResults fromJson(String json) {
        if (json == null || json.isEmpty()) return null;
        DocumentReaderResults results = null;
        try {
            JSONObject obj = new JSONObject(json);
            results = fromJson(obj);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return results;
    }

    /**
     * Static, so the synchronized getters on every instance share this one lock and run one at a
     * time across all results objects.
     */
    private static final Object mutex = new Object();

    // A source type of -1 tries sources 3, 18 and 17 in that order
    private DocumentReaderValue findBySource(DocumentReaderTextField field, int sourceType)
    {
        // Unlike DocumentReaderTextField.value(), this fallback never considers source 102. It
        // returns the first hit from the first source in the chain that has any value.
        if (sourceType == -1) {
            DocumentReaderValue v = findBySource(field, 3);
            if (v != null) {
                return v;
            }
            v = findBySource(field, 18);
            if (v != null) {
                return v;
            }
            v = findBySource(field, 17);
            if (v != null) {
                return v;
            }
            return null;
        }
        // For a specific source, the first value in list order with that sourceType wins. The
        // result is null if none matches, including when the values list is empty.
        for (DocumentReaderValue item : field.values) {
            if ((item.sourceType == sourceType))
                return item;
        }
        return null;
    }

    /**
     * Collects every text field of the requested type, then prefers one whose lcid matches;
     * failing that, it returns the first of the type whatever its lcid. For example, with two
     * fields of one type having lcid 5 and 0, asking for lcid 0 returns the second field and
     * asking for lcid 7 returns the first. The result is null if there is no text result, no field
     * list or no field of that type.
     */
    private DocumentReaderTextField findByTypeAndLcid(int type, int lcid) {
        ArrayList<DocumentReaderTextField> lst = new ArrayList<>();
        if(textResult == null)
            return null;
        if(textResult.fields == null)
            return null;

        for (DocumentReaderTextField item : textResult.fields) {
            if (item.fieldType == type)
                lst.add(item);
        }

        if (lst.size() > 0) {
            for (DocumentReaderTextField item : lst)
                if (item.lcid == lcid)
                    return item;

            return lst.get(0);
        }
        return null;
    }

    /**
     * Empties the nested lists but keeps every object reference and scalar. Positions,
     * documentType, authenticityResult, barcodeResult and all status ints are left as they were.
     * Because clone() is shallow, a clone shares these lists, so clearing one object also empties
     * them in the other.
     */
    public void clear()
    {
        if(graphicResult != null && graphicResult.fields != null)
            graphicResult.fields.clear();

        if(textResult != null && textResult.fields != null)
            textResult.fields.clear();

        if(imageQuality != null && imageQuality.imageQualityList != null)
            imageQuality.imageQualityList.clear();

        if(jsonResult != null && jsonResult.results != null)
            jsonResult.results.clear();

        // Inside the RFID tree each nested list is emptied before the list that holds its owner.
        // Owner objects still referenced elsewhere therefore end up with empty contents too.
        if(rfidSessionData != null)
        {
            if(rfidSessionData.accessControls != null)
            {
                for (AccessControlProcedureType accessControlProcedureType : rfidSessionData.accessControls) {
                    if (accessControlProcedureType.notifications != null)
                        accessControlProcedureType.notifications.clear();
                }
                rfidSessionData.accessControls.clear();
            }
            if(rfidSessionData.applications != null)
            {
                for (Application application : rfidSessionData.applications) {
                    if (application.files != null) {
                        for (File file : application.files) {
                            if (file.docFieldsGraphics != null)
                                file.docFieldsGraphics.clear();
                            if (file.docFieldsOriginals != null)
                                file.docFieldsOriginals.clear();
                            if (file.docFieldsText != null)
                                file.docFieldsText.clear();
                            if(file.notifications != null)
                                file.notifications.clear();
                        }
                        application.files.clear();
                    }
                }
                rfidSessionData.applications.clear();
            }
            if(rfidSessionData.securityObjects != null)
            {
                for (SecurityObject securityObject : rfidSessionData.securityObjects) {
                    if(securityObject.notifications != null)
                        securityObject.notifications.clear();
                    if(securityObject.signerInfos != null)
                    {
                        for (SignerInfo signerInfo : securityObject.signerInfos) {
                            if(signerInfo.issuer != null && signerInfo.issuer.attributes != null)
                                signerInfo.issuer.attributes.clear();
                            if(signerInfo.signedAttributes != null)
                                signerInfo.signedAttributes.clear();
                            if(signerInfo.certificateChain != null)
                            {
                                for (CertificateChain certificateChain : signerInfo.certificateChain) {
                                    if(certificateChain.extensions != null)
                                        certificateChain.extensions.clear();
                                    if(certificateChain.issuer != null && certificateChain.issuer.attributes != null)
                                        certificateChain.issuer.attributes.clear();
                                    if(certificateChain.notifications != null)
                                        certificateChain.notifications.clear();
                                    if(certificateChain.subject != null && certificateChain.subject.attributes != null)
                                        certificateChain.subject.attributes.clear();
                                }
                                signerInfo.certificateChain.clear();
                            }
                            if(signerInfo.notifications != null)
                                signerInfo.notifications.clear();
                        }
                        securityObject.signerInfos.clear();
                    }
                }
                rfidSessionData.securityObjects.clear();
            }
        }
    }

    /**
     * Object.clone succeeds here because the class implements Cloneable. The copy shares every
     * nested object and list with the original, so changes inside graphicResult, textResult and
     * the other parts show in both.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            RegulaLog.d (ex);
        }
        return null; // should never ever happen
    }

    /**
     * The shorter overloads pass -1 for source and page and 0 for light, each of which means any
     * value in the full overload.
     */
    public Bitmap getGraphicFieldImageByType(int fieldType) {
        return getGraphicFieldImageByType(fieldType, -1);
    }

    public Bitmap getGraphicFieldImageByType(int fieldType, int sourceType) {
        return getGraphicFieldImageByType(fieldType, sourceType, -1);
    }

    public Bitmap getGraphicFieldImageByType(int fieldType, int sourceType, int pageIndex) {
        return getGraphicFieldImageByType(fieldType, sourceType, pageIndex, 0);
    }

    /**
     * Keeps graphic fields of the requested type, then narrows them by page, source and light; -1
     * for page or source and 0 for light accept anything. The first survivor in list order
     * supplies the bitmap through its value(). For example, a call with sourceType -1, pageIndex 1
     * and light 0 returns the first field of that type on page 1, from any source and under any
     * light.
     */
    public Bitmap getGraphicFieldImageByType(int fieldType, int sourceType, int pageIndex, int light) {
        synchronized (mutex) {
            if (graphicResult != null) {
                ArrayList<DocumentReaderGraphicField> lst = new ArrayList<>();
                for (DocumentReaderGraphicField item : graphicResult.fields) {
                    if ((item.fieldType == fieldType) && (pageIndex == -1 || item.pageIndex == pageIndex))
                        lst.add(item);
                }

                if (sourceType != -1) {
                    for (ListIterator<DocumentReaderGraphicField> iterator = lst.listIterator(); iterator.hasNext(); ) {
                        DocumentReaderGraphicField item = iterator.next();
                        if (item.sourceType != sourceType)
                            iterator.remove();
                    }
                }

                if (light != 0) {
                    for (ListIterator<DocumentReaderGraphicField> iterator = lst.listIterator(); iterator.hasNext(); ) {
                        DocumentReaderGraphicField item = iterator.next();
                        if (item.light != light)
                            iterator.remove();
                    }
                }

                // Null when nothing survives the filters or when there is no graphic result.
                if (lst.size() > 0)
                    return lst.get(0).value();
            }
            return null;
        }
    }

    public int getTextFieldStatusByType(int fieldType) {
        return getTextFieldStatusByType(fieldType, 0);
    }

    /**
     * The single-argument form looks up lcid 0. Returns the matched field's status, or 2 when
     * there is no text result or no field of that type.
     */
    public int getTextFieldStatusByType(int fieldType, int lcid) {
        synchronized (mutex) {
            if (textResult != null) {
                DocumentReaderTextField value = findByTypeAndLcid(fieldType, lcid);
                if (value != null) {
                    return value.status;
                }
            }
            return 2;
        }
    }

    /**
     * Overloads default to lcid 0, sourceType -1 (the 3, 18, 17 fallback chain) and ignoreOriginal
     * false.
     */
    public String getTextFieldValueByType(int fieldType) {
        return getTextFieldValueByType(fieldType, 0, -1, false);
    }

    public String getTextFieldValueByType(int fieldType, int lcid) {
        return getTextFieldValueByType(fieldType, lcid, -1, false);
    }

    public String getTextFieldValueByType(int fieldType, int lcid, int sourceType) {
        return getTextFieldValueByType(fieldType, lcid, sourceType, false);
    }

    /**
     * Finds the field by type with lcid preference, then a value by source. With ignoreOriginal
     * true the originalValue string is returned; otherwise it returns value, in which fromJson has
     * turned each caret into a newline. Null when any step finds nothing.
     */
    public String getTextFieldValueByType(int fieldType, int lcid, int sourceType, boolean ignoreOriginal) {
        synchronized (mutex) {
            if (textResult != null) {
                DocumentReaderTextField field = findByTypeAndLcid(fieldType, lcid);
                if (field != null) {
                    DocumentReaderValue value = findBySource(field, sourceType);
                    if (value != null) {
                        if (ignoreOriginal)
                            return value.originalValue;
                        return value.value;
                    }
                }
            }
            return null;
        }
    }

    public int getQualityResult(int chipPage) {
        return getQualityResult(chipPage, -1);
    }

    /**
     * Only items whose type equals the chipPage argument count. With type -1 the result folds over
     * them: any 0 returns 0 at once, otherwise any 1 gives 1, otherwise 2. For example, results 2,
     * 1, 0 give 0; results 2, 1 give 1; no matching items give 2. With a specific type, the first
     * matching item of that featureType decides.
     */
    public int getQualityResult(int chipPage, int type) {
        int result = 2;
        synchronized (mutex) {
            if (imageQuality != null && imageQuality.imageQualityList != null) {
                for (ImageQuality item : imageQuality.imageQualityList) {
                    if (item.type == chipPage) {
                        if (type == -1) {
                            if (item.result == 0) {
                                result = 0;
                                break;
                            }
                            // Item results other than 0 and 1 leave the running result unchanged.
                            if (item.result == 1)
                                result = item.result;
                        } else {
                            if (item.featureType == type) {
                                result = item.result;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Scalars are always written. Each nested part is written only when it is present and its own
     * toJson returns non-null. Its string is parsed back into a JSONObject so it nests as an
     * object rather than a quoted string. Any exception turns the whole output into null.
     */
    public String toJson() {
        try {
            JSONObject main = new JSONObject();
            main.put("ChipPage", chipPage);
            main.put("OverallResult", overallResult);
            main.put("ProcessingFinished", processingFinished);
            main.put("MorePagesAvailable", morePagesAvailable);
            main.put("RfidResult", rfidResult);
            main.put("HighResolution", highResolution);

            if (graphicResult != null) {
                String json = graphicResult.toJson();
                if (json != null) main.put("GraphicResult", new JSONObject(json));
            }

            if (textResult != null) {
                String json = textResult.toJson();
                if (json != null) main.put("TextResult", new JSONObject(json));
            }

            if (documentPosition != null) {
                String json = documentPosition.toJson();
                if (json != null) main.put("DocumentPosition", new JSONObject(json));
            }

            if (barcodePosition != null) {
                String json = barcodePosition.toJson();
                if (json != null) main.put("BarcodePosition", new JSONObject(json));
            }

            if (mrzPosition != null) {
                String json = mrzPosition.toJson();
                if (json != null) main.put("MrzPosition", new JSONObject(json));
            }

            if (imageQuality != null) {
                String json = imageQuality.toJson();
                if (json != null) main.put("ImageQuality", new JSONObject(json));
            }

            //document types
            if (documentType != null && documentType.size() > 0) {
                // Null entries and entries whose toJson returns null are skipped, so the array can
                // be shorter than documentType.
                JSONArray docTypes = new JSONArray();
                for (DocumentReaderDocumentType type : documentType) {
                    if (type == null) continue;
                    String json = type.toJson();
                    if (json != null) docTypes.put(new JSONObject(json));
                }
                main.put("DocumentType", docTypes);
            }

            if (jsonResult != null) {
                String json = jsonResult.toJson();
                if (json != null) main.put("JsonResult", new JSONObject(json));
            }

            if (rfidSessionData != null) {
                String json = rfidSessionData.toJson();
                if (json != null) main.put("RfidSessionData", new JSONObject(json));
            }

            if (authenticityResult != null) {
                String json = authenticityResult.toJson();
                if (json != null) main.put("AuthenticityResult", new JSONObject(json));
            }

            if (barcodeResult != null) {
                String json = barcodeResult.toJson();
                if (json != null) main.put("BarcodeResult", new JSONObject(json));
            }

            return main.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return null;
    }

    /**
     * Absent scalar keys give chipPage -1, overallResult 2, processingFinished, morePagesAvailable
     * and rfidResult 0, and highResolution false. A missing or non-object part key hands null to
     * that part's fromJson.
     */
    public static DocumentReaderResults fromJson(JSONObject main) {
        if (main == null) return null;
        DocumentReaderResults results = new DocumentReaderResults();
        results.chipPage = main.optInt("ChipPage", -1);
        results.overallResult = main.optInt("OverallResult", 2);
        results.processingFinished = main.optInt("ProcessingFinished", 0);
        results.morePagesAvailable = main.optInt("MorePagesAvailable");
        results.rfidResult = main.optInt("RfidResult");
        results.highResolution = main.optBoolean("HighResolution");

        //GraphicResult
        results.graphicResult = DocumentReaderGraphicResult.fromJson(main.optJSONObject("GraphicResult"));

        //TextResult
        results.textResult = DocumentReaderTextResult.fromJson(main.optJSONObject("TextResult"));

        results.documentPosition = ElementPosition.fromJson(main.optJSONObject("DocumentPosition"));
        results.barcodePosition = ElementPosition.fromJson(main.optJSONObject("BarcodePosition"));
        results.mrzPosition = ElementPosition.fromJson(main.optJSONObject("MrzPosition"));
        results.imageQuality = ImageQualityGroup.fromJson(main.optJSONObject("ImageQuality"));

        //document types
        JSONArray docTypes = main.optJSONArray("DocumentType");
        // Entries for which DocumentReaderDocumentType.fromJson returns null are dropped, so list
        // positions need not match the JSON array.
        if (docTypes != null) {
            for (int i = 0; i < docTypes.length(); i++) {
                DocumentReaderDocumentType type = DocumentReaderDocumentType.fromJson(docTypes.optJSONObject(i));
                if (type != null) results.documentType.add(type);
            }
        }

        results.jsonResult = DocumentReaderJsonResult.fromJson(main.optJSONObject("JsonResult"));
        results.rfidSessionData = RFIDSessionData.fromJson(main.optJSONObject("RfidSessionData"));
        results.authenticityResult = DocumentReaderAuthenticityResult.fromJson(main.optJSONObject("AuthenticityResult"));
        results.barcodeResult = DocumentReaderBarcodeResult.fromJson(main.optJSONObject("BarcodeResult"));
        return results;
    }
}
