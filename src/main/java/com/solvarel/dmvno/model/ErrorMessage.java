/*
 * Gson model of an error response: a code, a localized text in Description form, and a list of
 * Error entries that each carry their own type, name and message.
 */
package com.solvarel.dmvno.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorMessage {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("text")
    @Expose
    private Description text;

    @SerializedName("errors")
    @Expose
    private List<Error> errors = null;

    /**
     *
     * @return
     * The code
     */
    public String getCode() {
        return code;
    }

    /**
     *
     * @param code
     * The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     *
     * @return
     * The text
     */
    public Description getText() {
        return text;
    }

    /**
     *
     * @param text
     * The text
     */
    public void setText(Description text) {
        this.text = text;
    }

    /**
     *
     * @return
     * The errors
     */
    public List<Error> getErrors() {
        return errors;
    }

    /**
     *
     * @param errors
     * The errors
     */
    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }
}
