/*
 * Runs a dashboard screen. It inflates a layout, wires taps on its panels to calls on a shared
 * DashboardViewModel, and observes that view model's LiveData streams. Each emitted value passes
 * through a handle method that drops nulls and then reaches a bind or show method that updates
 * views found by id. Data flows from the view model into the views, and user actions flow back
 * into the view model. Load success, load failure and auto-pay changes are reported to an optional
 * DashboardListener given to newInstance. Observers are set up in onViewCreated, because every
 * binder calls requireView() and needs a live view.
 */
package com.solvarel.dmvno.mvvm.dashboard.main

import com.solvarel.dmvno.adapter.DashboardAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.model.dashboard.AutoPayInfo
import com.solvarel.dmvno.model.dashboard.DashboardBundle
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.dashboard.Nps
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.dmvno.model.dashboard.Status
import com.solvarel.izi.R
import decorations.SpaceItemDecoration
import com.solvarel.dmvno.model.ErrorMessage
import listeners.DashboardListener
import nps.NpsDialogFragment
import nps.NpsFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.dashboard.DashboardViewModel

/**
 * Keeps no view references in fields: every update looks its views up again by id in the current
 * layout, so there is nothing to clear when the view is destroyed.
 */
class DashboardFragment : BroadcastReceiverFragment() {
    companion object {
        /**
         * The bundle becomes the fragment arguments, which the view model later receives through
         * parametersOf. The listener is held only in a plain field and is not stored in the
         * arguments.
         */
        fun newInstance(bundle: Bundle?, listener: DashboardListener?) = DashboardFragment().apply {
            arguments = bundle
            this@apply.listener = listener
        }
    }

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity get the same view model. The arguments parameter is used only when that instance is
     * first created.
     */
    private val viewModel: DashboardViewModel by sharedViewModel { parametersOf(arguments) }
    /**
     * Created lazily on first use, either by setupRecyclerView or by the first adapter-list
     * emission. The fragment outlives its view, so the same adapter is reattached when the view is
     * rebuilt.
     */
    private val adapter by lazy { DashboardAdapter() }
    private var listener: DashboardListener? = null
    /**
     * The last shown survey fragment and dialog are remembered so that showNps can skip opening a
     * second copy while one is still added.
     */
    private var npsFragment: NpsFragment? = null
    private var npsDialogFragment: NpsDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dashboard2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each click handler is a function reference taking the clicked View. None of the handlers
        // read that argument; they all forward to the view model.
        requireView().findViewById<TextView>(R.id.tvRefresh).setOnClickListener(::onRefreshClicked)
        requireView().findViewById<TextView>(R.id.tvSubAccounts).setOnClickListener(::onSubAccountsClicked)
        requireView().findViewById<ConstraintLayout>(R.id.clFreeInternet).setOnClickListener(::onFreeInternetClicked)
        requireView().findViewById<ConstraintLayout>(R.id.clData).setOnClickListener(::onDataClicked)
        requireView().findViewById<ConstraintLayout>(R.id.clVoice).setOnClickListener(::onVoiceClicked)
        requireView().findViewById<ConstraintLayout>(R.id.clSms).setOnClickListener(::onSmsClicked)
        requireView().findViewById<ConstraintLayout>(R.id.clSebMember).setOnClickListener(::onMemberInfoClicked)
        requireView().findViewById<ConstraintLayout>(R.id.clSebOwner).setOnClickListener(::onFamilyGroupClicked)
        requireView().findViewById<TextView>(R.id.tvBalanceName).setOnClickListener(::onRefillClicked)

        observeViewModel()

        // Runs after the observers are in place, so any LiveData values this call posts reach the
        // handlers below.
        viewModel.checkRedirect(requireContext())

