/*
 * Maps one access-control entry of the chip session JSON to fields and back, using the same keys
 * in both directions. Numbers that are missing read as 0 through optInt. The notification codes go
 * through RfidJson.longList and RfidJson.numbers, so a missing "Notifications" array becomes an
 * empty list.
 */
package com.ralnevio.documentreader.api.results.rfid;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One access control procedure run on the chip (such as BAC or PACE), its status and the
 * notifications it raised.
 */
public class AccessControlProcedureType {
    public int type;
    public int status;
    public int activeOptionIdx;
    public List<Long> notifications = new ArrayList<>();

    public static AccessControlProcedureType fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        AccessControlProcedureType res = new AccessControlProcedureType();
        res.type = jsonObject.optInt("Type");
        res.status = jsonObject.optInt("Status");
        res.activeOptionIdx = jsonObject.optInt("ActiveOptionIdx");
        // This replaces the initial list with a newly built one. Every array position is kept, and
        // a non-number entry reads as 0.
        res.notifications = RfidJson.longList(jsonObject, "Notifications");
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Type", type);
            obj.put("Status", status);
            obj.put("ActiveOptionIdx", activeOptionIdx);
            obj.put("Notifications", RfidJson.numbers(notifications));
        } catch (Exception e) {
            // A failed put is only logged, so the returned object may lack the keys after the one
            // that failed.
            RegulaLog.d(e);
        }
        return obj;
    }
}
