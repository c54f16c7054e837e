/*
 * Hosts the dashboard screen: a ViewPager2 of child pages (main dashboard and roaming), a
 * horizontal extra-services list, a slider-dots row, a banner and pull-to-refresh. onCreateView
 * inflates the layout, then onViewCreated wires the pager, the list, the swipe listener and a
 * broadcast listener, and subscribes to the container view model. From then on the view model's
 * LiveData streams drive every view change through small handler methods. Refreshes come from the
 * swipe gesture, from child pages through RefreshCallback and from a DASHBOARD_INTENT_ACTION
 * broadcast, and all end in viewModel.refresh with the swipe layout. Dashboard data is passed on
 * to the activity-scoped shared view model and to the roaming page.
 */
package com.solvarel.dmvno.mvvm.dashboard.container

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.solvarel.dmvno.extraservices.ExtraServicesAdapter

import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.fragment.dashboard.DashboardFragment
import com.solvarel.dmvno.fragment.roaming.RoamingFragment
import com.solvarel.dmvno_domain.entities.services.ExtraService
import com.solvarel.izi.R

import com.solvarel.dmvno.event.Event

import com.solvarel.dmvno.deeplink.DeeplinkResolver

import com.solvarel.dmvno.util.ChannelResolver

import com.solvarel.dmvno.navigation.Navigator

import com.solvarel.dmvno.viewmodel.dashboard.RefreshCallback
import com.solvarel.dmvno.viewmodel.dashboard.DashboardContainerViewModel


import com.solvarel.dmvno.pager.DashboardPagerAdapter

import com.solvarel.dmvno.shared.DashboardSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements RefreshCallback itself, so child pages handed this instance can call requestRefresh
 * to reload the whole container.
 */
class DashboardContainerFragment : BroadcastReceiverFragment(), RefreshCallback {