        // Attaches the adapter to this view's RecyclerView. The adapter may already hold items
        // from an earlier view, because it lives on the fragment.
        setupRecyclerView()
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed. When a new view is created they are added again without duplicates. LiveData then
     * redelivers the latest value of each stream, which rebinds the fresh views.
     */
    fun observeViewModel() {
        with(viewModel) {
            loadingLiveData.observe(viewLifecycleOwner, ::handleLoading)
            dashboardInfoLiveData.observe(viewLifecycleOwner) { handleDashboardInfo(it) }
            internetBundleLiveData.observe(viewLifecycleOwner) { handleInternetBundle(it) }
            callBundleLiveData.observe(viewLifecycleOwner) { handleCallBundle(it) }
            smsBundleLiveData.observe(viewLifecycleOwner) { handleSmsBundle(it) }
            dataBundleLiveData.observe(viewLifecycleOwner) { handleDataBundle(it) }
            statusLiveData.observe(viewLifecycleOwner) { handleStatus(it) }
            urlLiveData.observe(viewLifecycleOwner) { handleUrl(it) }
            loadingFlagLiveData.observe(viewLifecycleOwner) { handleLoadingFlag(it) }
            npsLiveData.observe(viewLifecycleOwner) { handleNps(it) }
            autoPayLiveData.observe(viewLifecycleOwner) { handleAutoPay(it) }
            loadingDoneLiveData.observe(viewLifecycleOwner) { handleLoadingDone(it) }
            errorLiveData.observe(viewLifecycleOwner) { handleError(it) }
            adapterListLiveData.observe(viewLifecycleOwner) { handleAdapterList(it) }
            serviceIconsLiveData.observe(viewLifecycleOwner) { handleServiceIcons(it) }
        }
    }

    private fun handleDashboardInfo(info: DashboardInfo?) {
        info?.let { bindDashboardInfo(it) }
    }

    private fun handleInternetBundle(bundle: DashboardBundle?) {
        bundle?.let { bindInternetBundle(it) }
    }

    private fun handleCallBundle(bundle: DashboardBundle?) {
        bundle?.let { bindCallBundle(it) }
    }

    private fun handleSmsBundle(bundle: DashboardBundle?) {
        bundle?.let { bindSmsBundle(it) }
    }

    private fun handleDataBundle(bundle: DashboardBundle?) {
        bundle?.let { bindDataBundle(it) }
    }

    private fun handleStatus(status: Status?) {
        status?.let { bindStatus(it) }
    }

    /**
     * Event-wrapped streams act only on non-null data. An Event whose data is null is ignored
     * here.
     */
    private fun handleUrl(resource: Event<String>?) {
        resource?.data?.let { openUrl(it) }
    }

    private fun handleLoadingFlag(resource: Event<Boolean>?) {
        resource?.data?.let { setLoadingState(it) }
    }

    private fun handleNps(resource: Event<Nps>?) {
        resource?.data?.let { showNps(it) }
    }

    /**
     * Unlike the other handlers, this one forwards null. A null emission hides the auto-pay panel
     * instead of being skipped.
     */
    private fun handleAutoPay(info: AutoPayInfo?) {
        showAutoPay(info)
    }

    /**
     * Any non-null value signals that loading finished. It collapses the auto-pay panel and tells
     * the listener the data loaded. A null value does nothing.
     */
    private fun handleLoadingDone(done: ErrorMessage?) {
        done?.let {
            requireView().findViewById<ConstraintLayout>(R.id.clAutoPay).visibility = View.GONE
            listener?.onDataLoaded()
        }
    }

    /**
     * A null error counts as success and reports onDataLoaded. A non-null error shows its
     * localized message in a long toast and reports onLoadFailed.
     */
    private fun handleError(error: ErrorMessage?) {
        error?.let {
            viewModel.showLongToastMessage(requireContext(), it.message.local)
            listener?.onLoadFailed()
        } ?: run {
            listener?.onDataLoaded()
        }
    }

    private fun handleAdapterList(list: List<Any>) {
        adapter.update(list)
    }

    /**
     * Only a subscriptionStatus of exactly true counts as available. Both false and null dim the
     * icon to 0.2 alpha, while available icons stay at 1.0. A missing iconUrl is replaced by an
     * empty string before it is passed to Picasso.
     */
    private fun handleServiceIcons(services: List<Service>) {
        services.forEach { service ->
            val available = service.subscriptionStatus == true
            with(requireView().findViewById<ImageView>(R.id.ivServiceIcon)) {
                alpha = if (available) 1f else 0.2f
                Picasso.with(requireContext()).load(service.iconUrl ?: "").into(this)
            }
        }
    }

