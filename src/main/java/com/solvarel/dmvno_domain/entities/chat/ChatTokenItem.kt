package com.solvarel.dmvno_domain.entities.chat

data class ChatTokenItem(
    val response: String?,
    val buttons: List<ChatButton>?,
    val operatorConnected: Boolean?,
    val createdAt: Long?,
)
