/*
 * Carries one phone-number format as Gson reads it from JSON: a call code, a code, a length, a
 * mask and a Description name. Each field has a plain getter and setter, and no method checks one
 * field against another.
 */
package com.solvarel.dmvno.model.phone_format;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class PhoneFormat {

    @Expose
    @SerializedName("callCode")
    private String callCode;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Boxed, so a missing length key leaves null; code that unboxes getLength into an int must
     * test for null first.
     */
    @Expose
    @SerializedName("length")
    private Integer length;
    @Expose
    @SerializedName("mask")
    private String mask;
    @Expose
    @SerializedName("name")
    private Description name;

    public String getCallCode() {
        return callCode;
    }

    public String getCode() {
        return code;
    }

    public Integer getLength() {
        return length;
    }

    public String getMask() {
        return mask;
    }

    public Description getName() {
        return name;
    }

    public void setCallCode(String callCode) {
        this.callCode = callCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setName(Description name) {
        this.name = name;
    }
}
