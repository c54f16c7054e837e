/*
 * Shared list handling for the chip session records. list and array walk JSON arrays and Java
 * lists, delegating each element to a record's own parser or writer, which callers pass as method
 * references such as File::fromJson. intList and longList read number arrays, and numbers writes
 * any list of numbers back.
 */
package com.ralnevio.documentreader.api.results.rfid;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes the lists of the chip session data: lists of numbers, and lists of nested
 * records through each record's own parser.
 */
final class RfidJson {

    /**
     * Record parsers are expected to return null for an entry they cannot use, and list drops such
     * entries.
     */
    interface Parser<T> {
        T parse(JSONObject jsonObject);
    }

    /**
     * Turns one record into its JSON object and is called only for non-null items.
     */
    interface Writer<T> {
        JSONObject write(T item);
    }

    /**
     * Only static helpers, so no instances are made.
     */
    private RfidJson() {
    }

    /**
     * Entries that are not objects or fail to parse are left out.
     */
    static <T> List<T> list(JSONObject jsonObject, String key, Parser<T> parser) {
        // The JSONObject passed in must be non-null, because optJSONArray is called on it
        // directly. A missing key or a non-array value gives an empty list, not null.
        List<T> res = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject yields null for a non-object entry, so the parser receives null
                // there.
                T item = parser.parse(array.optJSONObject(i));
                if (item != null) res.add(item);
            }
        }
        return res;
    }

    static <T> JSONArray array(List<T> items, Writer<T> writer) {
        JSONArray res = new JSONArray();
        if (items != null) {
            for (T item : items) {
                // Null items are skipped, so the array can be shorter than the list.
                if (item != null) res.put(writer.write(item));
            }
        }
        return res;
    }

    static List<Integer> intList(JSONObject jsonObject, String key) {
        List<Integer> res = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Unlike list, every position is kept, and an entry that is not a number becomes
                // 0.
                res.add(array.optInt(i));
            }
        }
        return res;
    }

    static List<Long> longList(JSONObject jsonObject, String key) {
        List<Long> res = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                res.add(array.optLong(i));
            }
        }
        return res;
    }

    /**
     * A null list gives an empty array.
     */
    static JSONArray numbers(List<? extends Number> items) {
        JSONArray res = new JSONArray();
        if (items != null) {
            for (Number item : items) {
                res.put(item);
            }
        }
        return res;
    }
}
