/*
 * Shows the extra-services store as two lists, available and connected, which a tab bar switches
 * between and pull-to-refresh reloads. The view model and both adapters are created lazily on
 * first access, and helper classes reach the private view model through the companion. Once the
 * view exists, listeners and adapters are attached first; then LiveData streams from the view
 * model drive loading, tab switching, list contents and detail navigation. A tapped service ends
 * in showExtraServiceDetails, which packs its fields into a bundle and hands its label to the
 * deeplink router.
 */
package com.solvarel.dmvno.services.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.services.adapters.AvailableExtraServicesAdapter
import com.solvarel.dmvno.services.adapters.ConnectedExtraServicesAdapter
import com.solvarel.dmvno.deeplink.DeeplinkRouter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.subscriptions.ExtraService
import com.solvarel.izi.R

class ServicesStoreFragment : BaseFragment(), ServicesStoreContract {

    /**
     * A single instance is kept so the tab methods below can remove and re-add exactly this
     * listener.
     */
    private val tabListener = ServicesTabListener(this)

    /**
     * The adapter is built on first access, and the view model is fetched for its click callback
     * at that moment; the default lazy mode is synchronized.
     */
    private val availableAdapterDelegate = lazy(AvailableAdapterFactory(this))

    private val connectedAdapterDelegate = lazy(ConnectedAdapterFactory(this))

    /**
     * Uses a ViewModelProvider scoped to this fragment, so the same view model is returned across
     * configuration changes.
     */
    private val viewModelDelegate = lazy(
        ServicesViewModelFactory(this)
    )

    private val storeViewModel: ServicesStoreViewModel by viewModelDelegate

    private val availableAdapter: AvailableExtraServicesAdapter by availableAdapterDelegate

    private val connectedAdapter: ConnectedExtraServicesAdapter by connectedAdapterDelegate

