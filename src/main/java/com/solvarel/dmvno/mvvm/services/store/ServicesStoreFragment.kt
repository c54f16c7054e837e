/*
 * Shows extra services in two tabbed lists, services and promos, each with its own RecyclerView
 * and adapter, and uses the swipe-to-refresh layout as the loading indicator. A
 * ServicesStoreViewModel, built lazily from the application, resources and the "PAGE" argument, drives
 * the screen through LiveData for loading state, the selected tab, both lists and the service to
 * open. Tab taps and item clicks go back into that view model. The tab views, empty labels and
 * list visibility change only in the selected-tab handlers. Views are set up in onViewCreated
 * before any observer is attached. Services load when observers are attached, on pull-to-refresh
 * and when onHiddenChanged gets false.
 */
package com.solvarel.dmvno.mvvm.services.store

import adapters.PromosAdapter
import adapters.ServicesAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.google.android.material.tabs.TabLayout
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.services.ExtraService
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.deeplink.DeeplinkResolver
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.services.store.ServicesStoreViewModel

class ServicesStoreFragment : BaseFragment() {

    companion object {
        /**
         * The arguments, possibly null, go to setArguments on the new instance; storeViewModel later reads
         * "PAGE" through arguments.
         */
        fun newInstance(
            arguments: Bundle?
        ): ServicesStoreFragment {
            return ServicesStoreFragment().apply {
                setArguments(arguments)
            }
        }

        private fun storeViewModelOf(
            fragment: ServicesStoreFragment
        ): ServicesStoreViewModel {
            return fragment.storeViewModel
        }

        private fun handleLoading(
            fragment: ServicesStoreFragment,
            loading: Boolean?
        ) {
            // A null value leaves the refresh indicator as it is.
            when {
                loading == true -> fragment.showLoading()
                loading == false -> fragment.hideLoading()
            }
        }

        private fun handleSelectedTab(
            fragment: ServicesStoreFragment,
            tab: ServicesStoreViewModel.SelectedTab?
        ) {
            // A null tab or any other value changes nothing on screen.
            when {
                tab == ServicesStoreViewModel.SelectedTab.Services -> {
                    fragment.showServicesTab()
                }
                tab == ServicesStoreViewModel.SelectedTab.Promos -> {
                    fragment.showPromoTab()
                }
            }
        }

        private fun handleServiceEvent(
            fragment: ServicesStoreFragment,
            resource: Event<*>?
        ) {
            // A null resource or null content returns early, and content that is not an
            // ExtraService makes the cast throw ClassCastException.
            val service = resource?.getContent() as ExtraService? ?: return
            fragment.openService(service)
        }

        private fun refreshServices(
            fragment: ServicesStoreFragment
        ) {
            fragment.storeViewModel.loadServices()
        }
    }

