package com.ralnevio.documentreader.api.params;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import org.json.JSONObject;

/**
 * How the chip is opened: with the MRZ text or with a password (such as a card access number),
 * and which of the two the PACE password type names (1 the MRZ, 2 the password).
 */
public class RfidScenario {
    public String mrz;
    public String password;
    public int pacePasswordType = 1;

    /**
     * The options the core reads the chip with. Without an MRZ of its own, the MRZ text of the
     * given results is used.
     */
    public JSONObject toCoreJson(DocumentReaderResults results) {
        JSONObject res = new JSONObject();
        try {
            String mrzText = mrz;
            if ((mrzText == null || mrzText.isEmpty()) && results != null) {
                mrzText = results.getTextFieldValueByType(51);
            }
            if (mrzText != null) {
                res.put("mrz", mrzText.replace("^", "").replace("\n", ""));
            }
            if (password != null) {
                res.put("password", password);
            }
            res.put("pacePasswordType", pacePasswordType);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return res;
    }
}