    /**
     * Exposes the store view model to BaseFragment; reading it creates the view model if that has
     * not happened yet.
     */
    override fun getViewModel(): BaseViewModel {
        return storeViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_services_store, container, false)
    }

    /**
     * Reloads services each time a hide/show transaction makes the fragment visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            storeViewModel.loadExtraServices()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()

        bindViewModel()
    }

    private fun bindViews() {
        // view!! throws when there is no view, so this may run only while the fragment's view
        // exists.
        view!!.run {
            findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)
                .setOnRefreshListener(RefreshListener(this@ServicesStoreFragment))

            findViewById<TabLayout>(ViewIds.tlServicesTypes).run {
                addOnTabSelectedListener(tabListener)
            }

            findViewById<RecyclerView>(ViewIds.rvAvailableServices).run {
                // Each list gets its own LinearLayoutManager, because one layout manager cannot be
                // attached to two RecyclerViews.
                layoutManager = LinearLayoutManager(activity)
                adapter = availableAdapter
            }

            findViewById<RecyclerView>(ViewIds.rvConnectedServices).run {
                layoutManager = LinearLayoutManager(activity)
                adapter = connectedAdapter
            }
        }
    }

    private fun bindViewModel() {
        storeViewModel.run {
            // Every observer uses viewLifecycleOwner, so it stops when the view is destroyed and
            // is not duplicated when a new view is bound.
            loading.observe(viewLifecycleOwner, LoadingStateObserver(this@ServicesStoreFragment))

            navigationEvent.observe(
                viewLifecycleOwner,
                ViewStateObserver(this@ServicesStoreFragment)
            )

            availableServices.observe(
                viewLifecycleOwner,
                CallbackObserver(AvailableServicesFunction(this@ServicesStoreFragment))
            )

            purchasedServices.observe(
                viewLifecycleOwner,
                CallbackObserver(ConnectedServicesFunction(this@ServicesStoreFragment))
            )

            extraServiceSelection.observe(
                viewLifecycleOwner,
                ExtraServiceEventObserver(this@ServicesStoreFragment)
            )
        }
    }

    fun hideRefreshing() {
        view!!.let {
            val refreshLayout = it.findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)

            refreshLayout.isRefreshing = false
        }
    }

    /**
     * Switches to the available tab. The placeholder shows only if the adapter is empty at this
     * moment: with 0 items it is visible, with 4 it is gone. The connected list and its
     * placeholder are hidden.
     */
    fun showAvailableServices() {
        view!!.let {
            it.findViewById<TextView>(ViewIds.tvAvailableServicesPlaceholder).run {
                visibility = if (availableAdapter.itemCount == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            it.findViewById<TextView>(ViewIds.tvConnectedServicesPlaceholder).run {
                visibility = View.GONE
            }

            // Detach the listener so the programmatic selection does not notify the view model
            it.findViewById<TabLayout>(ViewIds.tlServicesTypes).run {
                removeOnTabSelectedListener(tabListener)

                getTabAt(0)?.select()

                addOnTabSelectedListener(tabListener)
            }

            // Visibility changes at once; the alpha animations below then fade the shown list in
            // and the hidden one out.
            it.findViewById<RecyclerView>(ViewIds.rvAvailableServices).run {
                visibility = View.VISIBLE
            }

            it.findViewById<RecyclerView>(ViewIds.rvConnectedServices).run {
                visibility = View.GONE
            }

            it.findViewById<RecyclerView>(ViewIds.rvAvailableServices).animate().alpha(1F).start()
            it.findViewById<RecyclerView>(ViewIds.rvConnectedServices).animate().alpha(0F).start()
        }
    }

    /**
     * Does the same as showAvailableServices for the connected tab, at index 1.
     */
    fun showConnectedServices() {
        view!!.let {
            it.findViewById<TextView>(ViewIds.tvAvailableServicesPlaceholder).run {
                visibility = View.GONE
            }

            it.findViewById<TextView>(ViewIds.tvConnectedServicesPlaceholder).run {
                visibility = if (connectedAdapter.itemCount == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // Detach the listener so the programmatic selection does not notify the view model
            it.findViewById<TabLayout>(ViewIds.tlServicesTypes).run {
                removeOnTabSelectedListener(tabListener)

                getTabAt(1)?.select()

                addOnTabSelectedListener(tabListener)
            }

            it.findViewById<RecyclerView>(ViewIds.rvAvailableServices).run {
                visibility = View.GONE
            }

            it.findViewById<RecyclerView>(ViewIds.rvConnectedServices).run {
                visibility = View.VISIBLE
            }

            it.findViewById<RecyclerView>(ViewIds.rvAvailableServices).animate().alpha(0F).start()
            it.findViewById<RecyclerView>(ViewIds.rvConnectedServices).animate().alpha(1F).start()
        }
    }

    /**
     * Replaces the adapter items. This method only ever hides the placeholder and never shows it;
     * a tab switch re-checks the count. Example: the placeholder is visible and 3 items arrive, so
     * it goes GONE; a later empty list leaves it GONE.
     */
    fun setAvailableExtraServices(extraServices: List<ExtraService>) {
        availableAdapter.setItems(extraServices)

        view!!.run {
            findViewById<TextView>(ViewIds.tvAvailableServicesPlaceholder).run {
                if (visibility == View.VISIBLE && extraServices.isNotEmpty()) {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Follows the same placeholder rule as setAvailableExtraServices, for the connected list.
     */
    fun setConnectedExtraServices(extraServices: List<ExtraService>) {
        connectedAdapter.setItems(extraServices)

        view!!.run {
            findViewById<TextView>(ViewIds.tvConnectedServicesPlaceholder).run {
                if (visibility == View.VISIBLE && extraServices.isNotEmpty()) {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * The service's label, or an empty string if it is null, becomes the deeplink. The category
     * text and the local values of logo, image and banner go under MAIN_IMAGE, BADGE_VALUE, NAME
     * and DESCRIPTION, and any of these may be null. SIGN_UP is always false here.
     */
    fun showExtraServiceDetails(data: ExtraService) {
        val value = Bundle()
        val category = data.label.orEmpty()
        val mainImage = data.category?.text
        val badge = data.logo?.getLocal()
        val description = data.image?.getLocal()
        val border = data.banner?.getLocal()

        value.putBoolean("SIGN_UP", false)
        value.putString("MAIN_IMAGE", mainImage)
        value.putString("BADGE_VALUE", badge)
        value.putString("NAME", description)
        value.putString("DESCRIPTION", border)

        // The service's isActive flag becomes the handler's state, which chooses between the eSIM
        // options and the eSIM welcome flow.
        DeeplinkRouter.handleDeeplink(category, ServicesActionHandler(this, data.isActive, value))
    }

    fun showRefreshing() {
        view!!.let {
            val refreshLayout = it.findViewById<SwipeRefreshLayout>(ViewIds.srlRefresh)

            refreshLayout.isRefreshing = true
        }
    }

    companion object {
        // Gives the helper classes of this screen access to the private view model
        fun getViewModelOf(fragment: ServicesStoreFragment): ServicesStoreViewModel {
            return fragment.storeViewModel
        }
    }
}
