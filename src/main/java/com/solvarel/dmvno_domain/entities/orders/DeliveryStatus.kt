/*
 * Enumerates delivery stages, with OTHER as the catch-all for text that matches no stage.
 */
package com.solvarel.dmvno_domain.entities.orders

enum class DeliveryStatus {
    NOANSWER,
    PREDELIVERY,
    DELIVERY,
    POSTDELIVERY,
    CLOSED,
    OTHER;

    companion object {
        // Case-insensitive lookup by name; unknown or null values map to OTHER
        fun getFromString(status: String?): DeliveryStatus {
            // For example, "Delivery" yields DELIVERY and "shipped" yields OTHER.
            return values().find { it.name.equals(status, true) } ?: OTHER
        }
    }
}
