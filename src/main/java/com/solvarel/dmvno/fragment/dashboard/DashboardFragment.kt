/*
 * Builds the dashboard screen on top of a fragment-scoped DashboardViewModel. onCreateView
 * inflates the layout, looks up the views and wires three RecyclerView adapters whose clicks all
 * go to the view model, then observes its LiveData and renders any DashboardInfo it already holds.
 * Loads started by pull-to-refresh or by the two broadcast actions come back through infoResponse,
 * whose observer calls updateViews to fill the lists, the status banner and the family owner or
 * member panel. The fragment also creates a HotspotSdk from stored credentials, passes itself as
 * all three listeners, and starts the SDK with each view and stops it in onDestroyView; of the
 * callbacks, only onLocationLoaded does more than log.
 */
package com.solvarel.dmvno.fragment.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import hotspot.sdk.core.HotspotSdk
import app.hotspots.HotspotsListener
import app.hotspots.LocationListener
import hotspot.sdk.core.config.builder.SdkConfigBuilder
import hotspot.sdk.core.data.SessionStore
import app.hotspot.api.model.City
import hotspot.sdk.core.listener.ConnectionListener

import com.mivodor.sdk.networking.data.model.Credentials
import com.mivodor.sdk.wifi.scan.WifiScanService
import com.solvarel.dmvno.adapter.ServiceAdapter
import com.solvarel.dmvno.adapter.DashboardAdapter
import com.solvarel.dmvno.adapter.ServiceAdapter2
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.events.ServiceEvents
import com.solvarel.dmvno.model.dashboard.DashboardBundle
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.dmvno.viewmodel.dashboard.DashboardViewModel
import com.solvarel.izi.R

class DashboardFragment : BroadcastReceiverFragment(), HotspotsListener, LocationListener, ConnectionListener {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var viewModel: DashboardViewModel

    private lateinit var dashboardView: RecyclerView
    private lateinit var adapter: DashboardAdapter
    private lateinit var offersView: RecyclerView
    private lateinit var offersAdapter: ServiceAdapter2
    private lateinit var connectedServicesView: RecyclerView
    private lateinit var connectedServicesAdapter: ServiceAdapter
    private lateinit var refillText: TextView
    private lateinit var numberText: TextView
    private lateinit var balanceText: TextView
    private lateinit var familyView: View
    private lateinit var memberView: View
    private lateinit var servicesText: TextView

    private lateinit var statusView: View
    private lateinit var statusDescText: TextView

    private lateinit var memberDescText: TextView
    private lateinit var memberInternetText: TextView
    private lateinit var memberCallsText: TextView
    private lateinit var memberSMSText: TextView
    private lateinit var familyDescText: TextView
    private lateinit var statusActionText: TextView

    private lateinit var membersCountText: TextView
    /**
     * Stays null until initSDK runs, which is why startBackground and onDestroyView reach it
     * through ?. calls.
     */
    private var mivodorSdk: HotspotSdk?=null
    /**
     * Starts true but is overwritten from SharedPrefs in initSDK on every view creation, so a
     * changed preference takes effect on the next view; only onLocationLoaded reads it.
     */
    private var wifiAutoConnectEnabled = true

