package com.solvarel.dmvno.util

import com.solvarel.dmvno.model.response.ChatNotification

/**
 * The local name of the notification category whose type id is id, or null when none has it.
 */
fun List<ChatNotification>.findNameById(id: String?): String? =
    firstOrNull { it.typeId != null && it.typeId.toString() == id }?.name?.local
