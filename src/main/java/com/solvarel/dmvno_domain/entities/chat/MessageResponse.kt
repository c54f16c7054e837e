package com.solvarel.dmvno_domain.entities.chat

import com.solvarel.dmvno_domain.entities.Description

data class MessageResponse(
    var id: Int? = null,
    var typeId: Int? = null,
    var name: Description? = null,
    var avatarUrl: String? = null,
    var messages: List<Message>? = null,
    var unread: Int? = null
)
