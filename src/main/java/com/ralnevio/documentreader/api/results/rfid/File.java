/*
 * Maps one file read from the chip between the session JSON and fields. It records the file's
 * type, its ID, its reading status and time, and three lists of document field numbers that came
 * from it. The number lists go through RfidJson.intList and RfidJson.longList when read, and
 * through RfidJson.numbers when written, so a missing array always becomes an empty list.
 */
package com.ralnevio.documentreader.api.results.rfid;

import com.ralnevio.common.utils.RegulaLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One file (data group) read from the chip: its type and status, the text, graphic and original
 * fields taken from it, and the notifications raised while reading it.
 */
public class File {
    public int type;
    /**
     * Kept as a string, exactly as it appears in the JSON.
     */
    public String fileID;
    public int readingStatus;
    public int readingTime;
    public List<Integer> docFieldsText = new ArrayList<>();
    public List<Integer> docFieldsGraphics = new ArrayList<>();
    public List<Integer> docFieldsOriginals = new ArrayList<>();
    public List<Long> notifications = new ArrayList<>();

    public static File fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        File res = new File();
        res.type = jsonObject.optInt("Type");
        res.fileID = jsonObject.optString("FileID");
        res.readingStatus = jsonObject.optInt("ReadingStatus");
        res.readingTime = jsonObject.optInt("ReadingTime");
        // Every array position is kept, and a non-number entry becomes 0. For example, [3, "x", 7]
        // reads as [3, 0, 7].
        res.docFieldsText = RfidJson.intList(jsonObject, "DocFields_Text");
        res.docFieldsGraphics = RfidJson.intList(jsonObject, "DocFields_Graphics");
        res.docFieldsOriginals = RfidJson.intList(jsonObject, "DocFields_Originals");
        // Codes are read as longs, unlike the int field lists above.
        res.notifications = RfidJson.longList(jsonObject, "Notifications");
        return res;
    }

    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Type", type);
            obj.put("FileID", fileID);
            obj.put("ReadingStatus", readingStatus);
            obj.put("ReadingTime", readingTime);
            // Each list is written back in order. Parsing the output again gives equal lists,
            // apart from the zeros that replaced non-numbers.
            obj.put("DocFields_Text", RfidJson.numbers(docFieldsText));
            obj.put("DocFields_Graphics", RfidJson.numbers(docFieldsGraphics));
            obj.put("DocFields_Originals", RfidJson.numbers(docFieldsOriginals));
            obj.put("Notifications", RfidJson.numbers(notifications));
        } catch (Exception e) {
            // A failure is only logged, so the object may stop short of the later keys.
            RegulaLog.d(e);
        }
        return obj;
    }
}
