/*
 * Wraps a chat reply: a success flag, an action string and a list of ChatItem messages, mapped
 * from JSON keys through Gson.
 */
package com.solvarel.dmvno.model.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @Expose @SerializedName("success") var success: Boolean?,
    @Expose @SerializedName("action") var action: String?,
    @Expose @SerializedName("responses") var responses: List<ChatItem>?
)
