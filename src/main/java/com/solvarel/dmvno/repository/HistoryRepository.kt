/*
 * Declares a history lookup, narrowed by a filter string, that answers with an Order.
 */
package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.response.Order

interface HistoryRepository {
    fun getHistory(view: View?, filter: String?): LiveData<Order>
}
