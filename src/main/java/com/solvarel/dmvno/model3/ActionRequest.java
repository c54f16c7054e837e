/*
 * Builds a Gson body of the form {"action": ..., "data": {"phone": ...}}, with the constructor
 * wrapping the phone in a fresh nested object.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class ActionRequest {
    @SerializedName("action")
    private String action;

    @SerializedName("data")
    private PhoneData data;

    public ActionRequest(String action, String phone) {
        PhoneData phoneData = new PhoneData();
        phoneData.phone = phone;
        this.action = action;
        this.data = phoneData;
    }

    class PhoneData {
        @SerializedName("phone")
        private String phone;
    }
}
