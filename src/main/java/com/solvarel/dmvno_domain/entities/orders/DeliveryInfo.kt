/*
 * Serializable snapshot of an order's delivery address, scheduled date and time, status, progress
 * and courier; every field is nullable, so any part may be absent.
 */
package com.solvarel.dmvno_domain.entities.orders

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

data class DeliveryInfo(
    val settlement: Settlement?,
    val date: String?,
    val time: String?,
    val flat: String?,
    val street: String?,
    val building: String?,
    val status: DeliveryStatus?,
    val displayStatus: Description?,
    val progress: Double?,
    val locality: String?,
    val courierInfo: CourierInfo?
) : Serializable
