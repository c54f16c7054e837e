package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.detailing.DetailSection
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.model.response.DetailsReport
import com.solvarel.dmvno.model.response.TransactionsReport
import io.realm.Realm
import okhttp3.ResponseBody

interface DetailingRepository {
    /**
     * Period and locale may be null; the periods to choose from come from getDetailingPeriods.
     */
    fun getDetailing(view: View, phone: String, subPhone: String, period: String?, locale: String?): LiveData<TransactionsReport>
    fun getDetailingPeriods(view: View, phone: String, subPhone: String): LiveData<List<DetailingPeriod>>

    /** The period's consumption in sections, which are stored for the grouped detailing. */
    fun getDetailingSections(view: View, phone: String, subPhone: String, startDate: String?, endDate: String?): LiveData<DetailsReport>

    fun getDetailingPdf(view: View, phone: String, subPhone: String, startDate: String?, endDate: String?): LiveData<ResponseBody>

    companion object {

        /** The stored period of that id (as "week"); the shortest stored one when it is missing. */
        fun getPeriod(realm: Realm?, id: String): DetailingPeriod {
            val periods = realm!!.copyFromRealm(realm.where(DetailingPeriod::class.java).findAll())
            return periods.firstOrNull { it.id == id } ?: periods.minByOrNull { it.dayCount ?: 0.0 } ?: DetailingPeriod()
        }

        /** The stored sections, detached from Realm. */
        fun getSectionsWithoutObject(realm: Realm?): List<DetailSection> =
                realm!!.copyFromRealm(realm.where(DetailSection::class.java).findAll())
    }
}
