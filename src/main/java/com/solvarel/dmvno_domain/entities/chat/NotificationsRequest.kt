package com.solvarel.dmvno_domain.entities.chat

data class NotificationsRequest(
    var language: String? = null,
)
