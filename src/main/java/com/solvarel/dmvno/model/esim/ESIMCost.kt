/*
 * Holds one eSIM cost entry as Gson reads it from JSON. Every field, value included, is nullable
 * text and stays null when its key is absent.
 */
package com.solvarel.dmvno.model.esim

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ESIMCost {
    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("devType")
    @Expose
    var devType: String? = null
}