    /**
     * A null value matches neither branch, so it leaves the loading UI untouched.
     */
    private fun handleLoading(loading: Boolean?) {
        when (loading) {
            true -> showLoading()
            false -> hideLoading()
        }
    }

    private fun setupRecyclerView() {
        // Each onViewCreated yields a new RecyclerView, so the spacing decoration is added once
        // per view and does not stack.
        with(requireView().findViewById<RecyclerView>(R.id.rvServices)) {
            adapter = this@DashboardFragment.adapter
            addItemDecoration(SpaceItemDecoration(this@DashboardFragment.resources.getDimensionPixelSize(R.dimen.dashboard_unlimit_icon_end_margin)))
        }
    }

    private fun onRefreshClicked(view: View) {
        viewModel.refresh()
    }

    private fun onSubAccountsClicked(view: View) {
        viewModel.showSubAccountsDialog(parentFragmentManager)
    }

    private fun onFreeInternetClicked(view: View) {
        viewModel.openFreeInternetLink(requireContext())
    }

    private fun onDataClicked(view: View) {
        // The string argument selects which bundle's details the view model opens; the voice and
        // SMS panels pass "VOICE" and "SMS".
        viewModel.openBundleDetails(requireContext(), "DATA")
    }

    private fun onVoiceClicked(view: View) {
        viewModel.openBundleDetails(requireContext(), "VOICE")
    }

    private fun onSmsClicked(view: View) {
        viewModel.openBundleDetails(requireContext(), "SMS")
    }

    private fun onMemberInfoClicked(view: View) {
        viewModel.transferToFamilyMemberInfo(requireContext())
    }

    private fun onFamilyGroupClicked(view: View) {
        viewModel.transferToFamilyGroup(requireContext())
    }

    private fun onRefillClicked(view: View) {
        viewModel.transferToRefill(requireContext())
    }

    /**
     * For a non-null value, the panel is shown, its text is set, and both buttons get new click
     * listeners. Those listeners replace the previous ones, so the start button always acts on the
     * latest AutoPayInfo.
     */
    private fun showAutoPay(info: AutoPayInfo?) {
        if (info != null) {
            with(requireView().findViewById<ConstraintLayout>(R.id.clAutoPay)) {
                visibility = View.VISIBLE
                setBackgroundResource(R.drawable.bg_solid_light_black_rounded)

                requireView().findViewById<TextView>(R.id.tvAutoPayText).text = info.text.local
                requireView().findViewById<Button>(R.id.btnAutoPay).setOnClickListener { view -> startAutoPay(info, view) }
                requireView().findViewById<Button>(R.id.btnAutoPayHide).setOnClickListener(::hideAutoPay)
            }

        } else
            requireView().findViewById<ConstraintLayout>(R.id.clAutoPay).visibility = View.GONE
    }

    /**
     * The panel itself is handed to the view model along with the amount as a Double. The listener
     * is notified after the view model call returns.
     */
    private fun startAutoPay(info: AutoPayInfo, view: View) {
        val rootView = requireView().findViewById<ConstraintLayout>(R.id.clAutoPay)
        viewModel.autoPayStart(rootView, info.amount.toDouble())

        listener?.onAutoPayChanged()
    }

    /**
     * Like starting, hiding passes the panel to the view model and then reports onAutoPayChanged.
     */
    private fun hideAutoPay(view: View) {
        val rootView = requireView().findViewById<ConstraintLayout>(R.id.clAutoPay)
        viewModel.autoPayHide(rootView)

        listener?.onAutoPayChanged()
    }

