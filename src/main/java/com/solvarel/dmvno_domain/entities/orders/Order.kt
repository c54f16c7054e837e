/*
 * Holds one order as an immutable, serializable value: the offered bundles, contact and delivery
 * details, state, pricing and account fields.
 */
package com.solvarel.dmvno_domain.entities.orders

import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.services.BundleService
import java.io.Serializable

/**
 * Every field except id is nullable, so callers must handle missing values; the data class
 * compares offers by list contents. Serializing succeeds only if the nested offer, contact,
 * delivery and description objects are serializable too.
 */
data class Order(
    val id: Int,
    val offers: List<BundleService>?,
    val contactInfo: ContactInfo?,
    val deliveryInfo: DeliveryInfo?,
    val state: String?,
    val deliveryType: String?,
    val pushToken: String?,
    val deviceId: String?,
    val orderType: String?,
    val created: String?,
    val deleted: Boolean?,
    val language: String?,
    val numberPrice: Double?,
    val phoneNumber: String?,
    val provider: String?,
    val username: String?,
    val stateText: Description?,
    val promoCode: String?,
    val nickname: String?,
    val balance: String?,
    val subAccountLinkId: Int?,
    val esimPrice: Int?,
    val prePaid: String?,
) : Serializable
