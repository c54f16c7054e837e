/*
 * Shows the detail screen for one transaction group, or for all transactions when the id is "ALL".
 * The screen has an amount, an optional daily average, a pager of per-day charts and a transaction
 * list. Arguments supply the group id, day count, date label and pump icon, while the phone comes
 * from config and the sub-account from the view model. Either period button opens the picker and
 * sets `pendingRefresh`. On return, `onResume` rebuilds the date label from the "START_DATE" and
 * "END_DATE" config values and asks the view model to reload. The `detailingLiveData` observer
 * then redraws the content, or shows the not-found state when the group is absent.
 * `loadingLiveData` drives the progress overlay throughout.
 */
package com.solvarel.dmvno.mvvm.detailing.info

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import adapters.ChartPagerAdapter
import com.solvarel.dmvno.adapter.TransactionAdapter
import com.solvarel.dmvno.databinding.FragmentDetailingInfoBinding
import com.solvarel.dmvno.model.detailing.GroupedAmountPerDay
import com.solvarel.dmvno.model.detailing.TransactionEntry
import com.solvarel.dmvno.model.detailing.TransactionGroup
import com.solvarel.dmvno_domain.entities.ImageSource
import com.solvarel.dmvno.viewmodel.detailing.DetailingInfoViewModel
import com.solvarel.dmvno.util.ImageLoader
import com.solvarel.dmvno.util.ConfigUtils
import utils.DateUtils2
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.izi.R

class DetailingInfoFragment : BaseFragment(R.layout.fragment_detailing_info) {

    private val binding: FragmentDetailingInfoBinding by viewBinding(CreateMethod.BIND)

    /**
     * Assigned in `setupTransactionList`; `showContent` calls `setItems` on it, so the list must
     * be set up first, as `onViewCreated` does.
     */
    private lateinit var adapter: TransactionAdapter
    private lateinit var chartPagerAdapter: ChartPagerAdapter

    /**
     * Both are set in `onViewCreated` and used later by the reload in `onResume`; `subPhone` is
     * derived from `phone`.
     */
    private lateinit var phone: String
    private lateinit var subPhone: String
    private var dateRangeText: String? = null
    private var iconUrl: String? = null
    private var groupId: String? = null

    /**
     * Replaced on every `loadTransactions` call; it feeds the amount, the average, the chart and
     * the transaction icon.
     */
    private var transactionGroup: TransactionGroup? = null
    private var daysCount = 0
    // Set when the period picker is opened, so the data is reloaded on return
    private var pendingRefresh = false
    /**
     * Set only in `onResume`, from config strings in "yyyy-MM-dd" form.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * The click handler indexes into this list by adapter position, so it has to hold the same
     * items the adapter was given.
     */
    private var transactions: List<TransactionEntry> = mutableListOf()

    private val viewModel: DetailingInfoViewModel by lazy {
        ViewModelProvider(
            this,
            DetailingInfoViewModel.Factory(requireActivity().application)
        ).get(DetailingInfoViewModel::class.java)
    }

