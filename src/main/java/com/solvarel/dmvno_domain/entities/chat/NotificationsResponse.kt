package com.solvarel.dmvno_domain.entities.chat

data class NotificationsResponse(
    var notifications: List<MessageResponse>? = null,
    var unreadTotal: Int? = null
)
