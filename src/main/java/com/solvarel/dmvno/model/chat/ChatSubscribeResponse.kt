/*
 * Has the same fields as ChatResponse, but every parameter defaults to null, so Kotlin also
 * generates a no-argument constructor for this class.
 */
package com.solvarel.dmvno.model.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatSubscribeResponse(
    @Expose @SerializedName("success") var success: Boolean? = null,
    @Expose @SerializedName("action") var action: String? = null,
    @Expose @SerializedName("responses") var responses: List<ChatItem>? = null
)
