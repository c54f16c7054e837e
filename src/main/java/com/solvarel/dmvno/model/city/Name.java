/*
 * Gson model holding two strings read from the JSON keys kk and ru. Each accessor uses its field
 * directly, and a missing key leaves null.
 */
package com.solvarel.dmvno.model.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Name {


    @SerializedName("kk")
    @Expose
    private String kk;
    @SerializedName("ru")
    @Expose
    private String ru;

    public String getKk() {
        return kk;
    }

    public String getRu() {
        return ru;
    }

    public void setKk(String kk) {
        this.kk = kk;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

}
