/*
 * Shows an account's spending for one period as a pie chart and a list of grouped transactions,
 * with a summary row, a top-ups row and a switch that changes which transactions are drawn.
 * Loading runs in two steps. onStart and both registered broadcasts call receiveDetailing, and the
 * detailingResponse observer answers by calling receivePeriods. periodsResponse then fills the
 * screen through updateViews. The chosen period is kept in SharedPrefs under START_DATE and
 * END_DATE, while the chart and list rows come from DetailingStore queries on realm.
 */
package com.solvarel.dmvno.fragment.detailing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvarel.dmvno.adapter.TransactionAdapter
import com.solvarel.dmvno.data.RealmUtils.DetailingStore
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.model.response.TransactionsReport
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.model.detailing.GroupedTransaction
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.detailing.DetailingPieChartViewModel
import com.solvarel.izi.R

import lecho.lib.hellocharts.view.PieChartView

class DetailingPieChartFragment : BroadcastReceiverFragment() {
    private lateinit var pieChartView: PieChartView
    private lateinit var progress: View
    private lateinit var notFoundView: View
    private lateinit var hideFreeView: View
    private lateinit var detailingBlockView: View
    private lateinit var summaryView: View
    private lateinit var topUpsView: View
    private lateinit var dateView: View
    private lateinit var changePeriodButton: Button
    private lateinit var hideFreeSwitch: Switch
    private lateinit var summaryText: TextView
    private lateinit var incomingText: TextView
    private lateinit var chargesText: TextView
    private lateinit var dateText: TextView
    private lateinit var topUpsNameText: TextView
    private lateinit var topUpsAmountText: TextView
    private lateinit var detailingView: RecyclerView

    private lateinit var viewModel: DetailingPieChartViewModel
    private lateinit var phone: String
    private lateinit var subPhone: String
    /**
     * Taken from the last element of each detailingResponse list and passed on by every navigation
     * call, so it stays 0 until the first response arrives.
     */
    private var daysCount: Int = 0
    /**
     * Display text for the period as two day-month strings joined by " - ". It is sent to the
     * detail screen, and onStart and the first observer both rebuild it.
     */
    private var period: String? = null
    /**
     * Read from SharedPrefs in onStart, before the request. When either this or endDate is empty,
     * the first observer falls back to the stored "week" period.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private lateinit var adapter: TransactionAdapter
    /**
     * Used in two ways: as the id of the single top-ups transaction, and as the argument to every
     * store query that builds the chart and list.
     */
    private val topUpsId = "Top-upsAndOtherKZT"

