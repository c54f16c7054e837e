/*
 * Reads the whole chip session from the core's JSON into counters, a status and three lists of
 * nested records, and writes it back as a string. Each list is parsed through its record's
 * fromJson and written through its toJsonObject by way of RfidJson. The status is read from a
 * nested status object when one is present, but it is always written as a flat "Status", so the
 * output takes the fallback path when it is parsed again.
 */
package com.ralnevio.documentreader.api.results.rfid;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Everything the chip reading session produced: the access controls run, the applications and
 * their files, the security objects, and the overall session status.
 */
public class RFIDSessionData {
    public int totalBytesReceived;
    public int totalBytesSent;
    public int status;
    public List<AccessControlProcedureType> accessControls = new ArrayList<>();
    public List<Application> applications = new ArrayList<>();
    public List<SecurityObject> securityObjects = new ArrayList<>();

    public static RFIDSessionData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        RFIDSessionData res = new RFIDSessionData();
        res.totalBytesReceived = jsonObject.optInt("TotalBytesReceived");
        res.totalBytesSent = jsonObject.optInt("TotalBytesSent");
        // ResultsJsonParser puts the session status next to the session data under this key.
        JSONObject status = jsonObject.optJSONObject("RFID_Session_Data_Status");
        // With {"RFID_Session_Data_Status":{"OverallStatus":1},"Status":0} the status is 1. The
        // nested object wins, and "Status" is read only when the nested object is absent. A nested
        // object without OverallStatus gives 0.
        res.status = status != null ? status.optInt("OverallStatus") : jsonObject.optInt("Status");
        res.accessControls = RfidJson.list(jsonObject, "AccessControls", AccessControlProcedureType::fromJson);
        res.applications = RfidJson.list(jsonObject, "Applications", Application::fromJson);
        // Entries in any of the three lists that are not objects are left out.
        res.securityObjects = RfidJson.list(jsonObject, "SecurityObjects", SecurityObject::fromJson);
        return res;
    }

    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("TotalBytesReceived", totalBytesReceived);
            obj.put("TotalBytesSent", totalBytesSent);
            // Only the flat key is written; the nested status object is not recreated.
            obj.put("Status", status);
            obj.put("AccessControls", RfidJson.array(accessControls, AccessControlProcedureType::toJsonObject));
            obj.put("Applications", RfidJson.array(applications, Application::toJsonObject));
            obj.put("SecurityObjects", RfidJson.array(securityObjects, SecurityObject::toJsonObject));
            return obj.toString();
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        // When serialising fails, the error is logged and null is returned.
        return null;
    }
}
