/*
 * Shows the roaming or international bundles offered for one country and lets the user pick some
 * and connect them. It reads the screen type, country code and sign-up flag from the arguments,
 * starts the country-info and countries-count requests, and reacts only through the view model's
 * LiveData observers. Each dashboard load fills three horizontal bundle lists (data, voice, SMS)
 * and then asks the view model to recalculate. The recalculated price drives the action button's
 * text and the top-up button's visibility. A top-up trip sets a flag so that the next resume
 * reloads the dashboard after a delay.
 */
package com.solvarel.dmvno.fragment.roaming

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.dashboard.AvailableBundle
import com.solvarel.dmvno.viewmodel.roaming.RoamingDetailsViewModel
import com.solvarel.izi.R
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.model.response.RoamingZone
import com.solvarel.dmvno.adapter.RoamingBundleChoiceAdapter
import com.solvarel.dmvno.data.config.ConfigProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ConfigUtils

/**
 * Built through Factory.newInstance, which stores the caller's bundle as the arguments; the keys
 * read are TYPE, COUNTRY_CODE and SIGN_UP.
 */
class RoamingBundlesFragment : BaseFragment() {

    private lateinit var progress: View
    private lateinit var headerText: TextView
    private lateinit var descriptionText: TextView
    private lateinit var serviceText: TextView

    private lateinit var backgroundLayout: RelativeLayout
    private lateinit var bundlesLayout: LinearLayout

    /**
     * Taken from the TYPE argument; a value containing "INTER" selects the international request,
     * while anything else, including null, selects roaming.
     */
    private var type: String? = null
    /**
     * Stays null until bindCountryInfo copies the response type; it is then forwarded when the
     * similar-countries screen is opened.
     */
    private var serviceType: String? = null

    private lateinit var internetList: RecyclerView
    private lateinit var callsList: RecyclerView
    private lateinit var smsList: RecyclerView

    private lateinit var internetDescriptionText: TextView
    private lateinit var callsDescriptionText: TextView
    private lateinit var smsDescriptionText: TextView

    private var countryCode: String? = null
    private lateinit var actionButton: Button
    private lateinit var viewModel: RoamingDetailsViewModel

