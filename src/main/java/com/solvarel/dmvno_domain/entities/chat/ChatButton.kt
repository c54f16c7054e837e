package com.solvarel.dmvno_domain.entities.chat

data class ChatButton(
    val buttonId: String?,
    val name: String?,
    val schemaId: String?,
    val stepId: String?,
    val url: String?,
    val targetBlank: Boolean?,
)
