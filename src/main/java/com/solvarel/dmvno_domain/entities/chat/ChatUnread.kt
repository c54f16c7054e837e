package com.solvarel.dmvno_domain.entities.chat

class ChatUnread {
    var success: Boolean? = null
    var unsentMessagesAmount: Int? = null
    var lastResponse: ChatLastResponse? = null
}
