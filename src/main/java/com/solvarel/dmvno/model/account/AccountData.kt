/*
 * Holds one account record as Gson reads it from JSON: each field takes the value of the key named
 * in its @SerializedName, and any key missing from the JSON leaves its field null.
 */
package com.solvarel.dmvno.model.account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.solvarel.dmvno.model.Description

class AccountData {
    @SerializedName("balance")
    @Expose
    var balance: String? = null

    @SerializedName("account")
    @Expose
    var account: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("orderId")
    @Expose
    var orderId: Int? = null

    /**
     * Unlike the plain string fields, this is a nested Description object, so its JSON value must
     * be an object and not text.
     */
    @SerializedName("balanceName")
    @Expose
    var balanceName: Description? = null

}
