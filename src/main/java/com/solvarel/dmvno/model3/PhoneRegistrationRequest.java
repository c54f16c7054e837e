/*
 * Registers a phone with a language and a country code. The class extends BaseRequest, but every
 * JSON key comes from its own three fields.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class PhoneRegistrationRequest extends BaseRequest {
    @SerializedName("phone")
    private String phone;
    @SerializedName("language")
    private String language;
    @SerializedName("countryCode")
    private String countryCode;

    public PhoneRegistrationRequest(String phone, String language, String countryCode) {
        this.phone = phone;
        this.language = language;
        this.countryCode = countryCode;
    }
}
