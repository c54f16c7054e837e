/*
 * Drives a dashboard screen of four lists (extra bundles, roaming bundles, available services and
 * connected services), a recharge banner, a disable banner, a progress bar, a loading overlay and
 * an auto-update label, all from one DashboardViewModel. onViewCreated builds each adapter with an
 * empty list and click listeners that forward to the view model. It then subscribes to the view
 * model's LiveData streams. Each stream goes through a private on…Changed handler that drops or
 * branches on null before calling a public show, hide or set method that edits the views. The
 * adapters, the arguments Bundle and the lazily built view model are the state that the setup, the
 * listeners and the observers share.
 */
package com.solvarel.dmvno.mvvm.dashboard.service

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.adapter.AvailableServicesAdapter
import com.solvarel.dmvno.adapter.ConnectedServicesAdapter
import com.solvarel.dmvno.adapter.DashboardBundlesAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.dashboard.AvailableBundle
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.dmvno.model.roaming.RoamingAvailableBundle
import com.solvarel.izi.R
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.roaming.RoamingBundlesAdapter
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.viewmodel.dashboard.DashboardViewModel

/**
 * Every view lookup goes through requireView(), so the methods below may only run while the
 * fragment's view exists; the observers are tied to viewLifecycleOwner for that reason.
 */
class DashboardPackageFragment : BaseFragment() {

