/*
 * Groups rate offers by kind into three Data sections named data, sms and voice. Each section
 * holds its own offer list and selected value as Gson reads them from JSON, and a missing section
 * stays null.
 */
package com.solvarel.dmvno.model.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateData {

    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("sms")
    private Data sms;
    @Expose
    @SerializedName("voice")
    private Data voice;

    public Data getData() {
        return data;
    }

    public Data getSms() {
        return sms;
    }

    public Data getVoice() {
        return voice;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setSms(Data sms) {
        this.sms = sms;
    }

    public void setVoice(Data voice) {
        this.voice = voice;
    }

}
