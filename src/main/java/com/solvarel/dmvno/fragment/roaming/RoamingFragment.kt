/*
 * Shows the roaming screen: dashboard bundles, connected services, balance, the number being
 * viewed and the roaming country with either its parameters or its roaming bundles. onCreateView
 * reads cached dashboard data through RealmUtils, binds every view and adapter, registers the view
 * model observers, draws the cached data and then asks the view model for a fresh dashboard. Each
 * dashboard response refreshes the lists and balance and then picks the roaming source: a
 * "COUNTRY_CODE" argument triggers loadRoaming, whose zone fills the country views; otherwise the
 * roaming data inside the dashboard is used. Swipe refresh and the "DASHBOARD_INTENT_ACTION"
 * broadcast both reload the dashboard.
 */
package com.solvarel.dmvno.fragment.roaming

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.adapter.BundleAdapter
import com.solvarel.dmvno.adapter.DashboardAdapter
import com.solvarel.dmvno.adapter.ParameterAdapter
import com.solvarel.dmvno.adapter.ServiceAdapter
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.fragment.multiaccount.SubAccountsFragment
import com.solvarel.dmvno.model.dashboard.DashboardBundle
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.dmvno.model.roaming.Parameter
import com.solvarel.dmvno.model.roaming.RoamingBundle
import com.solvarel.dmvno.model.response.RoamingZone
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ImageLoader
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.RoundedCornersTransformation
import com.solvarel.dmvno.viewmodel.roaming.RoamingViewModel
import com.solvarel.izi.R

class RoamingFragment : BroadcastReceiverFragment() {

    /**
     * Read from the "PHONE" pref in onCreateView; subPhone comes from the view model for that
     * phone, and both are sent with every dashboard load.
     */
    private lateinit var phone: String
    private lateinit var subPhone: String

    /**
     * countryCode comes from the argument or the dashboard's roaming country; countryName holds
     * the local name from the latest roaming data. Both are passed to transferToRoaming on image
     * or parameter taps and are null until roaming data arrives.
     */
    private var countryCode: String? = null
    private var countryName: String? = null

    private lateinit var viewModel: RoamingViewModel
    private var dashboardList = listOf<DashboardBundle>()
    /**
     * Refreshed in updateViews from dashboardInfo's roaming bundles; the bundle click handler
     * reads it at click time to resolve the tapped position.
     */
    private var roamingBundlesList = listOf<RoamingBundle>()
    private var connectedServicesList = listOf<Service>()
    /**
     * Starts as the cached realm copy and is replaced by each non-null dashboard response;
     * updateBalance, updateViews and the BUNDLES branch of the roaming observer all read it.
     */
    private var dashboardInfo: DashboardInfo? = null

    /**
     * Shows the action bar again each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
    }

    /**
     * Disables nested scrolling so the list does not scroll separately from its parent. Item taps
     * open service info and warning taps open refill.
     */
    private fun bindConnectedServices(view: View) {
        connectedServicesView = view.findViewById(R.id.connected_services_view)

        connectedServicesView.setHasFixedSize(true)
        connectedServicesView.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false)
        connectedServicesView.isNestedScrollingEnabled = false

        connectedServicesAdapter = ServiceAdapter(baseContext, connectedServicesList,
                object : ServiceAdapter.ServiceClickListener {
            override fun onClickItem(v: View, service: Service?) {
                viewModel.transferToServiceInfo(baseContext, service!!)
            }

            override fun onClickWarning(v: View, service: Service?) {
                viewModel.transferToRefill(baseContext)
            }
        })

