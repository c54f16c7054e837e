/*
 * Lists the predefined reporting periods, with "custom" removed, followed by a separate row for a
 * custom range. Tapping a listed period sends its start and end dates to the view model. Tapping
 * the custom row sends the DAYS_COUNT argument instead, which the custom-period screen reads again
 * from its own arguments. onCreateView reads DAYS_COUNT before binding, so both listeners see its
 * value.
 */
package com.solvarel.dmvno.fragment.detailing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.adapter.DetailingPeriodAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.dmvno.viewmodel.detailing.DetailingPeriodsViewModel
import com.solvarel.izi.R

class DetailingPeriodsFragment : BaseFragment() {
    private lateinit var viewModel: DetailingPeriodsViewModel
    private lateinit var adapter: DetailingPeriodAdapter
    private lateinit var detailingView: RecyclerView
    private lateinit var customPeriodView: View
    private var daysCount: Int = 0

    private fun bindCustomPeriod(view: View) {
        customPeriodView = view.findViewById(R.id.custom_date_layout) as View
        customPeriodView.setOnClickListener(View.OnClickListener {
            viewModel.transferToCustomPeriod(activity, daysCount)
        })
    }

    private fun bindPeriods(view: View) {
        detailingView = view.findViewById(R.id.recycler_view) as RecyclerView
        // The list neither scrolls by itself nor takes part in nested scrolling, so it is laid out
        // at full height inside its parent.
        detailingView.setHasFixedSize(true)
        detailingView.isNestedScrollingEnabled = false
        detailingView.layoutManager = NotScrollableLayoutManager(activity)
        detailingView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        // The custom period has its own entry below the list
        val items = viewModel.getDetailingPeriodsWithoutObject("custom")

        adapter = DetailingPeriodAdapter(baseContext, items, object : DetailingPeriodAdapter.DetailingPeriodListener {
            override fun onChooseItem(view: View, item: DetailingPeriod?) {
                // Null items are ignored, so a tap on one does nothing.
                if (item != null) {
                    viewModel.transferToDetailingTab(activity, item.startDate, item.endDate)
                }
            }
        })

        adapter.notifyDataSetChanged()

        detailingView.adapter = adapter

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_detailing_periods, container, false)
        viewModel = ViewModelProvider(this).get(DetailingPeriodsViewModel::class.java)
        // The `!!` throws without a bundle, and a missing DAYS_COUNT reads as 0.
        daysCount = arguments!!.getInt("DAYS_COUNT")

        bindPeriods(root)
        bindCustomPeriod(root)

        return root
    }

    companion object {

        fun getInstance(arguments: Bundle?): DetailingPeriodsFragment {
            val instance = DetailingPeriodsFragment()
            instance.let {
                it.arguments = arguments
            }
            return instance
        }
    }
}
