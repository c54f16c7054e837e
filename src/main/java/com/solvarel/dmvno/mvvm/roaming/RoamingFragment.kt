/*
 * Shows the roaming part of a dashboard: remaining internet, call and SMS amounts with progress
 * bars and warnings, the roaming country, the phone number and the balance name. Views are looked
 * up by ViewIds instead of a binding, and every click goes to RoamingViewModel, which is built
 * with this fragment's arguments. The view model publishes results on a dozen LiveData streams
 * that are observed in onViewCreated; each handler drops null values and then updates views or
 * navigates. Dashboard data comes in from outside through loadDashboardInfo, and a loaded
 * dashboard with a roaming country code other than KAZ makes the view model load roaming details.
 */
package com.solvarel.dmvno.mvvm.roaming

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.dashboard.Status
import com.solvarel.dmvno.model.roaming.RoamingBundle
import com.solvarel.izi.R
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.event.Event
import response.RoamingResponse
import com.solvarel.dmvno.viewmodel.roaming.RoamingViewModel

class RoamingFragment : BroadcastReceiverFragment() {

    /**
     * Created lazily by RoamingViewModelFactory from the activity's Application and this
     * fragment's arguments. The factory uses !! on the application, so first access throws if the
     * fragment has no activity at that moment.
     */
    private val viewModel: RoamingViewModel by lazy {
        ViewModelProvider(
            this,
            RoamingViewModelFactory(activity?.application, arguments)
        ).get(RoamingViewModel::class.java)
    }

    private fun onInternetBundle(bundle: RoamingBundle?) {
        bundle?.let { showInternetAmount(it) }
    }

    private fun onCallBundle(bundle: RoamingBundle?) {
        bundle?.let { showCallAmount(it) }
    }

    private fun onSmsBundle(bundle: RoamingBundle?) {
        bundle?.let { showSmsAmount(it) }
    }

    private fun onStatusChanged(status: Status?) {
        status?.let { onStatusUpdated(it) }
    }

    private fun onUrlEvent(event: Event<String>?) {
        event?.data?.let { openUrl(it) }
    }

    /**
     * A null anywhere in the roaming, country and code chain skips the call, and the code KAZ is
     * skipped as well. For example, a code of TUR calls loadRoaming("TUR"), while KAZ leaves the
     * roaming country label untouched.
     */
    private fun onDashboardLoaded(info: DashboardInfo?) {
        info?.roaming?.country?.code?.let { if (it != "KAZ") viewModel.loadRoaming(it) }
    }

    private fun onRoamingResponse(response: RoamingResponse?) {
        response?.let { showRoamingCountry(it) }
    }

    /**
     * Any non-null event hides the data and extras layouts, whatever its data holds; nothing in
     * this fragment makes them visible again.
     */
    private fun onRoamingHidden(event: Event<*>?) {
        event?.let { hideRoamingViews() }

    }

    private fun onDetailsRequested(event: Event<Pair<Bundle, String>>?) {
        event?.data?.let { openRoamingDetails(it.first, it.second) }
    }

    private fun onPackageRequested(event: Event<Pair<Bundle, String>>?) {
        event?.data?.let { openDashboardPackage(it.first, it.second) }
    }

