/*
 * Formats the profile's address as a phone number by slicing fixed positions, falling back to a
 * plus sign and the raw text when slicing fails.
 */
package com.solvarel.dmvno.model.user

import app.account.Profile

fun Profile.getFormattedPhone(): String {
    return try {
        // An address such as 01234567890 gives "+0 123 456-78-90" and characters past the eleventh
        // are dropped; a null or shorter address throws and is caught.
        val countryCode = address!!.substring(0, 1)
        val operatorCode = address?.substring(1, 4)
        val firstPart = address?.substring(4, 7)
        val secondPart = address?.substring(7, 9)
        val thirdPart = address?.substring(9, 11)
        "+$countryCode $operatorCode $firstPart-$secondPart-$thirdPart"
    } catch (ex: Exception) {
        "+${address.orEmpty()}"
    }
}
