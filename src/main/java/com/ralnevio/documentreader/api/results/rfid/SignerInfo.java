/*
 * Maps one signer of a security object between the session JSON and fields. Its issuer is parsed
 * with Authority.fromJson, its signed attributes reuse Extension, and its certificate chain is a
 * list of CertificateChain records. All of these are read and written through RfidJson, with each
 * record's own methods doing the nested work.
 */
package com.ralnevio.documentreader.api.results.rfid;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One signer of a security object: its issuer, its signed attributes, its certificate chain, the
 * passive authentication status and the notifications raised while checking it.
 */
public class SignerInfo {
    public int version;
    /**
     * Missing values read as 0, the same as the other int fields.
     */
    public int paStatus;
    public String serialNumber;
    public Authority issuer;
    public List<Extension> signedAttributes = new ArrayList<>();
    public List<CertificateChain> certificateChain = new ArrayList<>();
    public List<Long> notifications = new ArrayList<>();

    public static SignerInfo fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        SignerInfo res = new SignerInfo();
        res.version = jsonObject.optInt("Version");
        res.paStatus = jsonObject.optInt("PA_Status");
        res.serialNumber = jsonObject.optString("SerialNumber");
        // Null when the JSON has no "Issuer" object.
        res.issuer = Authority.fromJson(jsonObject.optJSONObject("Issuer"));
        // Signed attributes share Extension's type-and-data shape and its keys.
        res.signedAttributes = RfidJson.list(jsonObject, "SignedAttributes", Extension::fromJson);
        // Chain entries keep the order of the JSON array, minus any that are not objects.
        res.certificateChain = RfidJson.list(jsonObject, "CertificateChain", CertificateChain::fromJson);
        res.notifications = RfidJson.longList(jsonObject, "Notifications");
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Version", version);
            obj.put("PA_Status", paStatus);
            obj.put("SerialNumber", serialNumber);
            // A null issuer is left out of the output rather than written empty.
            if (issuer != null) obj.put("Issuer", issuer.toJsonObject());
            obj.put("SignedAttributes", RfidJson.array(signedAttributes, Extension::toJsonObject));
            obj.put("CertificateChain", RfidJson.array(certificateChain, CertificateChain::toJsonObject));
            obj.put("Notifications", RfidJson.numbers(notifications));
        } catch (Exception e) {
            // A failure is only logged, and the partly filled object is returned.
            RegulaLog.d(e);
        }
        return obj;
    }
}