        connectedServicesAdapter.notifyDataSetChanged()
        connectedServicesView.adapter = connectedServicesAdapter
    }

    private fun bindDashboard(view: View) {
        dashboardView = view.findViewById(R.id.recycler_view)
        dashboardView.setHasFixedSize(true)

        dashboardView.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false)
        dashboardView.isNestedScrollingEnabled = false

        // Item taps pass the bundle, possibly null, to transferToPackageInfo; warning taps open
        // refill, as in the other lists.
        adapter = DashboardAdapter(baseContext, dashboardList, object : DashboardAdapter.DashboardClickListener {
            override fun onClickItem(v: View, bundle: DashboardBundle?) {
                viewModel.transferToPackageInfo(baseContext, bundle)
            }

            override fun onClickWarning(v: View, bundle: DashboardBundle?) {
                viewModel.transferToRefill(baseContext)
            }
        })

        adapter.notifyDataSetChanged()
        dashboardView.adapter = adapter
    }

    private fun bindNumber(view: View) {
        numberText = view.findViewById(R.id.number)
        // Opens the SubAccountsFragment dialog with an empty bundle.
        numberText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                val instance = SubAccountsFragment.Instance.getInstance(bundle)
                instance.show(fragmentManager!!, instance.tag)
            }
        })

    }

    private fun bindRefill(view: View) {
        refillText = view.findViewById(R.id.refill)
        refillText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.transferToRefill(baseContext)
            }
        })
    }

    private fun bindRefresh(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.refresh)
        // A pull reloads the dashboard; the dashboard observer turns the spinner off when a
        // response arrives.
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.loadDashboard(swipeRefreshLayout, phone, subPhone)
            }
        })
    }

    private fun bindRoaming(view: View) {
        roamingView = view.findViewById(R.id.roaming_view)

        roamingView.setHasFixedSize(true)
        roamingView.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false)
        roamingView.isNestedScrollingEnabled = false

        // Built over roamingList, which starts empty; rows arrive later through setParameters. A
        // tap on any row opens the roaming screen for the current country, whatever the position.
        roamingAdapter = ParameterAdapter(baseContext, roamingList, object : ParameterAdapter.ParameterClickListener {
            override fun onClickItem(view: View, position: Int) {
                viewModel.transferToRoaming(baseContext, countryCode, countryName)
            }
        })

        roamingView.adapter = roamingAdapter
    }

    private fun bindRoamingBundles(view: View) {
        roamingBundlesView = view.findViewById(R.id.roaming_bundles_view)

        roamingBundlesView.setHasFixedSize(true)
        roamingBundlesView.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false)
        roamingBundlesView.isNestedScrollingEnabled = false

        roamingBundlesAdapter = BundleAdapter(baseContext, roamingBundlesList, object : BundleAdapter.BundleClickListener {
            override fun onClickItem(v: View, position: Int) {
                // position indexes roamingBundlesList, not the list given to the adapter at
                // construction.
                viewModel.transferToRoamingPackageInfo(baseContext, roamingBundlesList, position)
            }

            override fun onClickWarning(v: View, position: Int) {
                viewModel.transferToRefill(baseContext)
            }
        })

        roamingBundlesView.adapter = roamingBundlesAdapter
    }

    private fun bindRoamingImage(view: View) {
        roamingImage = view.findViewById(R.id.roaming_image)
        roamingImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.transferToRoaming(baseContext, countryCode, countryName)
            }
        })

    }

    private fun bindViewModel() {
        viewModel.dashboardResponse.observe(viewLifecycleOwner, object : Observer<DashboardInfo> {
            override fun onChanged(response: DashboardInfo?) {
                // Cleared on every emission, null included, so the spinner stops even when no data
                // comes back.
                swipeRefreshLayout.isRefreshing = false

                if (response != null) {

                    dashboardInfo = response
                    updateViews(response.bundles)
                    updateBalance()

                    // Holds the roaming country's code; null when the response has no roaming or
                    // no country.
                    val roamingCountryName = response.roaming?.country?.code
                    // A code that differs from the stored "ROAMING_STATE" means the roaming
                    // country changed. Without a requested "COUNTRY_CODE" argument this reopens
                    // the launch screen with a cleared task.
                    if (roamingCountryName != null && roamingCountryName != SharedPrefs.getString(baseContext, "ROAMING_STATE")) {

                        if (arguments?.getString("COUNTRY_CODE") == null) {
                            IntentNavigator.openLaunchScreenClearTask(activity)
                        }

                    }

                    // Remember the current roaming country unless one was requested via arguments
                    if (roamingCountryName != null && arguments!!.getString("COUNTRY_CODE") == null) {
                        // Runs after the relaunch call as well, so the new code is already stored
                        // and the same country won't trigger the mismatch again.
                        SharedPrefs.setString(baseContext, "ROAMING_STATE", roamingCountryName)
                    }


                    // A requested country is used once: the argument is cleared, so later
                    // refreshes and broadcasts fall back to the dashboard's own roaming country
                    // and take part in the "ROAMING_STATE" check again.
                    if (arguments?.getString("COUNTRY_CODE") != null) {
                        countryCode = arguments!!.getString("COUNTRY_CODE")
                        arguments!!.putString("COUNTRY_CODE", null)

                        // The zone for the requested code arrives through the roamingResponse
                        // observer below.
                        viewModel.loadRoaming(swipeRefreshLayout, countryCode)
                    } else {
                        countryCode = roamingCountryName
                        // The roaming views are redrawn from the dashboard only when the code
                        // isn't "KAZ" and roaming data exists; otherwise they keep what they last
                        // showed.
                        if (roamingCountryName != "KAZ" && response.roaming != null) {
                            updateRoamingViews(response)
                        }
                    }

                }
            }
        })


        viewModel.roamingResponse.observe(viewLifecycleOwner, object : Observer<RoamingZone> {
            override fun onChanged(response: RoamingZone?) {
                if (response != null) {
                    // Fills the parameter list and the country texts from the zone, overriding
                    // what updateRoamingViews drew.
                    roamingAdapter.setParameters(response.parameters)
                    countryDescText.text = response.name.local
                    countryNameText.text = response.country.name.local
                    countryName = response.country.name.local

                    // For BUNDLES the bundles come from dashboardInfo's roaming, not from the
                    // zone, and the status is "connected". Any other type shows the parameter list
                    // and "unavailable"; unlike updateRoamingViews, there is no BASIC subscription
                    // check here.
                    if (response.type == "BUNDLES") {
                        roamingBundlesView.visibility = View.VISIBLE
                        roamingView.visibility = View.GONE

                        roamingBundlesAdapter.setBundles(dashboardInfo?.roaming!!.bundles)
                        countryStatusText.text = getString(R.string.connected)
                    } else {
                        roamingBundlesView.visibility = View.GONE
                        roamingView.visibility = View.VISIBLE

                        countryStatusText.text = getString(R.string.unavailable)
                    }

                    // Loads the background through ImageLoader, without the rounded-corner
                    // transform used in updateRoamingViews; an empty URL leaves the current image.
                    if (!TextUtils.isEmpty(response.backgroundUrl)) {
                        ImageLoader.loadImage(baseContext, response.backgroundUrl, roamingImage)
                    }
                }
            }
        })
    }

    private fun bindViews(view: View) {
        balanceText = view.findViewById(R.id.balance)
        countryNameText = view.findViewById(R.id.country_name)
        countryDescText = view.findViewById(R.id.country_desc)
        countryStatusText = view.findViewById(R.id.status)
    }

    /**
     * Does nothing when the fragment has no activity, there is no dashboard info or the balance
     * name is null, so the previous text stays.
     */
    private fun updateBalance() {

        if (activity != null) {
            if (dashboardInfo != null) {
                val balanceName = dashboardInfo?.balanceName?.local
                if (balanceName != null) {
                    balanceText.text = balanceName
                }
            }
        }
    }

    /**
     * Draws roaming from dashboard data, but only when roaming, its type and its country are all
     * non-null; otherwise every view is left unchanged. Status: BASIC shows "connected" if
     * subscribed, else "connect"; BUNDLES shows "connected"; any other type shows "unavailable".
     */
    private fun updateRoamingViews(response: DashboardInfo?) {
        if (response != null) {

            if (response.roaming != null) {
                val roaming = response.roaming
                if (roaming.type != null) {

                    if (roaming.country != null) {
                        roamingAdapter.setParameters(roaming.parameters)
                        countryNameText.text = roaming.country.name.local
                        countryDescText.text = roaming.name.local
                        countryName = roaming.country.name.local

                        if (roaming.type == "BASIC") {
                            if (roaming.basic.subscriptionStatus) {
                                countryStatusText.text = getString(R.string.connected)
                            } else {
                                countryStatusText.text = getString(R.string.connect)
                            }
                        } else if (roaming.type == "BUNDLES") {
                            countryStatusText.text = getString(R.string.connected)
                        } else {
                            countryStatusText.text = getString(R.string.unavailable)
                        }

                        if (!TextUtils.isEmpty(roaming.backgroundUrl)) {
                            // Loads the background with Picasso through a
                            // RoundedCornersTransformation; skipped for an empty URL.
                            val requestCreator = Picasso.with(activity).load(roaming.backgroundUrl)
                            requestCreator.transform(RoundedCornersTransformation(24, 0))
                            requestCreator.into(roamingImage)
                        }

                        // Only one list is visible at a time: bundles for BUNDLES, parameters
                        // otherwise.
                        if (roaming.type == "BUNDLES") {
                            roamingBundlesView.visibility = View.VISIBLE
                            roamingView.visibility = View.GONE

                            roamingBundlesAdapter.setBundles(roaming.bundles)
                        } else {
                            roamingBundlesView.visibility = View.GONE
                            roamingView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * All lateinit views and adapters are assigned by the bind methods in onCreateView; any use
     * before those calls throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DashboardAdapter
    private lateinit var connectedServicesAdapter: ServiceAdapter
    private lateinit var refillText: TextView
    private lateinit var numberText: TextView

    private lateinit var roamingAdapter: ParameterAdapter
    private lateinit var roamingBundlesAdapter: BundleAdapter
    private lateinit var balanceText: TextView
    private lateinit var countryNameText: TextView
    private lateinit var countryDescText: TextView
    private lateinit var roamingImage: ImageView
    private lateinit var countryStatusText: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var dashboardView: RecyclerView
    private lateinit var roamingBundlesView: RecyclerView
    private lateinit var roamingView: RecyclerView
    private lateinit var connectedServicesView: RecyclerView

    /**
     * The same instance is handed to ParameterAdapter; this fragment never adds to it itself.
     */
    private val roamingList = mutableListOf<Parameter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_roaming, container, false)

        // Scoped to this fragment, so the LiveData observed below belongs to this screen.
        viewModel = ViewModelProvider(this)[RoamingViewModel::class.java]

        // Cached data lets the screen render before the network reply.
        dashboardList = RealmUtils.DashboardStore.loadDashboardBundles(realm)
        connectedServicesList = RealmUtils.DashboardStore.loadServicesBySubscription(realm, true)
        dashboardInfo = RealmUtils.DashboardStore.loadDashboardInfo(realm)

        phone = SharedPrefs.getString(baseContext, "PHONE")
        subPhone = viewModel.getSubAccount(baseContext, phone)

        // Order matters: views and adapters must exist before bindViewModel adds observers and
        // before updateViews, updateBalance and updateRoamingViews touch them.
        bindViews(view)
        bindRoamingImage(view)
        bindRoaming(view)
        bindRoamingBundles(view)
        bindRefresh(view)
        bindDashboard(view)
        bindConnectedServices(view)
        bindRefill(view)
        bindNumber(view)
        bindViewModel()

        // Reads the bundles from realm again instead of reusing dashboardList.
        updateViews(RealmUtils.DashboardStore.loadDashboardBundles(realm))
        updateBalance()
        updateRoamingViews(dashboardInfo)
        // The fresh result arrives through the dashboardResponse observer and replaces the cached
        // rendering.
        viewModel.loadDashboard(swipeRefreshLayout, phone, subPhone)

        // Both actions are registered, but the listener reloads the dashboard only for
        // "DASHBOARD_INTENT_ACTION"; other actions do nothing here.
        registerReceiver("REFRESH_ACTION")
        registerReceiver("DASHBOARD_INTENT_ACTION")
        setBroadcastReceiverListener(object : BroadcastReceiverFragment.BroadcastReceiverListener {
            override fun onReceiveMessage(context: Context, intent: Intent) {
                if (intent?.getAction() == "DASHBOARD_INTENT_ACTION") {
                    viewModel.loadDashboard(swipeRefreshLayout, phone, subPhone)
                }
            }
        })

        return view
    }

    /**
     * Posts its work to the UI thread. The parameter shadows the dashboardList field, which stays
     * untouched. Connected services are re-read from realm on each call, and roamingBundlesList
     * changes only when dashboardInfo has roaming.
     */
    private fun updateViews(dashboardList: List<DashboardBundle>) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                connectedServicesList = RealmUtils.DashboardStore.loadServicesBySubscription(realm, true)

                if (dashboardInfo != null) {
                    if (dashboardInfo?.roaming != null) {
                        roamingBundlesList = dashboardInfo?.roaming!!.bundles
                    }
                }

                adapter.setBundles(dashboardList)
                connectedServicesAdapter.setServices(connectedServicesList)

                // Prefixes the sub-account number, e.g. subPhone "12345" shows "+12345".
                numberText.text = "+" + subPhone
            }
        })
    }

    /** Shows a dashboard that its container loaded, as its own reload would. */
    fun loadDashboardInfo(info: DashboardInfo?) {
        // Ignored before onCreateView creates the view model or when info is null. LiveData's
        // value setter must run on the main thread; it fires the same observer as a network
        // response.
        if (this::viewModel.isInitialized && info != null) viewModel.dashboardResponse.value = info
    }

    companion object {

        /**
         * The bundle may carry "COUNTRY_CODE"; the dashboard observer reads it once to load that
         * country's roaming zone.
         */
        fun getInstance(bundle: Bundle?): RoamingFragment {
            val fragment = RoamingFragment()
            fragment.setArguments(bundle)

            return fragment
        }
    }
}