    /**
     * Name and description are parsed as legacy-mode HTML, so markup in the localized text is
     * rendered. When percentage is null the bar is hidden and its progress reset to 0, so no stale
     * value from an earlier bundle remains.
     */
    fun bindBundleHeader(dashboardBundle: DashboardBundle) {
        requireView().findViewById<TextView>(R.id.tvBundleName).text = HtmlCompat.fromHtml(dashboardBundle.name.local, HtmlCompat.FROM_HTML_MODE_LEGACY)
        requireView().findViewById<TextView>(R.id.tvBundleDescription).text = HtmlCompat.fromHtml(dashboardBundle.description.local, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val percentage = if (dashboardBundle.percentage != null) {
            requireView().findViewById<ProgressBar>(R.id.progressBundle).visibility = View.VISIBLE
            dashboardBundle.percentage!!.toInt()
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressBundle).visibility = View.GONE
            0
        }

        requireView().findViewById<ProgressBar>(R.id.progressBundle).progress = percentage
    }

    /**
     * Shared by the call, internet and SMS binders, which pass in their own views. Both branches
     * set visibility and text colour because the same views are reused across emissions. With a
     * non-null warning, a fixed top-up string is shown, not the warning's content, and the amount
     * turns red4. Otherwise the warning is hidden and the amount goes back to black.
     */
    fun bindBundleAmount(dashboardBundle: DashboardBundle, tvAmount: TextView, tvWarning: TextView, progressBar: ProgressBar) {
        tvAmount.text = dashboardBundle.leftoverRounded.local

        val percentage = if (dashboardBundle.percentage != null) {
            progressBar.visibility = View.VISIBLE
            dashboardBundle.percentage!!.toInt()
        } else {
            progressBar.visibility = View.GONE
            0
        }
        progressBar.progress = percentage

        if (dashboardBundle.warning != null) {
            tvWarning.visibility = View.VISIBLE
            tvWarning.text = getString(R.string.you_top_up_balance)
            tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.red4))
        } else {
            tvWarning.visibility = View.GONE
            tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    /**
     * Null title or text becomes an empty string. The ID, texts and the view model's coordinates
     * are passed under fixed keys that the survey fragments read.
     */
    fun showNps(nps: Nps) {
        val title = nps.title?.local ?: ""
        val description = nps.text?.local ?: ""
        val bundle = bundleOf(
            "ID" to nps.id,
            "HEADER" to title,
            "DESCRIPTION" to description,
            "USER_LATITUDE" to viewModel.latitude,
            "USER_LONGITUDE" to viewModel.longitude
        )
        // A five-point scale uses the full survey fragment, any other scale the dialog
        if (nps.scale == 5) {
            // While an earlier survey fragment is still added, a repeated emission is dropped
            // instead of opening another copy.
            if (npsFragment?.isAdded == true) return
            val npsFragment = NpsFragment.newInstance(bundle)
            npsFragment.show(parentFragmentManager, npsFragment.getTag())
            this.npsFragment = npsFragment
        } else {
            if (npsDialogFragment?.isAdded == true) return
            val npsDialogFragment = NpsDialogFragment.newInstance(bundle)
            npsDialogFragment.show(parentFragmentManager, npsDialogFragment.getTag())
            this.npsDialogFragment = npsDialogFragment
        }
    }

    fun bindCallBundle(dashboardBundle: DashboardBundle) {
        val tvAmount = requireView().findViewById<TextView>(R.id.tvCallAmount)
        val tvWarning = requireView().findViewById<TextView>(R.id.tvCallWarning)
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressCall)

        bindBundleAmount(dashboardBundle, tvAmount, tvWarning, progressBar)
    }

    /**
     * Sets the sub-account label and reports onDataLoaded on every emission, before the rest of
     * the info is bound. A null balanceName leaves the label's previous text in place.
     */
    fun bindDashboardInfo(dashboardInfo: DashboardInfo) {
        requireView().findViewById<TextView>(R.id.tvSubAccounts).text = getString(R.string.formatted_number, viewModel.getFormattedSubAccount(requireContext(), viewModel.phone))
        listener?.onDataLoaded()

        dashboardInfo.balanceName?.local?.let {
            requireView().findViewById<TextView>(R.id.tvBalanceName).text = it
        }

        with(dashboardInfo) {
            // sebOwner takes precedence: when it is set, the member branch is never reached. When
            // both are null, both panels are hidden. A null members list passes a null count to
            // the format string.
            val sebOwner = dashboardInfo.sebOwner
            if (sebOwner != null) {
                requireView().findViewById<ConstraintLayout>(R.id.clSebOwner).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.clSebMember).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.tvOwnerLabel).text = getString(R.string.you_share)
                requireView().findViewById<TextView>(R.id.tvMembersCount).text = getString(R.string.members_count, sebOwner.members?.size)

            } else if (sebMember != null) {
                // Reads the first three member bundles by index. Any entry that is null or
                // missing leaves its TextView empty.
                val member = dashboardInfo.sebMember!!
                val bundles = member.bundles

                val leftover0 = bundles.getOrNull(0)?.leftoverRounded?.local
                val leftover1 = bundles.getOrNull(1)?.leftoverRounded?.local
                val leftover2 = bundles.getOrNull(2)?.leftoverRounded?.local

                requireView().findViewById<ConstraintLayout>(R.id.clSebOwner).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.clSebMember).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.tvMemberAccount).text = getString(R.string.member_desc_account, member.account, member.name)
                requireView().findViewById<TextView>(R.id.tvMemberBundle0).text = leftover0
                requireView().findViewById<TextView>(R.id.tvMemberBundle1).text = leftover1
                requireView().findViewById<TextView>(R.id.tvMemberBundle2).text = leftover2
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.clSebMember).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.clSebOwner).visibility = View.GONE
            }
        }
    }

    fun bindDataBundle(dashboardBundle: DashboardBundle) {
        // The data bundle is bound through the header binder, which sets name, description and
        // progress, not the amount binder. It also makes the free-internet panel visible, and that
        // panel opens the free-internet link when tapped.
        requireView().findViewById<ConstraintLayout>(R.id.clFreeInternet).visibility = View.VISIBLE
        bindBundleHeader(dashboardBundle)
    }

    fun bindInternetBundle(dashboardBundle: DashboardBundle) {
        val tvAmount = requireView().findViewById<TextView>(R.id.tvInternetAmount)
        val tvWarning = requireView().findViewById<TextView>(R.id.tvInternetWarning)
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressInternet)

        bindBundleAmount(dashboardBundle, tvAmount, tvWarning, progressBar)
    }

    fun bindSmsBundle(dashboardBundle: DashboardBundle) {
        val tvAmount = requireView().findViewById<TextView>(R.id.tvSMSAmount)
        val tvWarning = requireView().findViewById<TextView>(R.id.tvSMSWarning)
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressSMS)

        bindBundleAmount(dashboardBundle, tvAmount, tvWarning, progressBar)
    }

    fun bindStatus(status: Status) {
        // A non-null actionUrl is the only condition for showing the status panel; the URL itself
        // is not read here. The action text replaces the label of tvRefresh, which triggers a
        // refresh when tapped.
        if (status.actionUrl != null) {
            requireView().findViewById<RelativeLayout>(R.id.rlStatus).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvStatusDescription).text = status.description.local
            requireView().findViewById<TextView>(R.id.tvRefresh).text = status.actionText.local
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlStatus).visibility = View.GONE
        }
    }

    fun setLoadingState(loading: Boolean) {
        // While loading, dims the whole root to 0.4 alpha, shows the updating label and asks the
        // view model to disable the layout. When loading ends, these three changes are undone.
        requireView().findViewById<ConstraintLayout>(R.id.clRoot).apply {
            alpha = if (loading) 0.4f else 1f
            requireView().findViewById<TextView>(R.id.tvUpdating).visibility = if (loading) View.VISIBLE else View.GONE

            viewModel.setLayoutEnabled(this, !loading)
        }
    }

    /**
     * Delegates to the app-level helper with the fragment's context, so the fragment must be
     * attached when this runs.
     */
    fun openUrl(url: String) {
        DMVNOApp.openUrl(requireContext(), url)
    }

    fun showLoading() {
    }

    fun hideLoading() {
    }
}