    /**
     * A null loading value matches neither branch and is ignored.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        when (loading) {
            true -> showLoading()
            false -> hideLoading()
        }
    }

    private fun onDashboardUpdated(info: DashboardInfo?) {
        info?.let { showDashboardInfo(it) }
    }

    /**
     * Must run after the view exists, because it uses viewLifecycleOwner and the handlers call
     * requireView().
     */
    fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.dashboardUpdated.observe(viewLifecycleOwner, ::onDashboardUpdated)
        viewModel.internetBundle.observe(viewLifecycleOwner, ::onInternetBundle)
        viewModel.callBundle.observe(viewLifecycleOwner, ::onCallBundle)
        viewModel.smsBundle.observe(viewLifecycleOwner, ::onSmsBundle)
        viewModel.status.observe(viewLifecycleOwner, ::onStatusChanged)
        viewModel.urlEvent.observe(viewLifecycleOwner, ::onUrlEvent)
        viewModel.dashboardLoaded.observe(viewLifecycleOwner, ::onDashboardLoaded)
        viewModel.roamingResponse.observe(viewLifecycleOwner, ::onRoamingResponse)
        viewModel.roamingHidden.observe(viewLifecycleOwner, ::onRoamingHidden)
        viewModel.detailsRequested.observe(viewLifecycleOwner, ::onDetailsRequested)
        viewModel.packageRequested.observe(viewLifecycleOwner, ::onPackageRequested)
    }

    companion object Factory {

        infix fun newInstance(bundle: Bundle?) = RoamingFragment().apply {
            arguments = bundle
        }
    }

    private fun onRoamingActionClick(view: View) {
        viewModel.onRoamingActionClick()
    }

    private fun onSubAccountsClick(view: View) {
        viewModel.showSubAccountsDialog(childFragmentManager)
    }

    /**
     * Each usage row passes its own fixed key to openPackage: ROAMING_DATA, ROAMING_VOICE or
     * ROAMING_SMS.
     */
    private fun onDataClick(view: View) {
        viewModel.openPackage("ROAMING_DATA")
    }

    private fun onVoiceClick(view: View) {
        viewModel.openPackage("ROAMING_VOICE")
    }

    private fun onSmsClick(view: View) {
        viewModel.openPackage("ROAMING_SMS")
    }

    private fun onTransferToRoamingClick(view: View) {
        viewModel.transferToRoaming(getFragmentContext())
    }

    private fun onTransferToRefillClick(view: View) {
        viewModel.transferToRefill(getFragmentContext())
    }

    /**
     * This method changes no views itself; it only hands the data to the view model.
     */
    fun loadDashboardInfo(dashboardInfo: DashboardInfo?) {
        viewModel.loadDashboardInfo(dashboardInfo)
    }

    fun hideRoamingViews() {
         requireView().findViewById<ConstraintLayout>(R.id.layoutData).visibility = View.GONE
         requireView().findViewById<ConstraintLayout>(R.id.layoutRoamingExtras).visibility = View.GONE
    }

    fun showLoading() {
    }

    fun hideLoading() {
    }

    fun openRoamingDetails(bundle: Bundle, tag: String?) {
        Navigator.navigate(requireContext(),"ROAMING_DETAILS", tag, bundle)
    }

    fun openDashboardPackage(bundle: Bundle, tag: String?) {
        Navigator.navigate(requireContext(),"DASHBOARD_PACKAGE", tag, bundle)
    }

    fun openUrl(url: String) {
    }

    fun onStatusUpdated(status: Status) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone number and balance name views serve as both labels and buttons. Tapping the
        // number opens the sub-accounts dialog in childFragmentManager, and tapping the balance
        // name starts a refill transfer; showDashboardInfo fills both texts.
        view.findViewById<TextView>(R.id.tvRoamingAction).setOnClickListener(::onRoamingActionClick)
        view.findViewById<TextView>(R.id.tvPhoneNumber).setOnClickListener(::onSubAccountsClick)
        view.findViewById<ConstraintLayout>(R.id.layoutData).setOnClickListener(::onDataClick)
        view.findViewById<ConstraintLayout>(R.id.layoutVoice).setOnClickListener(::onVoiceClick)
        view.findViewById<ConstraintLayout>(R.id.layoutSms).setOnClickListener(::onSmsClick)
        view.findViewById<ConstraintLayout>(R.id.layoutTransferToRoaming).setOnClickListener(::onTransferToRoamingClick)
        view.findViewById<TextView>(R.id.tvBalanceName).setOnClickListener(::onTransferToRefillClick)
        observeViewModel()
    }

    /**
     * Finds the call row's amount, warning and progress views and passes them to showUsage, which
     * holds the shared display rules; the internet and SMS methods do the same for their rows.
     */
    fun showCallAmount(dashboardBundle: RoamingBundle) {
        val amount: TextView = requireView().findViewById<TextView>(R.id.tvCallAmount)
        val warning: TextView = requireView().findViewById<TextView>(R.id.tvCallWarning)
        val progress: ProgressBar = requireView().findViewById<ProgressBar>(R.id.progressCall)
        showUsage(dashboardBundle, amount, warning, progress)
    }

    fun showRoamingCountry(roaming: RoamingResponse) {
        requireView().findViewById<TextView>(R.id.tvRoamingCountry).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvRoamingCountry).text = roaming.country.name.local
    }

    /**
     * The phone text is built from viewModel.phone through getFormattedSubAccount, not from
     * dashboardInfo. The balance name is written only when its local text is non-null, so
     * otherwise the previous text stays.
     */
    fun showDashboardInfo(dashboardInfo: DashboardInfo) {
        requireView().findViewById<TextView>(R.id.tvPhoneNumber).text =
            getString(R.string.formatted_number, viewModel.getFormattedSubAccount(getFragmentContext(),viewModel.phone))
        dashboardInfo.balanceName?.local?.let {
            requireView().findViewById<TextView>(R.id.tvBalanceName).text = dashboardInfo.balanceName?.local
        }
    }

    fun showInternetAmount(dashboardBundle: RoamingBundle) {
        val amount: TextView = requireView().findViewById<TextView>(R.id.tvInternetAmount)
        val warning: TextView = requireView().findViewById<TextView>(R.id.tvInternetWarning)
        val progress: ProgressBar = requireView().findViewById<ProgressBar>(R.id.progressInternet)
        showUsage(dashboardBundle, amount, warning, progress)
    }

    fun showSmsAmount(dashboardBundle: RoamingBundle) {
        val amount: TextView = requireView().findViewById<TextView>(R.id.tvSMSAmount)
        val warning: TextView = requireView().findViewById<TextView>(R.id.tvSMSWarning)
        val progress: ProgressBar = requireView().findViewById<ProgressBar>(R.id.progressSMS)
        showUsage(dashboardBundle, amount, warning, progress)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_roaming2, container, false)
    }

    /**
     * Passes the application and argument bundle to RoamingViewModel. The cast to T holds only
     * because this fragment asks the provider for RoamingViewModel alone.
     */
    class RoamingViewModelFactory(
        private val application: Application?,
        private val bundle: Bundle?
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RoamingViewModel(
                application!!,
                bundle
            ) as T
        }
    }

    /**
     * Renders one usage row: the amount shows the local form of the rounded leftover. A null
     * percentage hides the bar and sets its progress to 0; otherwise the bar is shown and set to
     * percentage converted with toInt. Any non-null warning shows the fixed top-up string rather
     * than the warning's own content and colors the amount red4. With no warning, the label is
     * hidden and the amount returns to black, which resets a row that showed a warning earlier.
     */
    fun showUsage(dashboardBundle: RoamingBundle, tvAmount: TextView, tvWarning: TextView, progressBar: ProgressBar) {
        tvAmount.text = dashboardBundle.leftoverRounded.local
        val percent: Int = if (dashboardBundle.percentage != null) {
            progressBar.visibility = View.VISIBLE
            dashboardBundle.percentage!!.toInt()
        } else {
            progressBar.visibility = View.GONE
            0
        }

        progressBar.progress = percent

        if (dashboardBundle.warning != null) {
            tvWarning.visibility = View.VISIBLE
            tvWarning.text = getString(R.string.you_top_up_balance)
            tvAmount.setTextColor(
                ContextCompat.getColor(
                    getFragmentContext(),
                    R.color.red4
                )
            )
        } else {
            tvWarning.visibility = View.GONE
            tvAmount.setTextColor(ContextCompat.getColor(getFragmentContext(), R.color.black))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
