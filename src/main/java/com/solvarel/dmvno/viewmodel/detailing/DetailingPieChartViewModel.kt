/*
 * Drives the detailing chart screen. It draws a pie chart from grouped transactions. It fetches
 * period lists and transaction reports from DetailingRepositoryImpl through two MediatorLiveData
 * fields. receiveDetailing adds a repository source on each call, while receivePeriods keeps its
 * current source in periodsSource and detaches it before attaching a new one. The navigation
 * helpers pass the day count, period and history id to the detail screens.
 */
package com.solvarel.dmvno.viewmodel.detailing

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.model.detailing.GroupedTransaction
import com.solvarel.dmvno.repository.DetailingRepository
import com.solvarel.dmvno.repository2.DetailingRepositoryImpl
import com.solvarel.dmvno.model.response.TransactionsReport
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import lecho.lib.hellocharts.view.PieChartView
import java.util.ArrayList

class DetailingPieChartViewModel(application: Application) : BaseViewModel(application) {

    val detailingRepository: DetailingRepository = DetailingRepositoryImpl(application)

    val detailingResponse = MediatorLiveData<List<DetailingPeriod>>()
    val periodsResponse = MediatorLiveData<TransactionsReport>()
    /**
     * The source currently feeding periodsResponse, or null before the first receivePeriods call.
     */
    private var periodsSource: LiveData<*>? = null

    fun drawPieChart(pieChartView: PieChartView, transactions: List<GroupedTransaction>) {
        val pieData = ArrayList<SliceValue>()

        var sum = 0.0

        for (i in transactions.indices) {
            val transaction = transactions[i]

            // Transactions without a color fall back to a fixed default; Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            val picture = transaction.color ?: "#49A8FF"
            val funds = transaction.fundsConsumption

            // Amounts are truncated to whole numbers before they become slice sizes and enter the
            // sum, so 12.7 and 0.4 give slices 12 and 0 and a sum of 12.
            val size = funds.amount.toInt().toFloat()
            val color = Color.parseColor(picture)

            pieData.add(SliceValue(size, color))

            val value = funds.amount.toInt().toDouble()
            sum += value
        }

        // When every truncated amount is zero, as with a single 0.9, the chart is hidden, but the
        // data is still set below either way.
        if (sum == 0.0) {
            pieChartView.visibility = View.GONE
        } else {
            pieChartView.visibility = View.VISIBLE
        }

        val data = PieChartData(pieData)
        data.setHasLabels(true)
        pieChartView.setPieChartData(data)
    }

    fun receiveDetailing(view: View, phone: String, subPhone: String): LiveData<List<DetailingPeriod>> {
        detailingResponse.addSource(detailingRepository.getDetailingPeriods(view, phone, subPhone)) {response -> run {
            detailingResponse.value = response
        }
        }
        return detailingResponse
    }

    fun receivePeriods(view: View, phone: String, subPhone: String, startDate: String?, endDate: String?): LiveData<TransactionsReport> {
        // Detaching the previous source first means the response for an older date range can no
        // longer overwrite periodsResponse after a new range is requested.
        periodsSource?.let { periodsResponse.removeSource(it) }
        val source = detailingRepository.getDetailing(view, phone, subPhone, startDate, endDate)
        periodsSource = source
        periodsResponse.addSource(source) {response -> run {
            periodsResponse.value = response
        }
        }
        return periodsResponse
    }

    fun transferToDetailingInfo(context: Context, period: String?, daysCount: Int, transactionHistoryId: String, pageTitle: String) {
        val bundle = Bundle()
        bundle.putString("DATE", period)
        bundle.putInt("DAYS_COUNT", daysCount)
        bundle.putString("ID", transactionHistoryId)

        // pageTitle is used as given rather than looked up through ScreenTitles, as
        // transferToDetailingPeriods does.
        IntentNavigator.openProcessActivity(context, "DETAILING_INFO", pageTitle, bundle)
    }

    fun transferToDetailingPeriods(context: Context, daysCount: Int) {
        val bundle = Bundle()
        bundle.putInt("DAYS_COUNT", daysCount)
        IntentNavigator.openProcessActivity(context,
            "DETAILING_PERIODS",
            ScreenTitles.getTitleByKey(context, "DETAILING_PERIODS"),
            bundle
        )
    }
}
