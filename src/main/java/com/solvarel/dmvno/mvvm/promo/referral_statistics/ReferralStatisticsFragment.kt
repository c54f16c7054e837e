/*
 * Shows two lists of invited users, a primary and a secondary one, fed by
 * ReferralStatisticsViewModel through two separate live-data streams. Setup wires the toolbar back
 * action and fills the total text from the "TOTAL" string of the arguments bundle. It also gives each
 * RecyclerView its own vertical layout manager, divider and InvitesAdapter, and all of this
 * happens before observation starts. Each callback pushes its list into the matching adapter and
 * also changes visibility shared by both lists. The empty-state text starts visible and is hidden
 * as soon as either list arrives non-empty, while an empty list hides only its own container.
 */
package com.solvarel.dmvno.mvvm.promo.referral_statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.InvitesAdapter
import com.solvarel.dmvno.model.promo.InvitedUserView
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import com.solvarel.dmvno.referral.statistics.ReferralStatisticsViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment

class ReferralStatisticsFragment : BaseFragment() {

    companion object Factory {
        fun newInstance(bundle: Bundle?): ReferralStatisticsFragment {
            val fragment = ReferralStatisticsFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Two separate adapter instances keep the primary and secondary lists from sharing items; both
     * are created lazily on first access inside setupViews.
     */
    private val invitesAdapter: InvitesAdapter by lazy {
        InvitesAdapter()
    }

    private val secondaryInvitesAdapter: InvitesAdapter by lazy {
        InvitesAdapter()
    }

    /**
     * Resolved lazily with the fragment as the owner, so observeViewModel and provideViewModel
     * receive the same view model instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ReferralStatisticsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews must run before observeViewModel, because the callbacks hide emptyText and
        // feed adapters that must already be attached to their RecyclerViews.
        setupViews()
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_referral_statistics, container, false)
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onResume() {
        super.onResume()

        val activity: AppCompatActivity? = activity as AppCompatActivity?
        activity?.supportActionBar?.hide()
    }

    private fun setupViews() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(::onNavigateUpClicked)

        // Forced visible first; it stays visible only if both lists arrive empty, since a
        // non-empty list from either stream hides it.
        requireView().findViewById<TextView>(R.id.emptyText).setVisibility(View.VISIBLE)

        // If arguments yields null or has no "TOTAL" entry, setText receives null.
        requireView().findViewById<TextView>(R.id.totalText).setText(arguments?.getString("TOTAL"))

        // Nested scrolling is disabled so the list does not scroll on its own; the same four
        // settings are repeated below for secondaryInvitesList.
        requireView().findViewById<RecyclerView>(R.id.invitesList).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.invitesList).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.invitesList).setLayoutManager(LinearLayoutManager(activity))
        requireView().findViewById<RecyclerView>(R.id.invitesList).addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        requireView().findViewById<RecyclerView>(R.id.invitesList).setAdapter(invitesAdapter)

        requireView().findViewById<RecyclerView>(R.id.secondaryInvitesList).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.secondaryInvitesList).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.secondaryInvitesList).setLayoutManager(
            LinearLayoutManager(
                activity
            )
        )
        requireView().findViewById<RecyclerView>(R.id.secondaryInvitesList).addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
        requireView().findViewById<RecyclerView>(R.id.secondaryInvitesList).setAdapter(secondaryInvitesAdapter)
    }

    private fun onNavigateUpClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun observeViewModel() {
        // Each stream goes to its own callback and the two arrive independently, so either one may
        // be the first to change emptyText.
        viewModel.invitesLiveData().observe(viewLifecycleOwner, this::onInvitesChanged)
        viewModel.secondaryInvitesLiveData().observe(viewLifecycleOwner, this::onSecondaryInvitesChanged)
    }

    /**
     * Example: the primary list arrives with 3 items and the secondary with 0, so emptyText and
     * secondaryInvitesContainer are hidden and only invitesList shows rows; if both arrive empty,
     * both containers are hidden and emptyText remains.
     */
    fun onInvitesChanged(invites: List<InvitedUserView>) {
        if (invites.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.emptyText).setVisibility(View.GONE)
        } else {
            requireView().findViewById<LinearLayout>(R.id.invitesContainer).setVisibility(View.GONE)
        }

        invitesAdapter.setItems(invites)
    }

    /**
     * Mirrors onInvitesChanged for the secondary list; nothing in this class makes emptyText or a
     * container visible again once it has been set to GONE.
     */
    fun onSecondaryInvitesChanged(invites: List<InvitedUserView>) {
        if (invites.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.emptyText).setVisibility(View.GONE)
        } else {
            requireView().findViewById<LinearLayout>(R.id.secondaryInvitesContainer).setVisibility(View.GONE)
        }

        secondaryInvitesAdapter.setItems(invites)
    }
}