    /**
     * Declared as an inner class so it can reach `viewModel`; it keeps the level labels and the
     * date range text matching the chart page on screen.
     */
    inner class ChartPageChangeListener(
        private val list: List<GroupedAmountPerDay>,
        private val binding: FragmentDetailingInfoBinding
    ) : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        /**
         * Pages outside the list are ignored rather than indexed.
         */
        override fun onPageSelected(position: Int) {
            if (position < list.size) {
                viewModel.bindConsumptionLevels(
                    list[position].amountPerDay,
                    binding.peakTextView,
                    binding.mediumTV,
                    binding.lowTextView
                )
                viewModel.bindDateRange(
                    list[position].amountPerDay,
                    binding.dateRangeTextView, context
                )
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    /**
     * `groupAmountPerDays` splits the per-day amounts into pages, and the first page's levels and
     * date range are bound here. That gives the labels values before any page-selected event
     * arrives.
     */
    private fun setupChart(trafficGroup: TransactionGroup?) {
    val amountPerDays =
            viewModel.groupAmountPerDays(trafficGroup?.trafficConsumption?.amountPerDays)
        chartPagerAdapter =
            ChartPagerAdapter(context, amountPerDays, trafficGroup?.color)
        if (amountPerDays.isNotEmpty()) {
            viewModel.bindConsumptionLevels(
                amountPerDays[0].amountPerDay,
                binding.peakTextView,
                binding.mediumTV,
                binding.lowTextView
            )
            viewModel.bindDateRange(
                amountPerDays[0].amountPerDay,
                binding.dateRangeTextView, context
            )
        }
        binding.chartViewPager.clearOnPageChangeListeners()
        binding.chartViewPager.addOnPageChangeListener(
            ChartPageChangeListener(
                amountPerDays,
                binding
            )
        )
        binding.chartViewPager.adapter = chartPagerAdapter
        // Opens on the last page; for example, three pages select item 2.
        binding.chartViewPager.currentItem = amountPerDays.size - 1
    }

    private fun loadTransactions() {
        transactionGroup = viewModel.getTransactionGroup(groupId)
        // Any id other than "ALL" reads that group's transactions, so a null `groupId` reaching
        // this branch throws.
        transactions = if (groupId == "ALL") viewModel.getAllTransactions() else viewModel.getGroupTransactions(groupId!!)
    }

    private fun observeViewModel() {
        viewModel.detailingLiveData.observe(viewLifecycleOwner) {
            // Every emission ends the loading state, whether or not content is found.
            viewModel.loadingLiveData.value = false
            if (it != null) {
                // Content is shown for "ALL", or if `groupId` appears among the grouped transactions
                // of the detail sections or, failing that, the bonus sections. Otherwise the not-found
                // layout replaces every content view.
                if (groupId == "ALL" || it.detailSections?.any { section -> section.groupedTransactions.any { it.groupId == groupId } } == true) showContent()
                else if (it.bonusSections?.any { section -> section.groupedTransactions.any { it.groupId == groupId } } == true) showContent()
                else {
                    binding.apply {
                        notFoundLinearLayout.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                        amountViewLinearLayout.visibility = View.GONE
                        chartViewPager.visibility = View.GONE
                        diagramLine.visibility = View.GONE
                        averageLine.visibility = View.GONE
                        averageViewLinearLayout.visibility = View.GONE
                        peakTextView.visibility = View.GONE
                        mediumTV.visibility = View.GONE
                        lowTextView.visibility = View.GONE
                        dateRangeTextView.visibility = View.GONE
                    }
                }
            }
        }
        // This observer does nothing with its emissions.
        viewModel.streamLiveData.observe(viewLifecycleOwner) {
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            when (it) {
                true -> showLoading()
                false -> hideLoading()
            }
        }
    }

    private fun bindTrafficAmount() {
        // A traffic amount wins over a funds amount; when a group has neither, the previous text
        // stays.
        if (transactionGroup?.trafficConsumption != null) {
            binding.amountTextView.text = transactionGroup?.trafficConsumption?.amountText
        } else if (transactionGroup?.fundsConsumption != null) {
            binding.amountTextView.text = transactionGroup?.fundsConsumption?.amountText
        }
    }

    private fun bindAverage() {
        // The average row needs non-blank traffic average text, so funds-only groups always hide
        // it.
        if (!transactionGroup?.trafficConsumption?.averageText.isNullOrBlank()) {
            binding.averageTitleTextView.text = getString(R.string.average_per_day)
            binding.averageDescTextView.text = transactionGroup?.trafficConsumption?.averageText
            binding.averageLine.visibility = View.VISIBLE
            binding.averageViewLinearLayout.visibility = View.VISIBLE
        } else {
            binding.averageLine.visibility = View.GONE
            binding.averageViewLinearLayout.visibility = View.GONE
        }
    }

    private fun setupPrimaryButton() {
        binding.changePeriodButton.setOnClickListener {
            viewModel.openPeriodPicker(baseContext, daysCount)
            // Set after the picker is opened, so the next `onResume` after returning triggers a
            // reload.
            pendingRefresh = true
        }
    }

    private fun setupSecondaryButton() {
        binding.dateRelativeLayout.setOnClickListener {
            viewModel.openPeriodPicker(baseContext, daysCount)
            pendingRefresh = true
        }
    }

    private fun loadPumpIcon() {
        binding.let {
            ImageLoader.load(it.pumpImageView, ImageSource(iconUrl))
        }
    }

    private fun setupTransactionList() {
        binding.let {
            it.recyclerView.isNestedScrollingEnabled = false
            it.recyclerView.layoutManager = LinearLayoutManager(activity)
            if (it.recyclerView.itemDecorationCount == 0) it.recyclerView.addItemDecoration(DividerItemDecoration(baseContext))
            adapter =
                TransactionAdapter(
                    baseContext,
                    transactions,
                    transactionGroup?.transactionIconUrl,
                    object : TransactionAdapter.OnItemClickListener {
                        override fun onItemClick(view: View?, position: Int) {
                            viewModel.showTransactionDetails(
                                parentFragmentManager,
                                transactions[position]!!,
                                transactionGroup?.transactionIconUrl
                            )
                        }
                    })
            it.recyclerView.adapter = adapter
        }
    }

    private fun showContent() {
        binding.let {
            loadTransactions()
            adapter.setItems(transactions)
            setupTransactionList()
            if (transactionGroup?.trafficConsumption?.amountPerDays?.isNotEmpty() == true) {
                setupChart(transactionGroup)
                it.chartViewPager.visibility = View.VISIBLE
                it.peakTextView.visibility = View.VISIBLE
                it.mediumTV.visibility = View.VISIBLE
                it.lowTextView.visibility = View.VISIBLE
                it.diagramLine.visibility = View.VISIBLE
                it.dateRangeTextView.visibility = View.VISIBLE
            } else {
                it.chartViewPager.visibility = View.GONE
                it.diagramLine.visibility = View.GONE
                it.dateRangeTextView.visibility = View.GONE
            }
            bindTrafficAmount()
            bindAverage()
            ImageLoader.load(it.iconImageView, ImageSource(transactionGroup?.transactionIconUrl))
            it.recyclerView.visibility = View.VISIBLE
            it.amountViewLinearLayout.visibility = View.VISIBLE
            it.notFoundLinearLayout.visibility = View.GONE
            viewModel.loadingLiveData.value = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            // Cleared first so a later resume without a new picker visit does not reload again.
            pendingRefresh = false
            startDate = ConfigUtils.getStringValueByKey(baseContext, "START_DATE")
            endDate = ConfigUtils.getStringValueByKey(baseContext, "END_DATE")
            // One day that is today shows the "today" string, and any other single day is shown as
            // "dd MMMM yyyy". A range is shown as "start — end", each side passed through
            // `formatDate` from "yyyy-MM-dd".
            dateRangeText = if (startDate.equals(endDate) && DateUtils2.isToday(startDate, "yyyy-MM-dd")
            ) {
                context?.getString(R.string.today)
            } else if (startDate.equals(endDate)) {
                DateUtils2.convertDate(baseContext, "yyyy-MM-dd", startDate, "dd MMMM yyyy")
            } else {
                "${
                    DateUtils2.formatDate(
                        baseContext,
                        "yyyy-MM-dd",
                        startDate
                    )
                } — ${DateUtils2.formatDate(activity, "yyyy-MM-dd", endDate)}"
            }
            // The label is only written when both dates are present; otherwise the earlier text
            // remains.
            if (!endDate.isNullOrEmpty() && !startDate.isNullOrEmpty()) {
                binding.apply {
                    dateTextView.text = dateRangeText
                }
            }
            // The loading state is turned on before the request and turned off by the
            // `detailingLiveData` observer when a result arrives.
            viewModel.loadingLiveData.value = true
            // The progress frame is handed over together with the phone numbers and the chosen
            // bounds for the request.
            viewModel.loadDetailing(
                binding.progressFrameLayout,
                phone,
                subPhone,
                startDate,
                endDate
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().let {
            // The argument keys used here are "ID", "DAYS_COUNT", "DATE" and "ICON"; any missing
            // string comes back as null.
            groupId = it.getString("ID")
            daysCount = it.getInt("DAYS_COUNT")
            dateRangeText = it.getString("DATE")
            phone = ConfigUtils.getStringValueByKey(baseContext, "PHONE")
            iconUrl = it.getString("ICON")
            subPhone = viewModel.getSubAccount(baseContext, phone)
            binding.apply {
                dateTextView.text = dateRangeText
            }
            setupSecondaryButton()
            setupPrimaryButton()
            loadPumpIcon()
            // This must come before `showContent`, which calls `setItems` on the adapter created
            // here.
            setupTransactionList()
            // The observers are registered before the first render so later detailing results and
            // loading changes reach the views.
            observeViewModel()
            // The first render uses whatever `getTransactionGroup` and the transaction getters
            // return at this point, before any period reload.
            showContent()
        }
    }

    fun hideLoading() {
        binding.apply { progressFrameLayout.visibility = View.GONE }
    }

    fun showLoading() {
        binding.apply { progressFrameLayout.visibility = View.VISIBLE }
    }

    companion object {
        /**
         * Passes the bundle through unchanged; without one, `onViewCreated` throws at
         * `requireArguments()`.
         */
        fun newInstance(bundle: Bundle?): DetailingInfoFragment = DetailingInfoFragment().apply { arguments = bundle }
    }
}
