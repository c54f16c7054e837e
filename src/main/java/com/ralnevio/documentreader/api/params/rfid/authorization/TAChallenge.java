package com.ralnevio.documentreader.api.params.rfid.authorization;

import android.util.Base64;

import org.json.JSONObject;

/**
 * The challenge of terminal authentication that the client signs: the challenge data and the
 * values it is bound to.
 */
public class TAChallenge {
    public byte[] data;
    public String auxPCD;
    public String challengePICC;
    public String hashPK;
    public String idPICC;

    public static TAChallenge fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        TAChallenge res = new TAChallenge();
        String data = jsonObject.optString("Data");
        res.data = data.isEmpty() ? null : Base64.decode(data, Base64.DEFAULT);
        res.auxPCD = jsonObject.optString("AuxPCD");
        res.challengePICC = jsonObject.optString("ChallengePICC");
        res.hashPK = jsonObject.optString("HashPK");
        res.idPICC = jsonObject.optString("IdPICC");
        return res;
    }
}
