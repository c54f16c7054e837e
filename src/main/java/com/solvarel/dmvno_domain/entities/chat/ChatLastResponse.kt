package com.solvarel.dmvno_domain.entities.chat

class ChatLastResponse {
    var id: Any? = null
    var createdAt: Long? = null
    var shortResponse: String? = null
    var response: String? = null
    var operatorConnected: Boolean? = null
}
