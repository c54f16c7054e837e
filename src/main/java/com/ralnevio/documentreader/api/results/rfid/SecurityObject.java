/*
 * Maps one security object of the chip between the session JSON and fields, including its signers
 * and notification codes. Signers are parsed and written through SignerInfo's methods by way of
 * RfidJson, so each one in turn carries its issuer, signed attributes and certificate chain.
 */
package com.ralnevio.documentreader.api.results.rfid;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A security object of the chip (such as the document security object), its signers and the
 * notifications raised while checking it.
 */
public class SecurityObject {
    public int version;
    public int fileReference;
    /**
     * A missing "ObjectType" reads as an empty string, not null.
     */
    public String objectType;
    public List<SignerInfo> signerInfos = new ArrayList<>();
    public List<Long> notifications = new ArrayList<>();

    public static SecurityObject fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        SecurityObject res = new SecurityObject();
        res.version = jsonObject.optInt("Version");
        res.fileReference = jsonObject.optInt("FileReference");
        res.objectType = jsonObject.optString("ObjectType");
        // Signer entries that are not objects are left out, and a missing array gives an empty
        // list.
        res.signerInfos = RfidJson.list(jsonObject, "SignerInfos", SignerInfo::fromJson);
        res.notifications = RfidJson.longList(jsonObject, "Notifications");
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Version", version);
            obj.put("FileReference", fileReference);
            obj.put("ObjectType", objectType);
            obj.put("SignerInfos", RfidJson.array(signerInfos, SignerInfo::toJsonObject));
            obj.put("Notifications", RfidJson.numbers(notifications));
        } catch (Exception e) {
            // A failed put is only logged, so keys after it may be missing from the returned
            // object.
            RegulaLog.d(e);
        }
        return obj;
    }
}
