package com.solvarel.dmvno_domain.entities.chat

data class ChatToken(
    val success: Boolean?,
    val action: String?,
    val cookie: String?,
    val responses: List<ChatTokenItem>?,
)
