/*
 * Reads a single id and turns it into a ServicesOrder, a missing id becoming -1.
 */
package app.model.ids

import app.services.orders.ServicesOrder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CategoryIdEntity :
    Serializable {

    @SerializedName("id")
    private var id: Int? = null

    fun toDomain() = ServicesOrder(id ?: -1)
}
