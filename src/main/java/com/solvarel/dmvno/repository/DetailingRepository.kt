package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.model.response.TransactionsReport

interface DetailingRepository {
    /**
     * Period and locale may be null; the periods to choose from come from getDetailingPeriods.
     */
    fun getDetailing(view: View, phone: String, subPhone: String, period: String?, locale: String?): LiveData<TransactionsReport>
    fun getDetailingPeriods(view: View, phone: String, subPhone: String): LiveData<List<DetailingPeriod>>
}
