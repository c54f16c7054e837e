/*
 * Declares the payment calls: adding and removing a card, listing cards, checking a card
 * transaction's status, paying a bill and requesting a PaymentLink. Answers come through LiveData,
 * either as a typed model or as a raw ResponseBody.
 */
package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.payment.Card
import com.solvarel.dmvno.model3.AmountRequest
import com.solvarel.dmvno.model.response.PaymentLink
import com.solvarel.dmvno.model.response.PaymentStatus
import okhttp3.ResponseBody

interface PaymentRepository {
    fun addCard(subscriber: String?, requestData: AmountRequest?, orderId: Int?): LiveData<ResponseBody>
    fun getCardStatus(view: View?, transactionId: String?, subscriber: String?): LiveData<PaymentStatus>
    fun getCards(view: View?, orderId: String?): LiveData<List<Card>>
    /**
     * Takes the same inputs as getPaymentInfo, with a bonus level added.
     */
    fun getPaymentInfoDetailed(view: View?, balance: String?, requestType: String?, amount: Double?, bonusLevel: Int?): LiveData<PaymentLink>
    fun getPaymentInfo(view: View?, balance: String?, requestType: String?, amount: Double?): LiveData<PaymentLink>
    fun payBill(view: View?, subscriber: String?, orderId: Int?): LiveData<ResponseBody>
    fun removeCard(subscriber: String?, orderId: Int?): LiveData<PaymentStatus>
}