    companion object {
        /**
         * The given Bundle becomes the fragment's arguments, which the view model factory and
         * getConnectedAvailableBundle read later; a null Bundle leaves the arguments null.
         */
        fun newInstance(bundle: Bundle?): DashboardPackageFragment {
            val fragment = DashboardPackageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The four adapters are lateinit and assigned in onViewCreated; any update method that runs
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var availableServicesAdapter: AvailableServicesAdapter

    private lateinit var dashboardBundlesAdapter: DashboardBundlesAdapter

    private lateinit var roamingBundlesAdapter: RoamingBundlesAdapter

    private lateinit var connectedServicesAdapter: ConnectedServicesAdapter

    /**
     * Built on first access and scoped to this fragment's ViewModelStore, so later accesses return
     * the same instance; the !! on the application means the first access must happen while the
     * fragment is attached to an activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, DashboardViewModel.ViewModelFactory(
            activity?.application!!,
            arguments
        )).get(DashboardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard_package, container, false)
    }

    /**
     * Every adapter is created and attached before observeViewModel runs, so a value delivered by
     * an observer always finds its adapter initialised.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fixed size tells the RecyclerView that adapter changes do not alter its own bounds, and
        // with nested scrolling disabled the list does not join in nested scrolling with a parent;
        // the other lists get the same settings.
        requireView().findViewById<RecyclerView>(R.id.rvDashboardBundles).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvDashboardBundles).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rvDashboardBundles).layoutManager = LinearLayoutManager(activity)
        // The adapter starts with an empty ArrayList; its real contents arrive through
        // showExtraBundles when the dashboardBundles stream emits.
        dashboardBundlesAdapter = DashboardBundlesAdapter(requireContext(), ArrayList(), object:
            DashboardBundlesAdapter.BundleClickListener {
            override fun onEnableClick(availableBundle: AvailableBundle?) {
                // A null bundle or a null description throws at description!!, and a null charge
                // throws at charge!!; after the !! the compiler smart-casts availableBundle to
                // non-null, which is why the later accesses need no safe call.
                viewModel.showEnableMessage(requireView().findViewById<RecyclerView>(R.id.rvDashboardBundles) as View, availableBundle?.description!!.local,
                    availableBundle.id, availableBundle.charge!!.toInt(),
                    availableBundle.type)
            }

            override fun onBundleClick(availableBundle: AvailableBundle?, position: Int) {
                // The string "bundle" and the row position go to the view model together with the
                // id, which may be null when the clicked item is null.
                viewModel.transferToNextPage(requireContext(), availableBundle?.id, "bundle", position)
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rvDashboardBundles).adapter = dashboardBundlesAdapter

        // The roaming list is set up the same way as the bundles list, but its listener passes the
        // roaming RecyclerView as the anchor view and "roaming" as the page tag.
        requireView().findViewById<RecyclerView>(R.id.rvRoamingBundles).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvRoamingBundles).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rvRoamingBundles).layoutManager = LinearLayoutManager(activity)
        roamingBundlesAdapter = RoamingBundlesAdapter(requireContext(), ArrayList(), object:
            RoamingBundlesAdapter.RoamingBundleClickListener {
            override fun onEnableClick(roamingAvailableBundle: RoamingAvailableBundle?) {
                // This has the same null rules as the bundle listener: a null item, description or
                // charge throws before showEnableMessage is reached.
                viewModel.showEnableMessage(requireView().findViewById<RecyclerView>(R.id.rvRoamingBundles) as View, roamingAvailableBundle?.description!!.local,
                    roamingAvailableBundle.id, roamingAvailableBundle.charge!!.toInt(),
                    roamingAvailableBundle.type)
            }

            override fun onBundleClick(roamingAvailableBundle: RoamingAvailableBundle?, position: Int) {
                viewModel.transferToNextPage(requireContext(), roamingAvailableBundle?.id, "roaming", position)
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rvRoamingBundles).adapter = roamingBundlesAdapter

        // This list gets an explicit vertical, non-reversed LinearLayoutManager, while the two
        // bundle lists use the activity-based constructor.
        requireView().findViewById<RecyclerView>(R.id.rvAvailableServices).layoutManager =LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvAvailableServices).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rvAvailableServices).setHasFixedSize(true)
        availableServicesAdapter = AvailableServicesAdapter(requireContext(), ArrayList(), object:
            AvailableServicesAdapter.ServiceClickListener {
            override fun onServiceClick(view: View, service: Service?) {
                viewModel.transferToServiceInfo(requireContext(), service)
            }

            override fun onEnableClick(view: View, service: Service?) {
                // The service is force-unwrapped first, so a null service throws here; the charge
                // is also force-unwrapped and converted with toInt before it reaches
                // showEnableMessage.
                val desc = service!!.description.local
                viewModel.showEnableMessage(requireView().findViewById<RecyclerView>(R.id.rvAvailableServices) as View, desc,
                    service.id, service.charge!!.toInt(),
                    service.type)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rvAvailableServices).adapter = availableServicesAdapter

        requireView().findViewById<RecyclerView>(R.id.rvConnectedServices).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.rvConnectedServices).setHasFixedSize(true)
        // Unlike the other adapters, this one takes no Context and its RecyclerView is given no
        // layout manager in this method.
        connectedServicesAdapter = ConnectedServicesAdapter(ArrayList(), object:
            ConnectedServicesAdapter.ConnectedServiceClickListener {
            override fun onServiceClick(view: View, service: Service?) {
                viewModel.transferToServiceInfo(requireContext(), service)
            }

            // The clicked service is ignored; a refill click always goes to the same refill flow.
            override fun onRefillClick(view: View, service: Service?) {
                viewModel.transferToRefill(requireContext())
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rvConnectedServices).adapter = connectedServicesAdapter

        // The whole recharge row is clickable, and a click opens the same recharge screen that the
        // rechargeEvent stream can trigger.
        requireView().findViewById<RelativeLayout>(R.id.rlRecharge).setOnClickListener {
            onRechargeClicked(it)
        }

        // The arguments set the first auto-update text before any observer runs; later
        // autoUpdateState emissions overwrite it through setAutoUpdateState, which also changes
        // the label and typeface.
        if (viewModel.getConnectedAvailableBundle(arguments)) {
            requireView().findViewById<TextView>(R.id.tvAutoUpdate).text = getString(R.string.auto_update_on)
        } else {
            requireView().findViewById<TextView>(R.id.tvAutoUpdate).text = getString(R.string.auto_update_off)
        }

        requireView().findViewById<CardView>(R.id.llDisable).setOnClickListener {
            onDisableClicked(it)
        }

        // Observing is the last step of setup, so every view, adapter and click listener exists
        // before the first emission arrives.
        observeViewModel()
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops receiving values once the view is
     * destroyed; this keeps requireView() in the handlers from running without a view.
     */
    fun observeViewModel() {
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner
        ) { showLoading ->
            onLoadingChanged(this, showLoading)
        }
        viewModel.dashboardBundlesVisibility().observe(
            viewLifecycleOwner
        ) { bundles -> onDashboardBundlesChanged(this, bundles) }
        viewModel.roamingBundlesVisibility().observe(
            viewLifecycleOwner
        ) { bundles -> onRoamingStateChanged(this, bundles) }
        viewModel.disableMessage().observe(
            viewLifecycleOwner
        ) { banner -> onBannerChanged(this, banner) }
        viewModel.rechargeEvent().observe(
            viewLifecycleOwner
        ) { recharge -> onRechargeRequested(this, recharge) }
        viewModel.titles().observe(
            viewLifecycleOwner
        ) { redefine -> onTitlesChanged(this, redefine) }
        viewModel.rechargeBanner().observe(
            viewLifecycleOwner
        ) { redefine -> onBannerVisibilityChanged(this, redefine) }
        viewModel.autoUpdateState().observe(
            viewLifecycleOwner
        ) { connected -> onAutoUpdateChanged(this, connected) }
        viewModel.availableServices().observe(
            viewLifecycleOwner
        ) { connected -> onAvailableServicesChanged(this, connected) }
        viewModel.connectedServices().observe(
            viewLifecycleOwner
        ) { connected -> onConnectedServicesChanged(this, connected) }
        viewModel.dashboardBundles().observe(
            viewLifecycleOwner
        ) { connected -> onExtraBundlesChanged(this, connected) }
        viewModel.roamingBundles().observe(
            viewLifecycleOwner
        ) { connected -> onRoamingBundlesChanged(this, connected) }
        viewModel.progress().observe(
            viewLifecycleOwner
        ) { loaded -> onProgressChanged(this, loaded) }
        viewModel.servicesHeaderState().observe(
            viewLifecycleOwner
        ) { visibility -> onMessageVisibilityChanged(this, visibility) }
        // Both error streams react the same way, with a long toast followed by navigation to
        // "DASHBOARD".
        viewModel.addServiceResponse.observe(
            viewLifecycleOwner
        ) { error -> showAddServiceErrorEvent(this, error) }
        viewModel.errorResponse().observe(
            viewLifecycleOwner
        ) { error -> showErrorEventToast(this, error) }
    }

    /**
     * A null event is ignored; otherwise the local error description is shown first and navigation
     * to "DASHBOARD" follows.
     */
    private fun showAddServiceErrorEvent(caseInstance: DashboardPackageFragment, error: TextBlock?) {
        if (error != null) {
            viewModel.showLongToastMessage(requireContext(), error.errorDescription().local)
            Navigator.navigateTo(requireContext(), "DASHBOARD")
        }
    }

    private fun showErrorEventToast(caseInstance: DashboardPackageFragment, error: TextBlock?) {
        if (error != null) {
            viewModel.showLongToastMessage(requireContext(), error.errorDescription().local)
            Navigator.navigateTo(requireContext(), "DASHBOARD")
        }
    }

    /**
     * Any non-null value, true or false, hides the services header; only null leaves it as it is.
     */
    private fun onMessageVisibilityChanged(caseInstance: DashboardPackageFragment, visibility: Boolean?) {
        if (visibility != null) {
            requireView().findViewById<TextView>(R.id.tvServicesHeader).visibility = View.GONE
        }
    }

    // The progress bar is only revealed once a value arrives; a null value resets it to zero
    fun updateProgress(loaded: Double?) {
        // The value is truncated by toInt, so 42.7 becomes 42; this method never hides the bar
        // once it has been made visible.
        var part = 0
        if (loaded != null) {
            part = loaded.toInt()
            requireView().findViewById<ProgressBar>(R.id.pbProgress).visibility = View.VISIBLE
        }
        requireView().findViewById<ProgressBar>(R.id.pbProgress).progress = part
    }

    fun setTitles(header: String?, description: String?) {
        requireView().findViewById<TextView>(R.id.tvTitle).text = header
        requireView().findViewById<TextView>(R.id.tvDescription).text = description
    }

    fun navigateToRecharge() {
        // The channel is resolved from the current context each time, and the screen is opened
        // with a new empty Bundle, so no arguments are carried over.
        Navigator.openScreen(requireContext(), "RECHARGE", ChannelResolver.resolve(requireContext(), "RECHARGE"), Bundle())
    }

    private fun onRechargeClicked(view: View?) {
        navigateToRecharge()
    }

    fun showDashboardBundles() {
        requireView().findViewById<RecyclerView>(R.id.rvDashboardBundles).visibility = View.VISIBLE
    }

    /**
     * The card is made visible even when the text is null, in which case the TextView shows no
     * text.
     */
    fun showBanner(text: String?) {
        requireView().findViewById<TextView>(R.id.tvDisableMessage).text = text
        requireView().findViewById<CardView>(R.id.llDisable).visibility = View. VISIBLE
    }

    /**
     * Roaming mode shows the roaming list and hides the services header, both service lists and
     * the services container; hideRoamingBundles hides only the roaming list and leaves those
     * sections hidden.
     */
    fun showRoamingState() {
        requireView().findViewById<RecyclerView>(R.id.rvRoamingBundles).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvServicesHeader).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvAvailableServices).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rvConnectedServices).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.clServices).visibility = View.GONE
    }

    fun hideLoadingOverlay() {
        requireView().findViewById<FrameLayout>(R.id.flLoading).visibility = View.GONE
    }

    fun showLoadingOverlay() {
        requireView().findViewById<FrameLayout>(R.id.flLoading).visibility = View.VISIBLE
    }

    fun hideDashboardBundles() {
        requireView().findViewById<RecyclerView>(R.id.rvDashboardBundles).visibility = View.GONE
    }

    fun hideRoamingBundles() {
        requireView().findViewById<RecyclerView>(R.id.rvRoamingBundles).visibility = View.GONE
    }

    fun showConnectedServices(extraServices: List<Service?>) {
        connectedServicesAdapter.updateItems(extraServices)
        // An empty list hides the RecyclerView and a non-empty one shows it; for example, three
        // services are loaded into the adapter and the list becomes visible. The three methods
        // below follow the same rule.
        requireView().findViewById<RecyclerView>(R.id.rvConnectedServices).visibility = if(extraServices.isEmpty()){View.GONE} else {View.VISIBLE}
    }

    fun showExtraBundles(extraServices: List<AvailableBundle?>) {
        dashboardBundlesAdapter.updateItems(extraServices)
        requireView().findViewById<RecyclerView>(R.id.rvDashboardBundles).visibility = if(extraServices.isEmpty()){View.GONE} else {View.VISIBLE}
    }

    fun showAvailableServices(extraServices: List<Service?>) {
        availableServicesAdapter.updateItems(extraServices)
        requireView().findViewById<RecyclerView>(R.id.rvAvailableServices).visibility = if(extraServices.isEmpty()){View.GONE} else {View.VISIBLE}
    }

    fun showRoamingBundles(extraServices: List<RoamingAvailableBundle?>) {
        roamingBundlesAdapter.updateItems(extraServices)
        requireView().findViewById<RecyclerView>(R.id.rvRoamingBundles).visibility = if(extraServices.isEmpty()){View.GONE} else {View.VISIBLE}
    }

    /**
     * The on branch sets the bold typeface; the off branch hides the label, changes the text and
     * sets the default typeface.
     */
    fun setAutoUpdateState(isChecked: Boolean) {
        if (isChecked) {
            requireView().findViewById<TextView>(R.id.tvAutoUpdateLabel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvAutoUpdate).typeface = Typeface.DEFAULT_BOLD
            requireView().findViewById<TextView>(R.id.tvAutoUpdate).text = getString(R.string.auto_update_on)
        } else {
            requireView().findViewById<TextView>(R.id.tvAutoUpdateLabel).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvAutoUpdate).typeface = Typeface.DEFAULT
            requireView().findViewById<TextView>(R.id.tvAutoUpdate).text = getString(R.string.auto_update_off)
        }
    }

    private fun onDisableClicked(view: View?) {
        // The disable card itself, looked up again by id, is what gets passed to the view model;
        // the clicked view parameter is not used.
        viewModel.disable(requireView().findViewById(R.id.llDisable))
    }

    /**
     * A null value matches neither branch, so the overlay keeps its current visibility; the bundle
     * and roaming handlers below treat null the same way.
     */
    private fun onLoadingChanged(caseInstance: DashboardPackageFragment, isLoading: Boolean?) {
        when (isLoading) {
            true -> caseInstance.showLoadingOverlay()
            false -> caseInstance.hideLoadingOverlay()
            null -> Unit
        }
    }

    private fun onDashboardBundlesChanged(
        caseInstance: DashboardPackageFragment,
        showList: Boolean?
    ) {
        when (showList) {
            true -> caseInstance.showDashboardBundles()
            false -> caseInstance.hideDashboardBundles()
            null -> Unit
        }
    }

    private fun onRoamingStateChanged(
        caseInstance: DashboardPackageFragment,
        showList: Boolean?
    ) {
        // True switches the screen into roaming mode through showRoamingState, and false only
        // hides the roaming list.
        when (showList) {
            true -> caseInstance.showRoamingState()
            false -> caseInstance.hideRoamingBundles()
            null -> Unit
        }
    }

    private fun onBannerChanged(caseInstance: DashboardPackageFragment, text: String?) {
            // Every emission, null included, makes the disable card visible; nothing in this file
            // hides it again.
            caseInstance.showBanner(text)
    }

    private fun onRechargeRequested(caseInstance: DashboardPackageFragment,
                                    visibility: Boolean?
    ) {
        // Any non-null value, including false, opens the recharge screen; only null is ignored.
        if (visibility != null) {
            caseInstance.navigateToRecharge()
        }
    }

    private fun onTitlesChanged(caseInstance: DashboardPackageFragment,
                                parts: Pair<String?, String?>
    ) {
        // The first element of the pair fills the title and the second fills the description, and
        // either may be null.
        caseInstance.setTitles(parts.first, parts.second)
    }

    private fun onBannerVisibilityChanged(caseInstance: DashboardPackageFragment,
                                parts: Pair<Boolean, String?>
    ) {
        caseInstance.setBannerVisibility(parts.first, parts.second)
    }

    // Shows the recharge banner with the given text, or hides it
    fun setBannerVisibility(state: Boolean, type: String?) {
        if (state) {
            requireView().findViewById<RelativeLayout>(R.id.rlRecharge).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvRechargeMessage).text = type
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlRecharge).visibility = View.GONE
        }
    }

    private fun onAutoUpdateChanged(caseInstance: DashboardPackageFragment,
                                   isChecked: Boolean
    ) {
        // The parameter is a non-null Boolean, so every emission picks one of the two branches in
        // setAutoUpdateState.
        caseInstance.setAutoUpdateState(isChecked)
    }

    private fun onAvailableServicesChanged(caseInstance: DashboardPackageFragment,
                                    list: List<Service?>?
    ) {
        // A null list leaves the adapter and the visibility unchanged, while an empty list hides
        // the RecyclerView through showAvailableServices; the next three handlers work the same
        // way.
        if (list != null) {
            caseInstance.showAvailableServices(list)
        }
    }

    private fun onConnectedServicesChanged(caseInstance: DashboardPackageFragment,
                                           list: List<Service?>?
    ) {
        if (list != null) {
            caseInstance.showConnectedServices(list)
        }
    }

    private fun onExtraBundlesChanged(caseInstance: DashboardPackageFragment,
                                           list: List<AvailableBundle?>?
    ) {
        if (list != null) {
            caseInstance.showExtraBundles(list)
        }
    }

    private fun onRoamingBundlesChanged(caseInstance: DashboardPackageFragment,
                                      list: List<RoamingAvailableBundle?>?
    ) {
        if (list != null) {
            caseInstance.showRoamingBundles(list)
        }
    }

    /**
     * Null is passed through unchanged, so updateProgress resets the bar to zero rather than
     * skipping the update.
     */
    private fun onProgressChanged(caseInstance: DashboardPackageFragment,
                                        loading: Double?
    ) {
        caseInstance.updateProgress(loading)
    }

}
