/*
 * Wraps one Description decoded by Gson from the key text; it stays null when that key is absent.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;

public class DescriptionOnly {

    @SerializedName("text")
    @Expose
    private Description text;

    public Description getText() {
        return text;
    }

}
