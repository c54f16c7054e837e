package com.solvarel.dmvno_domain.entities.chat

data class Message(
    var id: Int? = null,
    var text: String? = null,
    var date: String? = null,
    var typeId: Int? = null,
    var read : Boolean? = null
)
