/*
 * Holds one phone number offer, ordered by price alone, so a sort puts the cheapest first.
 */
package com.solvarel.dmvno_domain.entities.number.entity

import com.solvarel.dmvno_domain.entities.Description

data class GoldenNumber(
    val number: String,
    val price: Int,
    val categoryName: Description?
) : Comparable<GoldenNumber> {
    override fun compareTo(other: GoldenNumber): Int {
        return this.price.compareTo(other.price)
    }
}
