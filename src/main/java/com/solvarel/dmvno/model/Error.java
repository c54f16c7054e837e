/*
 * Gson model of one error entry, holding its type, its name and a message in Description form,
 * whose getLocal picks the ru, kk or en text for the current app language.
 */
package com.solvarel.dmvno.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {

    @SerializedName("errorType")
    @Expose
    private String errorType;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Nested object mapped from the JSON message key; null when the response omits it, so check
     * before calling getLocal.
     */
    @SerializedName("message")
    @Expose
    private Description message;

    /**
     *
     * @return
     * The errorType
     */
    public String getErrorType() {
        return errorType;
    }

    /**
     *
     * @param errorType
     * The errorType
     */
    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The message
     */
    public Description getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The message
     */
    public void setMessage(Description message) {
        this.message = message;
    }
}
