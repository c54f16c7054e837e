/*
 * Serializable value holding a courier's name and phone number with localized labels and a status
 * color.
 */
package com.solvarel.dmvno_domain.entities.orders

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

data class CourierInfo(
    val courierLocalized: Description,
    val courierName: String,
    val courierPhoneNumber: String,
    val statusColor: String,
    val statusLocalized: Description
): Serializable {
}