    companion object {
        /**
         * The given args become the fragment arguments, which later feed the view model factory
         * and each roaming page.
         */
        fun newInstance(args: Bundle?): DashboardContainerFragment {
            val fragment = DashboardContainerFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Created on first use, when the arguments are set; the same instance is added to the pager on
     * every dashboard update.
     */
    private val dashboardFragment: DashboardFragment by lazy { DashboardFragment.getInstance(arguments) }

    /**
     * Replaced by showRoamingWithData whenever roaming data arrives, so updateRoamingInfo always
     * reaches the most recently created roaming page.
     */
    private lateinit var roamingFragment: RoamingFragment

    /**
     * Clicks go to viewModel.onExtraServiceClicked and come back through extraServiceClick, which
     * opens the chosen service.
     */
    private val extraServicesAdapter: ExtraServicesAdapter by lazy { ExtraServicesAdapter(viewModel::onExtraServiceClicked) }

    private val host: RefreshCallback = this

    /**
     * Ignores modelClass and always builds DashboardContainerViewModel with the application, the
     * arguments and this fragment. Application is force-unwrapped, so the view model must first be
     * requested while the fragment is attached to an activity.
     */
    class ViewModelFactory(
        private val application: Application?,
        private val bundle: Bundle?,
        private val fragment: DashboardContainerFragment
    ) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DashboardContainerViewModel(
            application!!,
            bundle,
            fragment
        ) as T
    }

    /**
     * Scoped to this fragment's ViewModelStore, so the factory runs only when no instance exists
     * yet and later calls reuse the stored one.
     */
    private val viewModel: DashboardContainerViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(activity?.application, arguments, this))
            .get(DashboardContainerViewModel::class.java)
    }

    // Shared with the activity, created through the Koin view model factory
    private val containerViewModel: DashboardSharedViewModel by sharedViewModel { parametersOf(arguments) }

    /**
     * Every observer is bound to viewLifecycleOwner, so this must run after the view exists, as it
     * does from onViewCreated, and the observers stop when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }

        viewModel.sliderDotsVisibility().observe(viewLifecycleOwner) {
            onSliderDotsVisibilityChanged(it)
        }

        viewModel.bannerVisibility().observe(viewLifecycleOwner) {
            onBannerVisibilityChanged(it)
        }

        viewModel.roamingInfo().observe(viewLifecycleOwner){
            onRoamingInfoChanged(it)
        }

        viewModel.dashboardInfo().observe(viewLifecycleOwner){
            onDashboardInfoChanged(it)
        }

        viewModel.containerInfo().observe(viewLifecycleOwner){
            onContainerInfoChanged(it)
        }

        viewModel.roamingFragmentInfo().observe(viewLifecycleOwner){
            onRoamingFragmentInfoChanged(it)
        }
        viewModel.extraServiceClick().observe(viewLifecycleOwner){
            onExtraServiceSelected(it)
        }

        viewModel.sliderDotsUpdate().observe(viewLifecycleOwner){
            onSliderDotsShouldShow(it)
        }

        viewModel.fragmentName().observe(viewLifecycleOwner){
            onFragmentNameChanged(it)
        }


        viewModel.adaptersRefresh().observe(viewLifecycleOwner){
            refreshAdapters(it)
        }
        viewModel.extraServices().observe(viewLifecycleOwner){
            onExtraServicesChanged(it)
        }
    }

    /**
     * A null value leaves the spinner as it is; only an explicit true or false changes it.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        if (isLoading == true) showLoading() else if(isLoading==false) hideLoading()
    }

    private fun onSliderDotsVisibilityChanged(isVisible: Boolean?) {
        if (isVisible == true) showSliderDots() else if(isVisible==false) hideSliderDots()
    }

    private fun onBannerVisibilityChanged(isVisible: Boolean?) {
        if (isVisible == true) showBanner() else if(isVisible==false) hideBanner()
    }

    private fun onRoamingInfoChanged(info: DashboardInfo?) {
        showRoamingWithData(info)
    }

    private fun onDashboardInfoChanged(info: DashboardInfo?) {
        refreshDashboardAdapter(info)
    }

    private fun onContainerInfoChanged(info: DashboardInfo?) {
        updateContainerInfo(info)
    }

    private fun onRoamingFragmentInfoChanged(info: DashboardInfo?) {
        updateRoamingInfo(info)
    }

    /**
     * Opens a service only when getContentIfNotHandled yields one; a null resource or null content
     * does nothing.
     */
    private fun onExtraServiceSelected(resource: Event<ExtraService>?) {
        resource?.getContentIfNotHandled()?.let {
            openExtraService(it)
        }
    }

    private fun onRefreshRequested() {
        viewModel.refresh(requireView().findViewById(R.id.swipeRefresh))
    }

    /**
     * Whatever the flag holds, the dots are rebuilt by handing the dots container to
     * setupSliderDots.
     */
    private fun onSliderDotsShouldShow(isVisible: Boolean?) {
        viewModel.setupSliderDots(requireView().findViewById(R.id.llSliderDots))
    }



    private fun onFragmentNameChanged(fragmentName: String) {
        showFragment(fragmentName)
    }

    /**
     * Redraws both the extra-services list and the pager in full.
     */
    private fun refreshAdapters(it: DashboardInfo?){
        extraServicesAdapter.notifyDataSetChanged()
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Tied to viewLifecycleOwner.lifecycle, so onViewCreated creates a new one for each view
     * before it sets the pager adapter.
     */
    private lateinit var pagerAdapter: DashboardPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = DashboardPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        view.findViewById<ViewPager2>(R.id.viewPager).adapter = pagerAdapter
        // Keeps up to two pages on each side of the current one created, so the dashboard and
        // roaming pages are not rebuilt when swiping between them.
        view.findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 2
        view.findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.onPageSelected(position)
            }
        })

        view.findViewById<RecyclerView>(R.id.extraServicesList).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        view.findViewById<RecyclerView>(R.id.extraServicesList).adapter = extraServicesAdapter

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            onRefreshRequested()
        }

        // The view model outlives a recreated fragment, so it is given the current one.
        viewModel.host = this
        // The view model receives the list view itself.
        viewModel.attachExtraServicesList(view.findViewById(R.id.extraServicesList))

        observeViewModel()

        // Both actions are registered, but the listener below refreshes only for
        // DASHBOARD_INTENT_ACTION.
        registerAction("REFRESH_ACTION")
        registerAction("DASHBOARD_INTENT_ACTION")
        setOnReceiveListener(object : BroadcastReceiverFragment.OnReceiveListener {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "DASHBOARD_INTENT_ACTION") {
                    // Uses the view captured in onViewCreated rather than requireView.
                    viewModel.refresh(view.findViewById(R.id.swipeRefresh))
                }
            }
        })
    }

    fun hideSliderDots() {
        requireView().findViewById<LinearLayout>(R.id.llSliderDots).visibility = View.GONE
    }

    fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setRefreshing(false)
    }

    fun hideBanner() {
        requireView().findViewById<ConstraintLayout>(R.id.bannerContainer).visibility = View.GONE
    }

    /**
     * Gathers the service's details into a bundle, with texts localized by getLocal, then lets
     * DeeplinkResolver turn the deeplink into a key; a missing deeplink is passed as an empty
     * string, and a null key opens nothing. For example, ESIM_OPTIONS with isConnected true goes
     * to viewModel.openEsimOptions, while with false it opens ESIM_WELCOME with the bundle.
     */
    fun openExtraService(data: ExtraService) {
        val bundle = Bundle()

        val deeplink = data.deeplink ?: ""
        val mainImage = data.image?.imageUrl
        val badgeValue = data.badgeValue?.getLocal()
        val isConnected = data.isConnected
        val name = data.title?.getLocal()
        val description = data.description?.getLocal()

        bundle.putString("ID", data.type)
        bundle.putString("MAIN_IMAGE", mainImage)
        bundle.putString("BADGE_VALUE", badgeValue)
        bundle.putString("NAME", name)
        bundle.putString("DESCRIPTION", description)
        bundle.putBoolean("IS_CONNECTED", isConnected)
        bundle.putBoolean("SIGN_UP", false)
        bundle.putString("TYPE", "service")

        DeeplinkResolver.resolve(deeplink) { key ->
            key?.let {
                // This check stands apart from the chain below, so after the PROMO_VIEWED intent
                // is sent the same key still reaches the generic openScreen branch.
                if (it == "INVITATION_PROMO_INFO") {
                    val intent = Intent("PROMO_VIEWED")
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                }
                if (it == "ESIM_OPTIONS") {
                    if (isConnected) {
                        viewModel.openEsimOptions(requireContext())
                    } else {
                        Navigator.openScreen(
                            requireContext(),
                            "ESIM_WELCOME",
                            ChannelResolver.resolve(
                                requireContext(),
                                "ESIM_WELCOME"
                            ),
                            bundle
                        )
                    }
                } else if (it == "FAMILY_DESCRIPTION") {
                    viewModel.openFamilyDescription(requireContext())
                } else {
                    // Any other key is treated as a screen name, with its channel resolved from
                    // that same key.
                    Navigator.openScreen(requireContext(), it, ChannelResolver.resolve(requireContext(), it), bundle)
                }
            }
        }
    }

    /**
     * Shows the pull-to-refresh spinner without the user swiping.
     */
    fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setRefreshing(true)
    }

    /**
     * Choosing a page by name is left to the pager adapter.
     */
    fun showFragment(fragmentName: String) {
        pagerAdapter.selectFragment(fragmentName)
    }

    fun onExtraServicesChanged(extraServices: List<ExtraService>) {
        extraServicesAdapter.setItems(extraServices)
    }

    fun showSliderDots() {
        requireView().findViewById<LinearLayout>(R.id.llSliderDots).visibility = View.VISIBLE
    }

    fun showBanner() {
        requireView().findViewById<ConstraintLayout>(R.id.bannerContainer).visibility = View.VISIBLE
    }

    /**
     * The shared view model lives in the activity's ViewModelStore, so other fragments of the same
     * activity read this data.
     */
    fun updateContainerInfo(info: DashboardInfo?){
        containerViewModel.setDashboardInfo(info)
    }

    fun updateRoamingInfo(info: DashboardInfo?){
        roamingFragment.loadDashboardInfo(info)
    }


    override fun requestRefresh() {
        viewModel.refresh(requireView().findViewById(R.id.swipeRefresh))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dashboard_container, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, so the surviving view model holds no destroyed fragment.
        viewModel.host = null
    }

    /**
     * Adds the same dashboardFragment instance on every call and redraws the pager in full; the
     * log prints the resulting page count.
     */
    fun refreshDashboardAdapter(info: DashboardInfo?) {
        pagerAdapter.addFragment(dashboardFragment)
        pagerAdapter.notifyDataSetChanged()
        Log.d("***", pagerAdapter.itemCount.toString())

    }

    // The dashboard data reaches the new roaming fragment through the arguments and is cleared afterwards
    fun showRoamingWithData(info: DashboardInfo?) {
        // Gson turns a null info into the JSON text null, and when arguments is null nothing is
        // stored and the roaming page receives null arguments.
        arguments?.putString("DASHBOARD_DATA", DMVNOApp.gson.toJson(info))
        roamingFragment = RoamingFragment.getInstance(arguments)
        pagerAdapter.addFragment(roamingFragment)
        arguments?.putString("DASHBOARD_DATA", null)
    }
}
