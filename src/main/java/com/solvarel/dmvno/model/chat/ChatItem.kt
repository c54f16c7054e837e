/*
 * Holds one chat message read from JSON through Gson, with every field nullable so that keys
 * absent from the payload stay null.
 */
package com.solvarel.dmvno.model.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatItem(
    @Expose @SerializedName("response") var response : String?,
    @Expose @SerializedName("buttons") var buttons : List<Any>?,
    @Expose @SerializedName("operatorConnected") var operatorConnected : Boolean?,
    @Expose @SerializedName("createdAt") var createdAt : Int?
)
