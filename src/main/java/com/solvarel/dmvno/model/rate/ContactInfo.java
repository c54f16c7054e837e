/*
 * Holds a contact as Gson reads it from JSON: a name, a phone and an additional phone. All three
 * are plain strings kept exactly as received, with no format check.
 */
package com.solvarel.dmvno.model.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactInfo {

    /**
     * additionalPhone is null whenever the JSON leaves it out.
     */
    @Expose
    @SerializedName("additionalPhone")
    private String additionalPhone;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone")
    private String phone;

    public String getAdditionalPhone() {
        return additionalPhone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setAdditionalPhone(String additionalPhone) {
        this.additionalPhone = additionalPhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
