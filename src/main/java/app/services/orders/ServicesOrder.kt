/*
 * Serializable order keyed solely by its Int id, which alone drives equals, hashCode and toString.
 */
package app.services.orders

import java.io.Serializable

/**
 * Model for services order
 */
class ServicesOrder(
    val id: Int
) : Serializable {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ServicesOrder -> false
            else -> id == other.id
        }
    }

    override fun hashCode(): Int {
        // Using the id as the hash puts equal orders in the same bucket.
        return id
    }

    override fun toString(): String {
        return "ServicesOrder(id=$id)"
    }
}