    companion object{
        /**
         * The bundle becomes the fragment's arguments, which onCreateView passes to
         * viewModel.initBasicValues; a null bundle is accepted as is.
         */
        fun getInstance(bundle: Bundle?): DashboardFragment{
            val fragment = DashboardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onConnectionError() {
        Log.d("***", "onConnectionError")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dashboard, container, false)
        // The view model is scoped to the fragment rather than the view, so its cached
        // dashboardInfo and lists survive view recreation and are redrawn by updateViews below.
        viewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        viewModel.initBasicValues(baseContext, arguments)
        // Every bind call must run before bindViewModel and updateViews, because those read
        // lateinit views and adapters and would throw UninitializedPropertyAccessException if any
        // were still unassigned.
        bindViews(view)
        bindRefresh(view)
        bindDashboard(view)
        bindConnectedServices(view)
        bindOffers(view)
        bindRefill(view)
        bindStatusAction(view)
        bindNumber(view)
        bindOwner(view)
        bindMember(view)
        bindViewModel()
        // Draws whatever the view model already cached; on a first open with no cached info
        // updateViews does nothing and the screen fills in when infoResponse emits.
        updateViews(viewModel.dashboardInfo)
        viewModel.checkDashboardUpdate(dashboardView)
        viewModel.checkRedirect(baseContext)

        registerReceiver("REFRESH_ACTION")
        registerReceiver("DASHBOARD_INTENT_ACTION")
        // Either action (a switched service or a dashboard push) reloads the dashboard.
        setBroadcastReceiverListener(object : BroadcastReceiverFragment.BroadcastReceiverListener{
            override fun onReceiveMessage(context: Context, intent: Intent) {
                if (intent?.action == "DASHBOARD_INTENT_ACTION" || intent?.action == "REFRESH_ACTION"){
                    viewModel.loadDashboardInfo(dashboardView)
                }
            }
        })

        Log.d("****", viewModel.getDeviceName())
        // initSDK must come first: startBackground calls start through ?., so with a null
        // mivodorSdk it would silently do nothing.
        initSDK()
        startBackground()

        return view
    }

    private fun initSDK(){
        // Both tokens are put into the shared SessionStore singleton before HotspotSdk.create is
        // called.
        val accessToken = SharedPrefs.getString(baseContext, "ACCESS_TOKEN")
        val encLogin = SharedPrefs.getString(baseContext, "ENC_LOGIN")
        wifiAutoConnectEnabled = SharedPrefs.getBoolean(baseContext, "AUTO_WIFI_ENABLED")
        SessionStore.instance.tokenStorage = Credentials(accessToken, encLogin)
        // The fragment itself is passed for all three listener parameters, so the SDK reports
        // hotspot, location and connection events to the overrides at the end of this class.
        mivodorSdk = HotspotSdk.create(baseContext, SdkConfigBuilder.build {
            // default search location
            setLatitude(43.2775)
            setLongitude(76.895833)
        }, this, this, this)
    }

    private fun startBackground(){
        mivodorSdk?.start()
    }

    /**
     * Runs on every resume and needs the host to be an AppCompatActivity with a support action
     * bar; otherwise one of the !! assertions throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }

    override fun onDestroyView() {
        // Each view creates its own SDK in initSDK, so the view's SDK stops with it.
        mivodorSdk?.stop()
        // The SDK is stopped before the base class tears down the view.
        super.onDestroyView()
    }

    /**
     * Runs its work on the UI thread and does nothing when the activity is gone or the response is
     * null. The !! reads assume the view model has filled dashboardList, connectedServicesList and
     * offersList whenever a response exists, or a NullPointerException follows.
     */
    private fun updateViews(response: DashboardInfo?){
        if (activity != null && response != null){
            activity?.runOnUiThread {
                updateStatusView(response)
                adapter.setBundles(viewModel.dashboardList!!)
                connectedServicesAdapter.setServices(viewModel.connectedServicesList!!)
                offersAdapter.setItems(viewModel.offersList!!)
                numberText.text = getString(R.string.formatted_number, viewModel.subPhone)
                // The offers header is hidden when there are no offers and shown otherwise.
                if (viewModel.offersList != null && viewModel.offersList!!.size == 0){
                    servicesText.visibility = View.GONE
                } else {
                    servicesText.visibility = View.VISIBLE
                }

                // Without a local balance name the balance text keeps its previous value rather
                // than being cleared.
                if (response.getBalanceName() != null && response.getBalanceName()?.getLocal() != null){
                    balanceText.text = response.getBalanceName()?.getLocal()
                }

                // The owner panel takes precedence: if both an owner and a member block are
                // present, only the owner panel is shown. For example, an owner with 3 members
                // gets members_count formatted with 3.
                if (response.getSebOwner() != null){
                    val owner = response.getSebOwner()
                    familyView.visibility = View.VISIBLE
                    memberView.visibility = View.GONE
                    familyDescText.text = getString(R.string.you_share)
                    membersCountText.text = getString(R.string.members_count, owner?.getMembers()?.size)
                }
                else if (response.getSebMember() != null){
                    val member = response.getSebMember()!!
                    // Member bundles are read by position, 0 for internet, 1 for minutes and 2 for
                    // SMS, so a member with fewer than three bundles throws
                    // IndexOutOfBoundsException.
                    val internetLeftover = member.getBundles()[0]?.getLeftoverRounded()?.getLocal()
                    val minutesLeftover = member.getBundles()[1]?.getLeftoverRounded()?.getLocal()
                    val smsLeftover = member.getBundles()[2]?.getLeftoverRounded()?.getLocal()
                    familyView.visibility = View.GONE
                    memberView.visibility = View.VISIBLE
                    memberDescText.text = getString(R.string.member_desc_account, member.getAccount(), member.getName())
                    memberInternetText.text = internetLeftover
                    memberCallsText.text = minutesLeftover
                    memberSMSText.text = smsLeftover
                }
                else{
                    memberView.visibility = View.GONE
                    familyView.visibility = View.GONE
                }
            }
        }
    }

    private fun updateStatusView(info: DashboardInfo?){
        // The banner is shown only when a status exists and has an action URL; the description and
        // action text are not checked and are read directly.
        if (info == null || info.getStatus() == null || info.getStatus()!!.getActionUrl() == null){
            statusView.visibility = View.GONE
        }
        else{
            statusView.visibility = View.VISIBLE
            val status = info.getStatus()!!
            val bgDrawable = R.drawable.bg_dashboard_status_rounded
            // The background is set again on every update before it is read back, so setColor
            // tints this view's drawable. The cast needs the resource to inflate as a
            // GradientDrawable, and Color.parseColor throws IllegalArgumentException unless the
            // string is a color such as "#RRGGBB".
            statusView.setBackgroundResource(bgDrawable)
            statusDescText.text = status.getDescription().getLocal()
            statusActionText.text = status.getActionText().getLocal()
            val viewBackground = statusView.background
            (viewBackground as GradientDrawable).setColor(Color.parseColor(status.getColor()))
        }
    }

    private fun bindDashboard(view: View){
        dashboardView = view.findViewById<View>(R.id.recycler_view) as RecyclerView
        val layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
        dashboardView.layoutManager = layoutManager
        // Nested scrolling is turned off so the list does not scroll on its own inside its
        // scrolling parent; fixed size tells RecyclerView that adapter changes do not resize it.
        dashboardView.isNestedScrollingEnabled = false
        dashboardView.setHasFixedSize(true)
        // The adapter starts empty and is filled only by setBundles in updateViews.
        adapter = DashboardAdapter(baseContext, arrayListOf(), object: DashboardAdapter.DashboardClickListener{
            override fun onClickItem(view: View, bundle: DashboardBundle?) {
                viewModel.transferToPackageInfo(baseContext, bundle)
            }

            // A warning click on a bundle leads to the refill flow, the same target as the refill
            // link and the connected-services warning.
            override fun onClickWarning(view: View, bundle: DashboardBundle?) {
                viewModel.transferToRefill(baseContext)
            }

        })
        dashboardView.adapter = adapter
    }

    private fun bindViews(view: View){
        balanceText = view.findViewById(R.id.balance)
        servicesText = view.findViewById(R.id.services_header)
        statusView = view.findViewById(R.id.status_layout)
        statusDescText = view.findViewById(R.id.status_desc)
        familyDescText = view.findViewById(R.id.family_description)
        memberDescText = view.findViewById(R.id.member_description)
        memberInternetText = view.findViewById(R.id.member_internet)
        memberCallsText = view.findViewById(R.id.member_calls)
        memberSMSText = view.findViewById(R.id.member_sms)
        membersCountText = view.findViewById(R.id.members_title)
    }

    private fun bindRefresh(view: View){
        swipeRefreshLayout = view.findViewById<View>(R.id.refresh) as SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Reloads through the view model; the refresh spinner is cleared in the
                // infoResponse observer, not here.
                viewModel.loadDashboardInfo(dashboardView)
            }
        })
    }

    private fun bindConnectedServices(view: View){
        connectedServicesView = view.findViewById<View>(R.id.connected_services_view) as RecyclerView
        val layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
        connectedServicesView.layoutManager = layoutManager
        connectedServicesView.isNestedScrollingEnabled = false
        connectedServicesView.setHasFixedSize(true)
        // Connected services and offers use separate adapter classes, but an item click in either
        // opens the same service info screen.
        connectedServicesAdapter = ServiceAdapter(baseContext, arrayListOf(), object: ServiceAdapter.ServiceClickListener{
            override fun onClickItem(view: View, service: Service?) {
                viewModel.transferToServiceInfo(baseContext, service)
            }

            override fun onClickWarning(view: View, service: Service?) {
                viewModel.transferToRefill(baseContext)
            }

        })
        connectedServicesView.adapter = connectedServicesAdapter
    }

    private fun bindOffers(view: View){
        offersView = view.findViewById<View>(R.id.offers_view) as RecyclerView
        val layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
        offersView.layoutManager = layoutManager
        offersView.isNestedScrollingEnabled = false
        offersView.setHasFixedSize(true)
        offersAdapter = ServiceAdapter2(baseContext, arrayListOf(), object: ServiceAdapter2.ServiceClickListener{
            override fun onClickItem(view: View, service: Service?) {
                viewModel.transferToServiceInfo(baseContext, service)
            }

            override fun onClickConnect(view: View, service: Service?) {
                // The !! assertions require the offer, its description and its charge to be
                // present; the charge is converted with toInt before it is passed on with the id
                // and type.
                viewModel.showEnableMessage(dashboardView, service?.getDescription()!!.getLocal(), service.getId(), service.getCharge()!!.toInt(), service.getType())
            }

        })
        offersView.adapter = offersAdapter
    }

    private fun bindRefill(view: View){
        refillText = view.findViewById<View>(R.id.refill) as TextView
        refillText.setOnClickListener{
            viewModel.transferToRefill(baseContext)
        }
    }

    private fun bindNumber(view: View){
        numberText = view.findViewById<View>(R.id.number) as TextView
        numberText.setOnClickListener {
            // The sub-accounts dialog is shown through parentFragmentManager, the same manager
            // given to dashboardDidReceive.
            viewModel.showSubAccountsDialog(parentFragmentManager)
        }
    }

    private fun bindOwner(view: View){
        familyView = view.findViewById(R.id.family_layout)
        familyView.setOnClickListener {
            viewModel.transferToFamilyGroup(baseContext)
        }
    }

    private fun bindMember(view: View){
        memberView = view.findViewById(R.id.member_layout)
        memberView.setOnClickListener {
            viewModel.transferToFamilyMemberInfo(baseContext)
        }
    }

    private fun bindViewModel(){
        // Bound to viewLifecycleOwner so the observer is removed with the view and a recreated
        // view does not receive updates twice. Every emission, null included, stops the refresh
        // spinner.
        viewModel.infoResponse.observe(viewLifecycleOwner, Observer<DashboardInfo?> {
            swipeRefreshLayout.isRefreshing = false
            if (it != null){
                updateViews(it)
                viewModel.dashboardDidReceive(baseContext, parentFragmentManager, it)
                // The refill link is made visible here, after a non-null dashboard response.
                refillText.visibility = View.VISIBLE
            }
            else{
                swipeRefreshLayout.isRefreshing = false
            }
        })
        // A non-null result shows its local text as a long toast and then raises
        // ServiceEvents.onServiceAdded; a null result is ignored.
        viewModel.addServiceResponse.observe(viewLifecycleOwner, Observer {
            if (it != null){
                viewModel.showLongToastMessage(baseContext, it.text.getLocal())
                ServiceEvents.onServiceAdded(baseContext)
            }

        })
    }

    private fun bindStatusAction(view: View){
        statusActionText = view.findViewById<View>(R.id.status_action_text) as TextView
        statusActionText.setOnClickListener {
            viewModel.openLinkByBrowser(baseContext)
        }
    }

    override fun onEmptyHotspots() {
        Log.d("***", "onEmptyHotspots")
    }

    override fun onHotspotsLoaded() {
        Log.d("***", "onHotspotsLoaded")
    }

    override fun onLocationNotFound() {
        Log.d("***", "onLocationLoaded")
    }

    override fun onNoHotspotFound() {
        Log.d("***", "onNoHotspotFound")
    }

    override fun onSuccessfulConnect() {
        Log.d("***", "onSuccessfulConnect")
    }

    override fun onLocationLoaded(city: City) {
        // The scan service is started only when the stored auto-connect flag is set, and it
        // receives the city's publicCityId. ContextCompat.startForegroundService uses
        // startForegroundService on Android 8.0 and later, where the service must then call
        // startForeground, and plain startService on older versions.
        if (wifiAutoConnectEnabled){
            ContextCompat.startForegroundService(baseContext, WifiScanService.newIntent(baseContext, city.publicCityId))
        }
    }
}
