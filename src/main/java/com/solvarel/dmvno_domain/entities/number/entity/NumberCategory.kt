/*
 * Holds a number category, ordered by price alone, so a sort puts the cheapest category first.
 */
package com.solvarel.dmvno_domain.entities.number.entity

import com.solvarel.dmvno_domain.entities.Description

data class NumberCategory(
    val id: Int,
    val description: Description,
    val price: Int
) : Comparable<NumberCategory> {
    /**
     * Whether the category is chosen in the number filter; set by the screen, not by the server.
     */
    var isChecked: Boolean = false

    override fun compareTo(other: NumberCategory): Int {
        return this.price.compareTo(other.price)
    }
}