    /**
     * Starts at 0, so the similar-countries label reads 0 until countriesResponse delivers a
     * non-null list.
     */
    private var countOfCountries: Int = 0
    /**
     * When true, the action button is hidden and the action-bar call is skipped; a missing
     * argument counts as false here.
     */
    private var signUp: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_roaming_bundles, container, false)

        // The view model must exist before setupRecyclerViews first touches the lazy adapters,
        // because each adapter captures viewModel::onBundleServiceClicked when it is built.
        viewModel = ViewModelProvider(this).get(RoamingDetailsViewModel::class.java)
        viewModel.dashboardResponse.setValue(ConfigProvider.getConfig(requireActivity()))
        type = arguments?.getString("TYPE")
        // phone and subPhone are read once here and reused by every dashboard reload and by
        // addServiceRoaming.
        phone = ConfigUtils.getStringValueByKey(baseContext, "PHONE")
        subPhone = viewModel.getSubAccount(baseContext, phone)
        countryCode = arguments?.getString("COUNTRY_CODE")
        signUp = arguments?.getBoolean("SIGN_UP") ?: false

        // bindViews must run first, since bindButtons and setupRefresh attach listeners to views
        // it looks up.
        bindViews(v)
        setupRefresh(v)
        bindButtons(v)
        setupRecyclerViews(v)

        observeViewModel()

        // Sets the label once with the initial count of 0; the countries observer calls it again
        // when the real count arrives.
        setupSimilarCountries()

        // Hidden again by a false loading value, by any countries response, or by a dashboard
        // response that follows a refill.
        showProgress()

        // The == true check sends a null type to the roaming branch.
        if (type?.contains("INTER") == true) {
            viewModel.receiveInternational(descriptionImageLayout, countryCode)
        } else {
            viewModel.receiveRoaming(descriptionImageLayout, countryCode)
        }

        if (!signUp) {
            (activity as AppCompatActivity?)?.supportActionBar?.hide()
        } else {
            actionButton.visibility = View.GONE
        }

        // The result arrives through countriesResponse, which updates countOfCountries and hides
        // the progress view.
        viewModel.searchCountries(progress, null)

        return v
    }

    private fun observeViewModel() {
        // Null loading values are ignored, so only an explicit true or false changes the progress
        // view.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, { isLoading -> handleLoading(isLoading) })
        viewModel.interResponse.observe(viewLifecycleOwner, { interInfo -> handleInterResponse(interInfo) })
        viewModel.roamingResponse.observe(viewLifecycleOwner, { roamingInfo -> handleRoamingResponse(roamingInfo) })
        viewModel.addServiceResponse.observe(
            viewLifecycleOwner,
            { addServiceInfo -> handleAddServiceResponse(addServiceInfo) })
        viewModel.removeResponse.observe(
            viewLifecycleOwner,
            { removeInfo -> handleRemoveResponse(removeInfo) })
        // A null list leaves the count unchanged but still hides the progress view.
        viewModel.countriesResponse.observe(viewLifecycleOwner, { countriesList ->
            if (countriesList != null) {
                countOfCountries = viewModel.calcCountOfCountries(countriesList)
                setupSimilarCountries()
            }

            hideProgress()
        })
        viewModel.dashboardResponse.observe(viewLifecycleOwner, { dashboardInfo ->
            handleDashboardInfo(dashboardInfo)
        })
        viewModel.reCalcLiveData.observe(viewLifecycleOwner, { reCalcInfo ->
            updateActionButton(reCalcInfo)
        })
    }

    /**
     * Example: with a balance of 50.0 and a recalculated price of 80, top-up is shown and the text
     * uses connect_for with "80". A price of 0 hides top-up and shows plain connect.
     */
    private fun updateActionButton(integer: Int?) {
        // A missing dashboard or balance counts as 0.0, so any positive price shows the top-up
        // button.
        val balance = viewModel.dashboardResponse.value?.balance?.toDouble() ?: 0.0

        if (balance < integer!!.toDouble()) {
            topUpButton.visibility = View.VISIBLE
        } else {
            topUpButton.visibility = View.GONE
        }

        actionButton.text = if (integer == 0) {
            getString(R.string.connect)
        } else {
            getString(R.string.connect_for, integer.toString())
        }

        // The disabled background is chosen only when no item is selected in any of the three
        // adapters.
        if (internetAdapter.items.none { it.isSelected }
            && smsAdapter.items.none { it.isSelected }
            && callsAdapter.items.none { it.isSelected }) {
            setActionDisabled()
        } else {
            setActionEnabled()
        }
    }

    /**
     * Set by the top-up click; onResume reads it to schedule a reload, and handleDashboardInfo
     * clears it after the next dashboard arrives.
     */
    private var returnFromRefill = false

    /**
     * A non-null event shows its localized error as a toast, then moves to the dashboard 2000 ms
     * later on the main looper.
     */
    private fun handleRemoveResponse(removeInfo: TextBlock?) {
        progress.visibility = View.GONE

        if (removeInfo != null) {
            viewModel.showLongToastMessage(baseContext, removeInfo.text.local ?: "")
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                navigateToDashboard()
            }, 2000)
        }
    }

    private fun navigateToDashboard() {
        viewModel.transferToDashboard(baseContext)
    }

    private fun handleDashboardInfo(dashboardInfo: DashboardInfo?) {
        // Only a dashboard load that follows a refill hides the progress view here; the flag is
        // cleared on every call.
        if (returnFromRefill) {
            hideProgress()
        }
        returnFromRefill = false

        balanceText.text = getString(R.string.in_balance, dashboardInfo?.balanceName?.local)

        // Bundle groups are routed by their type string, and unknown types are ignored; each
        // matching group replaces the items of its adapter.
        dashboardInfo?.roaming?.bundles?.forEach { bundle ->
            when (bundle.type) {
                "ROAMING_VOICE" -> {
                    showCallsBundles(bundle.availableBundles)
                }
                "ROAMING_DATA" -> {
                    // The last data bundle is marked selected before the list is shown, so the
                    // recalculation below includes it by default.
                    bundle.availableBundles.lastOrNull()?.isSelected = true
                    showDataBundles(bundle.availableBundles)
                }
                "ROAMING_SMS" -> {
                    showSmsBundles(bundle.availableBundles)
                }
                else -> {
                    //do nothing
                }
            }
        }

        // Ends the swipe-to-refresh spinner started by reloadDashboard.
        swipeRefreshLayout.isRefreshing = false

        // The recalculated value comes back through reCalcLiveData into updateActionButton, so the
        // button follows every dashboard load.
        viewModel.recalculate()
    }

    /**
     * All three adapters share the same click callback and differ only in the list they are
     * attached to.
     */
    private val internetAdapter: RoamingBundleChoiceAdapter by lazy {
        RoamingBundleChoiceAdapter(viewModel::onBundleServiceClicked)
    }

    private val callsAdapter: RoamingBundleChoiceAdapter by lazy {
        RoamingBundleChoiceAdapter(viewModel::onBundleServiceClicked)
    }

    private val smsAdapter: RoamingBundleChoiceAdapter by lazy {
        RoamingBundleChoiceAdapter(viewModel::onBundleServiceClicked)
    }

    /**
     * Only the background drawable separates this from setActionEnabled; both drawables need a
     * non-null context.
     */
    private fun setActionDisabled() {
        actionButton.isEnabled = true
        actionButton.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_button_disable) }
    }

    private fun setActionEnabled() {
        actionButton.isEnabled = true
        actionButton.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.bg_solid_gradient_rounded) }
    }

    private lateinit var phone: String
    private lateinit var subPhone: String

    private fun handleLoading(isLoading: Boolean?) {
        if (isLoading == true) {
            showProgress()
        } else if (isLoading == false) {
            hideProgress()
        }
    }

    private fun handleInterResponse(zone: RoamingZone?) {
        if (zone != null) {
            bindCountryInfo(zone)
        }
    }

    private fun handleRoamingResponse(zone: RoamingZone?) {
        if (zone != null) {
            bindCountryInfo(zone)
        }
    }

    private lateinit var selectCountryLayout: ConstraintLayout

    /**
     * A non-null response opens the connecting dialog; the progress view is hidden either way.
     */
    private fun handleAddServiceResponse(updateServiceResponseDao: TextBlock?) {
        progress.visibility = View.GONE

        if (updateServiceResponseDao != null) {
            showConnectingDialog()
        }
    }

    private fun hideProgress() {
        progress.visibility = View.GONE
    }

    private lateinit var descriptionImageLayout: ConstraintLayout

    private fun bindViews(v: View) {
        progress = v.findViewById(R.id.progress)

        headerText = v.findViewById(R.id.header)
        descriptionText = v.findViewById(R.id.description)
        serviceText = v.findViewById(R.id.serviceText)
        backgroundLayout = v.findViewById(R.id.background)

        internetDescriptionText = v.findViewById(R.id.tvInternetDescription)
        callsDescriptionText = v.findViewById(R.id.tvCallsDescription)
        smsDescriptionText = v.findViewById(R.id.tvSMSDescription)

        bundlesLayout = v.findViewById(R.id.bundlesLayout)
        similarCountryText = v.findViewById(R.id.similarCountry)

        descriptionTextView = v.findViewById(R.id.descTV)
        balanceText = v.findViewById(R.id.balanceTV)

        topUpButton = v.findViewById(R.id.topUpBalance)
        balanceLayout = v.findViewById(R.id.balanceLayout)

        descriptionImageLayout = v.findViewById(R.id.description_image_layout)

        closeImage = v.findViewById(R.id.imageClose)

        selectCountryLayout = v.findViewById(R.id.selectCountryLayout)
    }

    private lateinit var descriptionTextView: TextView

    /**
     * After a top-up trip, the progress view is shown and the dashboard reloads 3000 ms later,
     * using the view captured at resume time.
     */
    override fun onResume() {
        super.onResume()

        if (returnFromRefill) {
            val view = view ?: return
            progress.visibility = View.VISIBLE
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                reloadDashboardDelayed(view)
            }, 3000)
        }
    }

    private fun reloadDashboardDelayed(view: View) {
        viewModel.loadDashboard(view, phone, subPhone)
    }

    /**
     * Reads the current view when called and does nothing if the fragment has no view.
     */
    private fun reloadDashboard() {
        val view = view ?: return
        viewModel.loadDashboard(view, phone, subPhone)
    }

    private fun showCallsBundles(receiveCallBundles: List<AvailableBundle>) {
        callsDescriptionText.text = getString(R.string.roaming_voice_round)

        callsAdapter.items = receiveCallBundles
    }

    private lateinit var similarCountryText: TextView

    /**
     * Re-run after each count update; it rewrites the text and replaces the click listener.
     */
    private fun setupSimilarCountries() {
        similarCountryText.text =
            getString(R.string.similar_bundles_in_country, countOfCountries.toString())
        similarCountryText.setOnClickListener { startSimilarCountriesActivity(it) }
    }

    private fun startSimilarCountriesActivity(view: View) {
        // A missing SIGN_UP argument counts as true on this path.
        viewModel.transferToRoamingCountries(
            context,
            arguments?.getBoolean("SIGN_UP") ?: true,
            serviceType
        )
    }

    private fun showDataBundles(receiveCallBundles: List<AvailableBundle>) {
        internetDescriptionText.text = getString(R.string.roaming_data_round)

        internetAdapter.items = receiveCallBundles
    }

    private fun showSmsBundles(receiveCallBundles: List<AvailableBundle>) {
        smsAdapter.items = receiveCallBundles

        // Only the SMS list is hidden when empty; the data and voice lists keep their visibility.
        smsList.visibility = if (receiveCallBundles.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * The dialog cannot be cancelled, and its positive button leads to the roaming screen through
     * onRoamingDialogConfirmed.
     */
    fun showConnectingDialog() {
        val dialogBuilder = AlertDialog.Builder(baseContext)
            .setTitle(R.string.connecting_in_process)
            .setCancelable(false)
            .setMessage(getString(R.string.roaming_connection))
            .setPositiveButton(R.string.okay) { dialog, which ->
                onRoamingDialogConfirmed(
                    dialog,
                    which
                )
            }
            .setNegativeButton(null) { dialog, which ->
                onDialogDismissed(
                    dialog,
                    which
                )
            }
        dialogBuilder.show()
    }

    private fun onDialogDismissed(dialog: DialogInterface?, which: Int) {
    }

    private fun onRoamingDialogConfirmed(dialog: DialogInterface?, which: Int) {
        viewModel.transferToRoaming(baseContext)
    }

    /**
     * Both the international and the roaming responses end here. The background and bundle
     * visibility change only when a context is available, while the texts and serviceType are
     * always set.
     */
    private fun bindCountryInfo(info: RoamingZone) {
        context?.let {
            backgroundLayout.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
            bundlesLayout.visibility = View.VISIBLE
        }

        serviceText.text = getString(R.string.roaming_bundle_title)
        descriptionText.text = getString(R.string.roaming_bundle_desc)
        headerText.text = info.country.name.local

        serviceType = info.type
    }

    private lateinit var balanceText: TextView
    private lateinit var topUpButton: Button
    private lateinit var balanceLayout: ConstraintLayout

    private lateinit var closeImage: ImageView

    private fun bindButtons(v: View) {
        actionButton = v.findViewById(R.id.next)
        actionButton.setOnClickListener { startNextActivity(it) }

        // Sets the flag before leaving, so that onResume knows to reload the balance.
        topUpButton.setOnClickListener {
            returnFromRefill = true
            viewModel.transferToRefill(baseContext)
        }

        closeImage.setOnClickListener {
            activity?.onBackPressed()
        }

        selectCountryLayout.setOnClickListener {
            // Unlike the similar-countries label, this passes no service type.
            viewModel.transferToRoamingCountries(context, arguments?.getBoolean("SIGN_UP") ?: true, null)
        }
    }

    private fun startNextActivity(view: View) {
        // Nothing happens while the selected service list is empty. The main phone and the
        // sub-account number are passed as the two number parameters.
        if (viewModel.getSocList().socList.isNotEmpty()) {
            showProgress()
            viewModel.addServiceRoaming(progress, phone, subPhone, viewModel.getSocList(), null)
        }
    }

    private fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    private fun setupRecyclerViews(view: View) {
        internetList = view.findViewById(R.id.rvInternetServices)
        callsList = view.findViewById(R.id.rvCallsServices)
        smsList = view.findViewById(R.id.rvSMSServices)


        // All three lists scroll horizontally, in normal order.
        internetList.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        internetList.adapter = internetAdapter

        callsList.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        callsList.adapter = callsAdapter

        smsList.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        smsList.adapter = smsAdapter
    }

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private fun setupRefresh(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.refresh)

        // A swipe reloads the dashboard, and handleDashboardInfo stops the spinner when the data
        // arrives.
        swipeRefreshLayout.setOnRefreshListener {
            reloadDashboard()
        }
    }

    companion object Factory {
        /**
         * The given bundle becomes the arguments unchanged; with null, every argument falls back
         * to its default.
         */
        fun newInstance(bundle: Bundle?) = RoamingBundlesFragment().apply {
            arguments = bundle
        }
    }
}