    companion object {
        /**
         * Attaches the given bundle unchanged as the fragment's arguments; a null bundle leaves it
         * without arguments.
         */
        fun getInstance(bundle: Bundle?): DetailingPieChartFragment {
            val fragment = DetailingPieChartFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun bindViewModel() {
        viewModel.detailingResponse.observe(viewLifecycleOwner, Observer { list ->
            if (list != null) {
                // This local shadows the field of the same name, so the field is written below
                // through the qualified this@DetailingPieChartFragment.
                var period = DetailingStore.loadPeriod(realm, "week")
                // dayCount is a string parsed to an Int. For a list whose last item has dayCount
                // "30", daysCount becomes 30.
                daysCount = list[list!!.size - 1].dayCount!!.toInt()
                // Cached bounds from onStart win when both are present. Otherwise the stored
                // "week" bounds are requested, shown and cached.
                if (TextUtils.isEmpty(endDate) || TextUtils.isEmpty(startDate)) {
                    viewModel.receivePeriods(progress, phone, subPhone, period!!.startDate, period!!.endDate)
                    this@DetailingPieChartFragment.period = DateHelper.formatDayMonth(baseContext, "yyyy-MM-dd", period!!.startDate) + " - " + DateHelper.formatDayMonth(baseContext, "yyyy-MM-dd", period!!.endDate)
                    dateText.setText(this@DetailingPieChartFragment.period)
                    // Only this branch caches the stored "week" period's bounds. The else branch
                    // keeps the cached startDate and endDate. onStart reads these back.
                    SharedPrefs.setString(baseContext, "START_DATE", period!!.startDate)
                    SharedPrefs.setString(baseContext, "END_DATE", period!!.endDate)
                } else {
                    viewModel.receivePeriods(progress, phone, subPhone, startDate, endDate)
                }
            } else {
                // A null result ends the chain here, so only the spinner is cleared and the
                // previous content stays on screen.
                progress.visibility = View.GONE
            }
        })
        viewModel.periodsResponse.observe(viewLifecycleOwner, Observer { d: TransactionsReport? ->
            progress.visibility = View.GONE
            // A report that is null, or whose groupedTransactions is null or empty, counts as no
            // data and switches to the not-found layout.
            if (d != null && (d.groupedTransactions?.size ?: 0) > 0) {
                var trs = DetailingStore.loadTransaction(realm, topUpsId)
                updateViews(d!!, trs)
            } else {
                detailingBlockView.visibility = View.GONE
                notFoundView.visibility = View.VISIBLE
            }
        })
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)
        detailingBlockView = view.findViewById(R.id.detailing_layout)
        notFoundView = view.findViewById(R.id.not_found_layout)
        hideFreeView = view.findViewById(R.id.hide_free_layout)
        summaryText = view.findViewById(R.id.summary_header)
        incomingText = view.findViewById(R.id.incoming)
        chargesText = view.findViewById(R.id.charges)
        dateText = view.findViewById(R.id.date)
        topUpsAmountText = view.findViewById(R.id.topups_amount)
        topUpsNameText = view.findViewById(R.id.topups)
        changePeriodButton = view.findViewById(R.id.change_period)
        summaryView = view.findViewById(R.id.summary_layout)
        topUpsView = view.findViewById(R.id.topups_layout)
        dateView = view.findViewById(R.id.date_layout)
        pieChartView = view.findViewById(R.id.diagram)
        detailingView = view.findViewById(R.id.recycler_view)
        hideFreeSwitch = view.findViewById(R.id.switcher)
        // This button and the date row below lead to the same period picker, both carrying
        // daysCount.
        changePeriodButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.transferToDetailingPeriods(baseContext, daysCount)
            }
        })

        summaryView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // "ALL" is the id for the whole summary, and the title is whatever the summary
                // header currently shows.
                viewModel.transferToDetailingInfo(baseContext, period, daysCount, "ALL", summaryText.text.toString())
            }
        })

        topUpsView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.transferToDetailingInfo(baseContext, period, daysCount, topUpsId, topUpsNameText.text.toString())
            }
        })

        dateView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.transferToDetailingPeriods(baseContext, daysCount)
            }
        })

        detailingView.setHasFixedSize(true)
        detailingView.setNestedScrollingEnabled(false)
        detailingView.setLayoutManager(LinearLayoutManager(activity))
        detailingView.addItemDecoration(DividerItemDecoration(baseContext))
        // The adapter starts empty. updateViews and the switch listener replace its items later.
        var transactions: List<GroupedTransaction> = ArrayList()
        adapter = TransactionAdapter(baseContext, transactions, object : TransactionAdapter.TransactionClickListener {
            override fun onChooseItem(view: View, transaction: GroupedTransaction?) {
                if (transaction != null) {
                    viewModel.transferToDetailingInfo(baseContext, period, daysCount, transaction.transactionHistoryId, transaction.description.local)
                }
            }
        })
        detailingView.adapter = adapter
        // Checked shows the loadFundedTransactions set, unchecked the full
        // loadTransactionsByHistoryId set. Each branch redraws the chart and refills the list from
        // the same query so they stay in step.
        hideFreeSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {

                if (b) {
                    viewModel.drawPieChart(pieChartView, DetailingStore.loadFundedTransactions(realm, topUpsId)!!)
                    adapter.setItems(DetailingStore.loadFundedTransactions(realm, topUpsId))
                } else {
                    viewModel.drawPieChart(pieChartView, DetailingStore.loadTransactionsByHistoryId(realm, topUpsId)!!)
                    adapter.setItems(DetailingStore.loadTransactionsByHistoryId(realm, topUpsId))
                }
            }

        })
    }

    /**
     * The list and chart come from the store and topUpsTransaction fills the top-ups row, while d
     * supplies only the summary texts and the switch condition.
     */
    private fun updateViews(d: TransactionsReport, topUpsTransaction: GroupedTransaction?) {
        val transactions = DetailingStore.loadTransactionsByHistoryId(realm, topUpsId)
        // A value that is either >0 or <0 is nonzero. Incoming -3 with charges 5 shows the switch,
        // but incoming 0 with charges 5 leaves it as it was.
        if ((d.incomingValue!!.toDouble() > 0 || d.incomingValue!!.toDouble() < 0) && (d.chargesValue!!.toDouble() > 0 || d.chargesValue!!.toDouble() < 0)) {
            hideFreeView.visibility = View.VISIBLE
        }

        // The top-ups row appears only when the store holds a transaction under topUpsId; it is
        // not hidden again when one is missing.
        if (topUpsTransaction != null) {
            topUpsView.visibility = View.VISIBLE
            topUpsNameText.text = topUpsTransaction.name.local
            topUpsAmountText.text = topUpsTransaction.fundsConsumption.amountText.local
        }
        adapter.setItems(transactions)

        viewModel.drawPieChart(pieChartView, transactions!!)
        // A missing summary2 or a missing name, incomingText or chargesText clears the matching
        // TextView.
        summaryText.text = if (d.summary2 != null && d.summary2!!.name != null) d.summary2!!.name.local else null
        incomingText.text = if (d.summary2 != null && d.summary2!!.incomingText != null) d.summary2!!.incomingText.local else null
        chargesText.text = if (d.summary2 != null && d.summary2!!.chargesText != null) d.summary2!!.chargesText.local else null
        notFoundView.visibility = View.GONE
        detailingBlockView.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_detailing_pie_chart, container, false)

        // The view model is scoped to this fragment, so the observers bound below live on it for
        // as long as the fragment does.
        viewModel = ViewModelProvider(this).get(DetailingPieChartViewModel::class.java)
        // The phone number must already be stored in SharedPrefs; an absent value fails here
        // before any view is bound.
        phone = SharedPrefs.getString(baseContext, "PHONE")!!
        subPhone = viewModel.getSubAccount(baseContext, phone)

        // Views must be bound before bindViewModel, because the observers and the broadcast
        // listener use progress and the other view fields.
        bindViews(rootView)
        bindViewModel()
        // Both actions share one listener, which re-fetches with whatever startDate and endDate
        // onStart last read.
        registerReceiver("DETAILING_ACTION")
        registerReceiver("REFRESH_ACTION")

        setBroadcastReceiverListener(object : BroadcastReceiverFragment.BroadcastReceiverListener {
            override fun onReceiveMessage(context: Context, intent: Intent) {
                viewModel.receiveDetailing(progress, phone, subPhone)
            }
        })
        return rootView
    }

    override fun onStart() {
        super.onStart()

        startDate = SharedPrefs.getString(baseContext, "START_DATE")
        endDate = SharedPrefs.getString(baseContext, "END_DATE")

        // Built even when a date is missing, but shown only when both exist. The first observer
        // then overwrites it with the "week" bounds.
        period = DateHelper.formatDayMonth(baseContext, "yyyy-MM-dd", startDate) + " - " + DateHelper.formatDayMonth(activity, "yyyy-MM-dd", endDate)
        if (!TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(startDate)) {
            dateText.text = period
        }

        // The spinner is cleared by the detailingResponse observer on null, or by periodsResponse
        // when the chain completes.
        progress.visibility = View.VISIBLE
        viewModel.receiveDetailing(progress, phone, subPhone)
    }
}
