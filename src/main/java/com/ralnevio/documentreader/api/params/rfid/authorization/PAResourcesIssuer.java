package com.ralnevio.documentreader.api.params.rfid.authorization;

import org.json.JSONObject;

/**
 * The issuer of the chip's document signer certificate, named in a passive authentication request
 * so the client can find the matching certificates.
 */
public class PAResourcesIssuer {
    /**
     * The issuer's distinguished name as the chip states it.
     */
    public String friendlyName;
    /**
     * The whole issuer node as the core sent it.
     */
    public String data;

    public static PAResourcesIssuer fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        PAResourcesIssuer res = new PAResourcesIssuer();
        JSONObject name = jsonObject.optJSONObject("FriendlyName");
        res.friendlyName = name != null ? name.optString("#text") : jsonObject.optString("FriendlyName");
        res.data = jsonObject.toString();
        return res;
    }
}
