/*
 * Maps one certificate of a signer's chain between the session JSON and fields. The issuer and
 * subject are parsed with Authority.fromJson, and the extensions with Extension through RfidJson.
 * The validity bounds are kept as the strings they arrive as and are never parsed into dates.
 */
package com.ralnevio.documentreader.api.results.rfid;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One certificate of a signer's chain: its issuer and subject, its extensions, its validity and
 * the notifications raised while checking it.
 */
public class CertificateChain {
    public int type;
    public int paStatus;
    public String serialNumber;
    /**
     * Stored exactly as received, with no date parsing or checking.
     */
    public String validityFrom;
    public String validityTo;
    public Authority issuer;
    public Authority subject;
    public List<Extension> extensions = new ArrayList<>();
    public List<Long> notifications = new ArrayList<>();

    public static CertificateChain fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        CertificateChain res = new CertificateChain();
        res.type = jsonObject.optInt("Type");
        res.paStatus = jsonObject.optInt("PA_Status");
        res.serialNumber = jsonObject.optString("SerialNumber");
        res.validityFrom = jsonObject.optString("ValidityFrom");
        res.validityTo = jsonObject.optString("ValidityTo");
        // Null when the JSON has no "Issuer" object, and the same holds for the subject on the
        // next line.
        res.issuer = Authority.fromJson(jsonObject.optJSONObject("Issuer"));
        res.subject = Authority.fromJson(jsonObject.optJSONObject("Subject"));
        // Entries that are not objects are left out, so a missing array gives an empty list.
        res.extensions = RfidJson.list(jsonObject, "Extensions", Extension::fromJson);
        res.notifications = RfidJson.longList(jsonObject, "Notifications");
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Type", type);
            obj.put("PA_Status", paStatus);
            obj.put("SerialNumber", serialNumber);
            obj.put("ValidityFrom", validityFrom);
            obj.put("ValidityTo", validityTo);
            // A null issuer or subject is left out of the output instead of being written as an
            // empty object. Because of this, parsing the output again gives null back for it.
            if (issuer != null) obj.put("Issuer", issuer.toJsonObject());
            if (subject != null) obj.put("Subject", subject.toJsonObject());
            obj.put("Extensions", RfidJson.array(extensions, Extension::toJsonObject));
            // Notification codes are written in list order, unchanged.
            obj.put("Notifications", RfidJson.numbers(notifications));
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return obj;
    }
}
