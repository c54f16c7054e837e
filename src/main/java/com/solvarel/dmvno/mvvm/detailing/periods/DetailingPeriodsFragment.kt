/*
 * Shows a list of detailing periods and lets the user pick one, or open a chooser driven by a day
 * count. onViewCreated reads the day count from the arguments and then fills a RecyclerView with
 * the periods the view model returns for "custom". Every click goes back to the view model: a
 * period click opens that period's date range, and a tap on the custom date row passes the stored
 * day count.
 */
package com.solvarel.dmvno.mvvm.detailing.periods

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import adapters.PeriodsAdapter
import com.solvarel.dmvno.databinding.FragmentDetailingPeriodsBinding
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.detailing.DetailingPeriodsViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment

class DetailingPeriodsFragment : BaseFragment(R.layout.fragment_detailing_periods) {



    private val binding: FragmentDetailingPeriodsBinding by viewBinding(CreateMethod.BIND)
    /**
     * Built lazily with a factory that takes the application, so it is created on first use inside
     * setupRecyclerView; requireActivity would throw if it were read before the fragment is
     * attached.
     */
    private val viewModel: DetailingPeriodsViewModel by lazy {
        ViewModelProvider(this, DetailingPeriodsViewModel.Factory(requireActivity().application))
            .get(DetailingPeriodsViewModel::class.java)
    }

    private lateinit var adapter: PeriodsAdapter

    /**
     * Stays 0 until onViewCreated runs; getInt also returns 0 when "DAYS_COUNT" is missing from
     * the arguments.
     */
    private var daysCount: Int = 0

    companion object {
        fun newInstance(args: Bundle?): DetailingPeriodsFragment =
            DetailingPeriodsFragment().apply {
                arguments = args
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        daysCount = requireArguments().getInt("DAYS_COUNT")

        setupRecyclerView()
        bindClickListeners()
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            // With nested scrolling disabled, the list does not take part in a parent's nested
            // scroll.
            isNestedScrollingEnabled = false
            layoutManager = NotScrollableLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            val periods = viewModel.periodsOf("custom")
            // Qualified with this@DetailingPeriodsFragment because inside with(recyclerView) a
            // plain adapter would mean the RecyclerView's own property.
            this@DetailingPeriodsFragment.adapter = PeriodsAdapter(fragmentContext(), periods, object : PeriodsAdapter.OnPeriodClickListener{
                override fun onPeriodClick(view: View?, period: DetailingPeriod?) {
                    // A null period is ignored; otherwise its start and end date strings go to
                    // openCustomPeriod together with the host activity.
                    period?.let {
                        val start: String = it.startDate
                        val end: String = it.endDate
                        viewModel.openCustomPeriod(activity, start, end)
                    }
                }

            })
            this@DetailingPeriodsFragment.adapter.notifyDataSetChanged()
            // This assignment attaches the stored adapter to the RecyclerView.
            this.adapter = this@DetailingPeriodsFragment.adapter
        }
    }

    private fun bindClickListeners() {
        binding.customDateLayout.setOnClickListener {
            // Passes the value read from "DAYS_COUNT", or 0 if that key was absent.
            viewModel.showDays(activity, daysCount)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
