/*
 * Shows referral statistics: a total taken from the arguments and two lists, accepted and pending
 * invites, loaded by the view model. Once the view exists, bindViews sets up the toolbar and both
 * recycler views, then bindViewModel observes the view model's LiveData. Each observed list is
 * passed to its own adapter and also changes which sections and empty text are shown.
 */
package com.solvarel.dmvno.referral.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.adapter.InvitedUserAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.promo.InvitedUserView
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

class ReferralStatisticsFragment : BaseFragment(), ReferralStatisticsView {

    private val acceptedReferralInvitesAdapter by lazy { InvitedUserAdapter() }
    private val pendingReferralInvitesAdapter by lazy { InvitedUserAdapter() }
    /**
     * Scoped to this fragment, so the loaded lists outlive configuration changes along with it.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ReferralStatisticsViewModel::class.java) }

    companion object Factory {
        /**
         * The given bundle becomes the arguments, and bindViews reads the TOTAL string from it.
         */
        fun newInstance(intentExtras: Bundle?): ReferralStatisticsFragment = ReferralStatisticsFragment().apply { arguments = intentExtras }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_referral_statistics, container, false)

    /**
     * Hides the host's action bar on every resume; the layout's own toolbar handles back
     * navigation instead.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindViewModel()
    }

    private fun bindViews() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Visible by default; either setter hides it once its list has items, so it stays shown
        // only when both lists are empty.
        requireView().findViewById<TextView>(ViewIds.tvEmptyDescription).apply { visibility = View.VISIBLE }
        // Shows the TOTAL argument as given; with no arguments or no such key the text is set to
        // null and shows empty.
        requireView().findViewById<TextView>(ViewIds.tvTotalInvites).text = arguments?.getString("TOTAL")
        requireView().findViewById<RecyclerView>(ViewIds.rvAcceptedInvites).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))
            adapter = acceptedReferralInvitesAdapter
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvPendingInvites).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))
            adapter = pendingReferralInvitesAdapter
        }
    }

    private fun bindViewModel() {
        // Tied to the view lifecycle, so observers are dropped when the view is destroyed and
        // re-added without duplicates when it is recreated.
        viewModel.acceptedInvites.observe(viewLifecycleOwner, Observer(this::setAcceptedReferralInvites))
        viewModel.pendingInvites.observe(viewLifecycleOwner, Observer(this::setPendingReferralInvites))
    }

    fun setAcceptedReferralInvites(invites: List<InvitedUserView>) {
        // Example: accepted is empty and pending has two items, so the accepted section is hidden
        // and the pending setter hides the empty text; if both are empty, the text stays and both
        // sections are gone.
        if (invites.isNotEmpty()) requireView().findViewById<TextView>(ViewIds.tvEmptyDescription).apply { visibility = View.GONE } else requireView().findViewById<LinearLayout>(ViewIds.llAcceptedInvites).visibility = View.GONE
        acceptedReferralInvitesAdapter.setItems(invites)
    }

    fun setPendingReferralInvites(invites: List<InvitedUserView>) {
        if (invites.isNotEmpty()) requireView().findViewById<TextView>(ViewIds.tvEmptyDescription).apply { visibility = View.GONE } else requireView().findViewById<LinearLayout>(ViewIds.llPendingInvites).visibility = View.GONE
        pendingReferralInvitesAdapter.setItems(invites)
    }

}
