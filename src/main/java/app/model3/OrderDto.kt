/*
 * Gson-mapped order payload that converts into the Account domain model. Most fields move into
 * Account properties with unrelated names.
 */
package app.model3

import app.account.Account
import app.model.LocalizedString
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OrderDto : Serializable {
    @SerializedName("id")
    private var id: Int? = null
    @SerializedName("account")
    private var account: String? = null
    @SerializedName("name")
    private var name: String? = null
    @SerializedName("type")
    private var type: String? = null
    @SerializedName("state")
    private var state: String? = null
    @SerializedName("orderId")
    private var orderId: Int? = null
    @SerializedName("balance")
    private var balance: String? = null
    @SerializedName("balanceName")
    private var balanceName: LocalizedString? = null

    fun toDomain(): Account {
        // A missing id becomes -1, so Account is always built with an Int. The other fields pass
        // across as they are, for example orderId becomes limit and state becomes currency, and
        // null stays null.
        return Account(id ?: -1).apply {
            name = account
            number = this@OrderDto.name
            status = type
            currency = state
            limit = orderId
            label = this@OrderDto.balance
            service = balanceName?.toDomain()
        }
    }
}