    /**
     * Only onTabSelected acts; onTabUnselected and onTabReselected are left empty on purpose.
     */
    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Empty
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Empty
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A result of 0 selects services and 1 selects promos; a null tab or any other number
            // does nothing.
            when (tab?.position) {
                0 -> storeViewModelOf(this@ServicesStoreFragment).onServicesTabSelected()
                1 -> storeViewModelOf(this@ServicesStoreFragment).onPromosTabSelected()
            }
        }
    }

    /**
     * Both adapters are created on first use in setupViews, and that first use can also create
     * storeViewModel; item clicks go straight to onExtraServiceClicked.
     */
    private val servicesAdapter by lazy {
        ServicesAdapter(storeViewModelOf(this)::onExtraServiceClicked)
    }

    private val promoAdapter by lazy {
        PromosAdapter(storeViewModelOf(this)::onExtraServiceClicked)
    }

    /**
     * Created on first access; the !! throws if activity or its application is null. ViewModelProvider
     * returns the stored instance when one exists, so the factory arguments, including "PAGE",
     * apply only when it is first created.
     */
    private val storeViewModel by lazy {
        val application = activity?.application!!
        val resources = resources
        val page = arguments?.getString("PAGE")
        val factory = ServicesStoreViewModel.Factory(application, resources, page)
        ViewModelProvider(this, factory).get(ServicesStoreViewModel::class.java)
    }

    /**
     * The base class gets the same instance this fragment observes.
     */
    override fun provideViewModel(): BaseViewModel {
        return storeViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_services_store, container, false)
    }

    private fun observeViewModel() {
        storeViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            handleLoading(this, it)
        }
        storeViewModel.selectedTabLiveData.observe(viewLifecycleOwner) {
            handleSelectedTab(this, it)
        }
        storeViewModel.servicesLiveData.observe(viewLifecycleOwner, this::showServices)
        storeViewModel.promosLiveData.observe(viewLifecycleOwner, this::showPromos)
        storeViewModel.openServiceLiveData.observe(viewLifecycleOwner) {
            handleServiceEvent(this, it)
        }
        // The load starts only after every observer is registered, so its first loading, tab and
        // list updates all reach the handlers above.
        storeViewModel.loadServices()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun onHiddenChanged(allowed: Boolean) {
        super.onHiddenChanged(allowed)

        // Services reload only when onHiddenChanged is called with false; true only runs the base behaviour.
        if (!allowed) {
            storeViewModel.loadServices()
        }
    }

    private fun setupViews() {
        // requireView throws IllegalStateException without a view; this runs from onViewCreated,
        // where the view exists.
        with(requireView()) {
            findViewById<SwipeRefreshLayout>(R.id.services_layout).setOnRefreshListener {
                refreshServices(this@ServicesStoreFragment)
            }
            findViewById<TabLayout>(R.id.services_tabs).addOnTabSelectedListener(tabSelectionListener)
            findViewById<RecyclerView>(R.id.services_list).layoutManager = LinearLayoutManager(activity)
            findViewById<RecyclerView>(R.id.services_list).adapter = servicesAdapter
            findViewById<RecyclerView>(R.id.promo_list).layoutManager = LinearLayoutManager(activity)
            findViewById<RecyclerView>(R.id.promo_list).adapter = promoAdapter
        }
    }

    /**
     * Packs the service into a bundle, then acts on the alias that DeeplinkResolver gives for its
     * deeplink. A null alias stops there. "INVITATION_PROMO_INFO" first sends a "PROMO_VIEWED"
     * Intent through LocalBroadcastManager and then still reaches the generic navigate branch with that alias.
     * "ESIM_OPTIONS" and "FAMILY_DESCRIPTION" get their own handling, and every other alias is
     * navigated to with the bundle.
     */
    fun openService(data: ExtraService) {
        val bundle = Bundle()
        // A missing deeplink becomes an empty string and is still passed to the resolver.
        val deeplink = data.deeplink ?: ""
        val image = data.image?.imageUrl
        val badgeValue = data.badgeValue?.getLocal()
        val isConnected = data.isConnected
        val title = data.title?.getLocal()
        val description = data.description?.getLocal()
        // Optional fields that are null are stored as null strings, so receivers must handle an
        // absent image, badge, name or description.
        bundle.putString("ID", data.type)
        bundle.putString("MAIN_IMAGE", image)
        bundle.putString("BADGE_VALUE", badgeValue)
        bundle.putString("NAME", title)
        bundle.putString("DESCRIPTION", description)
        bundle.putBoolean("IS_CONNECTED", isConnected)
        // Here SIGN_UP is always false and TYPE is always "service".
        bundle.putBoolean("SIGN_UP", false)
        bundle.putString("TYPE", "service")
        DeeplinkResolver.resolve(deeplink) {
            it ?: return@resolve
            if (it == "INVITATION_PROMO_INFO") {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(
                    baseContext
                ).sendBroadcast(
                    Intent("PROMO_VIEWED")
                )
            }
            if (it == "ESIM_OPTIONS") {
                // Example: a connected service opens the eSIM options through the view model; a
                // service that is not connected goes to "ESIM_WELCOME" with the bundle.
                if (isConnected) {
                    storeViewModel.openEsimOptions(baseContext)
                } else {
                    Navigator.navigate(
                        activity = baseContext,
                        alias = "ESIM_WELCOME",
                        channel = ChannelResolver.resolve(
                            baseContext,
                            "ESIM_WELCOME"
                        ),
                        additionData = bundle
                    )
                }
            } else if (it == "FAMILY_DESCRIPTION") {
                storeViewModel.openFamilyDescription(baseContext, bundle)
            } else {
                Navigator.navigate(
                    activity = baseContext,
                    alias = it,
                    channel = ChannelResolver.resolve(baseContext, it),
                    additionData = bundle
                )
            }
        }
    }

    fun showServices(extraServices: List<ExtraService>) {
        servicesAdapter.setItems(extraServices)
        // The empty label is only ever hidden here: if it shows for an empty list and 3 items
        // arrive, it goes to GONE. If the list later becomes empty again, the label stays hidden
        // until showServicesTab recomputes it.
        if (requireView().findViewById<TextView>(R.id.services_empty_label).visibility == View.VISIBLE) {
            if (extraServices.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.services_empty_label).visibility = View.GONE
            }
        }
    }

    fun showPromos(extraServices: List<ExtraService>) {
        // The promo empty label follows the same rule as in showServices: hidden here when items
        // arrive, recomputed only by showPromoTab.
        promoAdapter.setItems(extraServices)
        if (requireView().findViewById<TextView>(R.id.promo_empty_label).visibility == View.VISIBLE) {
            if (extraServices.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.promo_empty_label).visibility = View.GONE
            }
        }
    }

    fun showLoading() {
        // The pull-to-refresh spinner doubles as the loading indicator for every load, not only
        // user refreshes.
        requireView().findViewById<SwipeRefreshLayout>(R.id.services_layout).isRefreshing = true
    }

    fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.services_layout).isRefreshing = false
    }

    fun showServicesTab() {
        // The label reflects the adapter's count at the moment of switching, and the promo label
        // is always hidden on this tab.
        requireView().findViewById<TextView>(R.id.services_empty_label).visibility =
            if (servicesAdapter.itemCount == 0) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.promo_empty_label).visibility = View.GONE
        with(requireView().findViewById<TabLayout>(R.id.services_tabs)) {
            // tabSelectionListener is removed before getTabAt(0)?.select() and added back after it;
            // showPromoTab keeps the same order with getTabAt(1).
            removeOnTabSelectedListener(tabSelectionListener)
            getTabAt(0)?.select()
            addOnTabSelectedListener(tabSelectionListener)
        }
        // Visibility is switched first, so the alpha animations run on lists that are already
        // shown or hidden.
        requireView().findViewById<RecyclerView>(R.id.services_list).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.promo_list).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.services_list).animate().alpha(1f).start()
        requireView().findViewById<RecyclerView>(R.id.promo_list).animate().alpha(0f).start()
    }

    fun showPromoTab() {
        // Mirrors showServicesTab: the services label is always hidden, and the promo label shows
        // only when promoAdapter is empty at switch time.
        requireView().findViewById<TextView>(R.id.services_empty_label).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.promo_empty_label).visibility =
            if (promoAdapter.itemCount == 0) View.VISIBLE else View.GONE
        with(requireView().findViewById<TabLayout>(R.id.services_tabs)) {
            removeOnTabSelectedListener(tabSelectionListener)
            getTabAt(1)?.select()
            addOnTabSelectedListener(tabSelectionListener)
        }
        requireView().findViewById<RecyclerView>(R.id.services_list).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.promo_list).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.services_list).animate().alpha(0f).start()
        requireView().findViewById<RecyclerView>(R.id.promo_list).animate().alpha(1f).start()
    }
}
