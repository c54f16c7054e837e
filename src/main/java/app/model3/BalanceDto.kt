/*
 * Gson-mapped balance payload that converts into the Charge2 domain object; every field is
 * nullable.
 */
package app.model3

import app.account.Charge2
import app.model.LocalizedString
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BalanceDto : Serializable {
    @SerializedName("displayText")
    private var displayText: LocalizedString? = null
    @SerializedName("status")
    private var status: String? = null
    @SerializedName("amount")
    private var amount: Double? = null
    @SerializedName("progress")
    private var progress: Double? = null

    /**
     * Fields are renamed on the way: status goes to name and progress goes to fee. A null input
     * stays null.
     */
    fun toDomain(): Charge2 {
        return Charge2().apply {
            service = displayText?.toDomain()
            name = status
            amount = this@BalanceDto.amount
            fee = progress
        }
    }
}
