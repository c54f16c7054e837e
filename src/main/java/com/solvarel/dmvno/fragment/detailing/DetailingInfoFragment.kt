/*
 * Shows a sorted list of transaction entries for the ID argument, where "ALL" asks the view model
 * for every entry. onCreateView reads ID, DATE and DAYS_COUNT, binds the views, fills the list and
 * hides the progress view. The field transactionEntriesList is shared. Both the initial load and
 * the switch handler reassign it. The item-click listener indexes into it, so tapped positions
 * resolve against the latest list. Tapping the date row opens the period choice and passes
 * DAYS_COUNT along.
 */
package com.solvarel.dmvno.fragment.detailing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.adapter.TransactionAdapter2
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.detailing.TransactionEntry
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.viewmodel.detailing.DetailingInfoViewModel
import com.solvarel.izi.R
import java.util.ArrayList
import java.util.Collections

class DetailingInfoFragment : BaseFragment() {
    private lateinit var viewModel: DetailingInfoViewModel
    private lateinit var adapter: TransactionAdapter2
    private lateinit var hideFreeSwitch: Switch
    private lateinit var dateText: TextView
    private lateinit var dateView: View
    private lateinit var detailingView: RecyclerView
    private lateinit var progress: View
    /**
     * Starts empty so the adapter built in bindTransactions has a list before onCreateView loads
     * the real entries.
     */
    private var transactionEntriesList: List<TransactionEntry> = ArrayList()
    /**
     * Comes from the ID argument, and the value "ALL" selects every entry. Any other value must be
     * non-null, since both loading paths apply `!!` to it.
     */
    private var transactionId: String? = null
    private var period: String? = null
    private var daysCount: Int = 0

    private fun bindDate(view: View) {
        dateView = view.findViewById(R.id.date_layout)
        dateView.setOnClickListener(View.OnClickListener {
            viewModel.transferToDetailingPeriods(baseContext, daysCount)
        })
    }

    private fun bindHideFree(view: View) {
        hideFreeSwitch = view.findViewById(R.id.switcher) as Switch
        // Switching on replaces the list with entries loaded from the detailing store through this
        // fragment's realm. Switching off reloads the same entries as onCreateView does.
        hideFreeSwitch.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                // Paid entries come from the detailing store with the same transactionId, including when
                // it is "ALL".
                transactionEntriesList = RealmUtils.DetailingStore.loadEntries(realm, transactionId)
                adapter.setTransactions(transactionEntriesList)
            } else {
                transactionEntriesList = if (transactionId == "ALL") {
                    viewModel.getAllTransactionEntries()
                } else {
                    // Throws if the ID argument was missing.
                    viewModel.getTransactionEntries(transactionId!!)
                }
                adapter.setTransactions(transactionEntriesList)
            }

            // Sorts the list in place, which requires TransactionEntry to be comparable.
            Collections.sort(transactionEntriesList)
        })

    }

    private fun bindTransactions(view: View) {
        detailingView = view.findViewById(R.id.recycler_view) as RecyclerView
        detailingView.isNestedScrollingEnabled = false
        detailingView.layoutManager = LinearLayoutManager(activity)

        detailingView.addItemDecoration(DividerItemDecoration(baseContext))

        adapter = TransactionAdapter2(baseContext, transactionEntriesList, object : TransactionAdapter2.TransactionClickListener {
            override fun onChooseItem(view: View, position: Int) {
                // Reads the field, not the list passed to the constructor, so after a reload the
                // position maps into the current list.
                viewModel.showInfoDialog(baseContext, transactionEntriesList[position]!!)
            }
        })


        detailingView.adapter = adapter

    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress) as View
        dateText = view.findViewById(R.id.date) as TextView
        // The text is the DATE argument as given, and a missing DATE leaves the field empty.
        dateText.text = period
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_detailing_info, container, false)
        viewModel = ViewModelProvider(this).get(DetailingInfoViewModel::class.java)

        transactionId = arguments!!.getString("ID")
        period = arguments!!.getString("DATE")
        daysCount = arguments!!.getInt("DAYS_COUNT")

        bindViews(root)
        bindDate(root)
        bindHideFree(root)
        bindTransactions(root)

        // Runs after bindTransactions so the adapter exists when setTransactions is called below.
        // Like the switch-off branch, it picks between the all-entries and single-ID calls.
        transactionEntriesList = if (transactionId == "ALL") {
            viewModel.getAllTransactionEntries()
        } else {
            viewModel.getTransactionEntries(transactionId!!)
        }


        Collections.sort(transactionEntriesList)
        adapter.setTransactions(transactionEntriesList)

        // The load above finishes before this line, so the progress view is hidden as soon as the
        // list is set.
        progress.visibility = View.GONE

        return root
    }

    companion object {

        fun getInstance(arguments: Bundle?): DetailingInfoFragment {
            val instance = DetailingInfoFragment()
            instance.let {
                it.arguments = arguments
            }
            return instance
        }
    }

}
