/*
 * A Fragment where the user assembles a tariff from internet, calls and SMS bundles, subscriptions
 * and promo codes, sees the resulting prices and then starts a create request. Every click is
 * forwarded to ServicesConstructorViewModel, which answers through LiveData. The observers refill
 * the adapters, write prices and names, and react to event wrappers by opening URLs, the promo
 * dialog, number-type screens or create-request navigation. The ViewModel is built lazily from the
 * fragment arguments. onViewCreated loads the user identity, wires the views and observers, and
 * subscribes to broadcasts, of which only PROMO_APPLIED_ACTION is acted on.
 */
package com.solvarel.dmvno.mvvm.services.constructor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.activity.PersonalAreaActivity
import com.solvarel.dmvno.activity.ProcessActivity
import com.solvarel.dmvno.activity.bottom_menu.BottomMenuActivity
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.model.services.getAdditionalName
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.services.BundleService
import com.solvarel.dmvno_domain.entities.services.SubscriptionService
import com.solvarel.izi.R
import request.CreateRequest
import adapter.BundleServiceAdapter
import adapter.PromoCodesAdapter
import adapter.SubscriptionServiceAdapter
import promo.PromoDialogFragment
import util.AppInfoProvider
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.services.constructor.ServicesConstructorViewModel

class ServicesConstructorFragment : BroadcastReceiverFragment() {

    /**
     * Each bundle adapter reports clicks to its own ViewModel callback, so touching any adapter
     * also forces the ViewModel to be built.
     */
    private val internetAdapter by lazy { BundleServiceAdapter(viewModel::onInternetBundleServiceClicked) }
    private val callsAdapter by lazy { BundleServiceAdapter(viewModel::onCallsBundleServiceClicked) }
    private val smsAdapter by lazy { BundleServiceAdapter(viewModel::onSMSBundleServiceClicked) }
    private val subscriptionAdapter by lazy { SubscriptionServiceAdapter(viewModel::onSubscriptionServiceClicked) }
    /**
     * Needs requireContext(), so it must first be touched while the fragment is attached, which
     * setupViews guarantees.
     */
    private val promoAdapter by lazy { PromoCodesAdapter(requireContext(), viewModel::onPromoCodeClicked) }

    /**
     * Scoped to this fragment through ViewModelProvider, so the fragment and createViewModel get
     * one shared instance. activity!! makes first access before attach throw. With null arguments
     * both factory values are null. With arguments present but the boolean key missing, the
     * factory gets false.
     */
    private val viewModel: ServicesConstructorViewModel by lazy {
        ViewModelProvider(this, ServicesConstructorViewModel.Factory(
            activity!!.application,
            arguments?.getString("PROMO_CODE"),
            arguments?.getBoolean("IS_REGISTER_CONTACT_PHONE")
        )).get(ServicesConstructorViewModel::class.java)
    }

    private fun setupViews() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // FORM_NAME is mandatory: a missing arguments bundle or key throws from the
            // double-bang operators.
            title = ChannelResolver.resolve(requireContext(), arguments!!.getString("FORM_NAME")!!)
            setNavigationOnClickListener { onBackClicked() }
        }
        requireView().findViewById<ImageView>(R.id.rightImageView).setOnClickListener {
            onHeaderClicked()
        }
        requireView().findViewById<RecyclerView>(R.id.internetRecyclerView).apply {
            // The three bundle rows scroll horizontally. The subscription and promo lists below
            // are vertical.
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = internetAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.callsRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = callsAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.smsRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = smsAdapter
        }
        requireView().findViewById<ImageView>(R.id.promoImageView).setOnClickListener {
            onPromoClicked()
        }
        requireView().findViewById<RecyclerView>(R.id.subscriptionRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // With nested scrolling off, this vertical list does not take part in a parent's
            // nested scroll.
            isNestedScrollingEnabled = false
            adapter = subscriptionAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.promoCodesRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = promoAdapter
        }
        requireView().findViewById<ConstraintLayout>(R.id.numberTypeLayout).apply {
            // Only the presence of VISIBILITY matters: any string value hides the row, and its
            // content is never read.
            visibility = if (arguments?.getString("VISIBILITY") != null) View.GONE else View.VISIBLE
            setOnClickListener { onNumberTypeClicked() }
        }
        requireView().findViewById<Button>(R.id.continueButton).setOnClickListener {
            onContinueClicked()
        }

        requireView().findViewById<Switch>(R.id.registerSwitch).setOnCheckedChangeListener { _, isChecked ->
            onRegisterSwitchChanged(isChecked)
        }
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    private fun onHeaderClicked() = viewModel.onHeaderClicked()

    private fun onPromoClicked() = viewModel.onPromoClicked()

    private fun onNumberTypeClicked() = viewModel.onNumberTypeClicked()

    private fun onContinueClicked() = viewModel.onContinueClicked()

    private fun onRegisterSwitchChanged(isChecked: Boolean) = viewModel.onRegisterChanged(isChecked)

    private fun hideActionBarIfNeeded() {
        // Both conditions must hold: the host is one of these two activities and
        // IS_REGISTER_CONTACT_PHONE is true. Missing arguments count as false. The cast and !!
        // assume the host has a support action bar.
        if (activity is PersonalAreaActivity || activity is ProcessActivity) {
            if ((arguments?.getBoolean("IS_REGISTER_CONTACT_PHONE") ?: false)) {
                (activity as AppCompatActivity).supportActionBar!!.hide()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the observers are attached. LiveData hands the latest value to a new
        // observer, so a result posted in between is still shown.
        viewModel.loadUserIdentity()
        setupViews()
        observeViewModel()
        hideActionBarIfNeeded()
        registerAction("REFRESH_ACTION")
        registerAction("PROMO_APPLIED_ACTION")
        // The base class delivers broadcasts for the registered actions here. The applied promo
        // arrives in the DATA extra, which may be null.
        setOnReceiveListener(object : BroadcastReceiverFragment.OnReceiveListener {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "PROMO_APPLIED_ACTION" -> viewModel.onPromoApplied(intent?.getStringExtra("DATA"))
                }
            }

        })
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // Tri-state: a null value leaves the progress overlay as it is.
            if (it == true) showProgress() else if (it == false) hideProgress()
        }
        viewModel.listsEnabledLiveData.observe(viewLifecycleOwner) { setListsEnabled(it) }
        viewModel.ignoredRequestLiveData.observe(viewLifecycleOwner) { ignorePair(it) }
        viewModel.internetBundlesLiveData.observe(viewLifecycleOwner) { updateInternetBundles(it) }
        // A null list is skipped. Otherwise only its first bundle feeds the description block.
        viewModel.selectedBundlesLiveData.observe(viewLifecycleOwner) {
            it?.let { bundles -> bindSelectedServiceNames(bundles) }
        }
        viewModel.callsBundlesLiveData.observe(viewLifecycleOwner) { updateCallsBundles(it) }
        viewModel.smsBundlesLiveData.observe(viewLifecycleOwner) { updateSmsBundles(it) }
        viewModel.subscriptionsLiveData.observe(viewLifecycleOwner) { updateSubscriptions(it) }
        viewModel.internetPriceLiveData.observe(viewLifecycleOwner) { showInternetPrice(it) }
        viewModel.monthlyPriceLiveData.observe(viewLifecycleOwner) { showMonthlyPrice(it) }
        viewModel.totalPriceLiveData.observe(viewLifecycleOwner) { showTotalPrice(it) }
        viewModel.registrationLiveData.observe(viewLifecycleOwner) { if (it) onRegistrationCompleted() }
        // Event wrappers with null data open nothing.
        viewModel.urlEventLiveData.observe(viewLifecycleOwner) { it.data?.let { url -> openDescriptionUrl(url) } }
        viewModel.descriptionEventLiveData.observe(viewLifecycleOwner) {
            it.data?.let { description -> openDescriptionLink(description) }
        }
        viewModel.promoEventLiveData.observe(viewLifecycleOwner) {
            it.data?.let { promoCode -> showPromoCodeScreen(promoCode) }
        }
        viewModel.numberTypeEventLiveData.observe(viewLifecycleOwner) { it.data?.let { openNumberTypeScreen() } }
        viewModel.numberTypeChoiceEventLiveData.observe(viewLifecycleOwner) { it.data?.let { openNumberTypeChooser() } }
        viewModel.createRequestEventLiveData.observe(viewLifecycleOwner) {
            it.data?.let { createRequest ->
                val (selectedServicesIds, phone, promoCodesIds) = createRequest
                // The cast requires the promo id list to be a java.util.ArrayList at runtime,
                // because putStringArrayList takes that type. Any other List implementation throws
                // ClassCastException.
                sendCreateRequest(selectedServicesIds, phone, promoCodesIds as java.util.ArrayList<String>)
            }
        }
        // A null promo list leaves the adapter's current items in place.
        viewModel.promoCodesLiveData.observe(viewLifecycleOwner) { it?.let { promoAdapter.setItems(it) } }
        viewModel.ignoredBooleanLiveData.observe(viewLifecycleOwner) { ignoreBoolean(it) }
    }

    //region SHOW/HIDE PROGRESS
    fun showProgress() {
        requireView().findViewById<FrameLayout>(R.id.progressLayout).visibility = View.VISIBLE
    }

    fun hideProgress() {
        requireView().findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
    }
    //endregion SHOW/HIDE PROGRESS

    // When locked, the internet bundles list is dimmed and frozen
    fun setListsEnabled(locked: Boolean) {
        // Only the internet list is frozen. The calls and SMS lists stay interactive whatever the
        // flag.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.internetRecyclerView)
        if (locked) {
            recyclerView.alpha = 0.4F
            // suppressLayout(true) stops layout passes and scrolling until it is released in the
            // else branch. internetAdapter.setLocked is also told, separately from the view.
            recyclerView.suppressLayout(true)
            internetAdapter.setLocked(true)
        } else {
            recyclerView.alpha = 1.0F
            recyclerView.suppressLayout(false)
            internetAdapter.setLocked(false)
        }
    }

    /**
     * An empty list gives two nulls. showSelectedDescriptions still makes the block visible, with
     * both texts cleared.
     */
    private fun bindSelectedServiceNames(bundles: MutableList<BundleService>) {
        val firstService = bundles.firstOrNull()
        showSelectedDescriptions(
            firstService?.additionalName?.getLocal(),
            firstService?.description?.getLocal()
        )
    }

    /**
     * The block is always made visible. Each string is parsed as legacy-mode HTML, and null clears
     * that TextView.
     */
    fun showSelectedDescriptions(title: String?, text: String?) {
        requireView().findViewById<ConstraintLayout>(R.id.bundleConstraintLayout).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.additionalTextView).text =
            title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        requireView().findViewById<TextView>(R.id.patternTextView).text =
            text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    /**
     * Plain integer plus tenge sign with no grouping, for example 2500 becomes "2500 ₸".
     */
    fun showInternetPrice(price: Int) {
        requireView().findViewById<TextView>(R.id.internetServicePriceTextView).text =
            price.toString() + " ₸"
    }

    fun updateInternetBundles(bundles: MutableList<BundleService>) {
        // find takes the first selected bundle. With none selected, the name text is cleared while
        // the adapter still gets the full list.
        val selectedInternetBundle = bundles.find { it.isSelected }
        requireView().findViewById<TextView>(R.id.internetServiceNameTextView).text =
            selectedInternetBundle?.getAdditionalName()

        internetAdapter.setItems(bundles)
    }

    fun updateSmsBundles(bundles: MutableList<BundleService>) {
        // Same rule as the internet row: first selected bundle names the row, and none clears it.
        val selectedSmsBundle = bundles.find { it.isSelected }
        requireView().findViewById<TextView>(R.id.smsNameTextView).text =
            selectedSmsBundle?.getAdditionalName()

        smsAdapter.setItems(bundles)
    }

    fun updateCallsBundles(bundles: MutableList<BundleService>) {
        // Same rule again for calls, writing to callsServiceNameTextView.
        val selectedCallsBundle = bundles.find { it.isSelected }
        requireView().findViewById<TextView>(R.id.callsServiceNameTextView).text =
            selectedCallsBundle?.getAdditionalName()

        callsAdapter.setItems(bundles)
    }

    fun updateSubscriptions(subscriptions: MutableList<SubscriptionService>) {
        subscriptionAdapter.setItems(subscriptions)
    }

    fun showMonthlyPrice(price: Int) {
        // Price, a space, then the localized per-month suffix, for example 3000 becomes "3000 "
        // followed by tenge_in_month.
        requireView().findViewById<TextView>(R.id.m3TextView).text =
            price.toString() + " " + getString(R.string.tenge_in_month)
    }

    fun showTotalPrice(price: Int) {
        requireView().findViewById<TextView>(R.id.mmTextView).text = price.toString() + " ₸"
    }

    fun onRegistrationCompleted() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_services_constructor, container, false)
    }

    /**
     * Returns the same lazily built instance the fragment uses, so base class and fragment share
     * one ViewModel.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    //region OPEN SCREEN
    fun openDescriptionUrl(url: Description) {
        // The Description is reduced to its localized string before opening.
        DMVNOApp.openUrl(requireContext(), url.getLocal())
    }

    fun openDescriptionLink(url: Description) {
        DMVNOApp.openUrl(requireContext(), url.getLocal())
    }

    fun showPromoCodeScreen(promoCode: String) {
        val bundle = Bundle()
        // The single promo code travels under PROMO_CODE as a String. The dialog is shown on the
        // parent fragment manager.
        bundle.putString("PROMO_CODE", promoCode)
        PromoDialogFragment.newInstance(bundle).let { dialogFragment ->
            dialogFragment.show(parentFragmentManager, dialogFragment.tag)
        }
    }

    /**
     * Always navigates through Navigator, forwarding this fragment's own arguments.
     */
    fun openNumberTypeScreen() {
        Navigator.openScreen(
            requireContext(),
            "NUMBER_TYPE",
            ChannelResolver.resolve(context, "NUMBER_TYPE"),
            arguments
        )
    }

    fun openNumberTypeChooser() {
        // Inside BottomMenuActivity the screen is swapped in place through showScreen. Any other
        // host navigates through Navigator with the same arguments.
        if (activity is BottomMenuActivity) {
            showScreen("NUMBER_TYPE", arguments)
        } else
            Navigator.openScreen(
                requireContext(),
                "NUMBER_TYPE",
                ChannelResolver.resolve(requireContext(), "NUMBER_TYPE"),
                arguments
            )
    }

    fun sendCreateRequest(
        selectedServicesIds: List<String>,
        phone: String,
        promoCodesIds: java.util.ArrayList<String>
    ) {
        // The REQUEST extra holds CreateRequest as JSON: the service ids as an array plus
        // AppInfoProvider data. If DMVNOApp.gson is null, the extra is stored as null.
        Bundle().let {
            it.putString(
                "REQUEST",
                DMVNOApp.gson?.toJson(CreateRequest(selectedServicesIds.toTypedArray(),
                    AppInfoProvider.provide(requireContext())))
            )
            // PROMO_CODE here is a string list of promo ids, unlike the single String stored under
            // the same key in showPromoCodeScreen.
            it.putStringArrayList(
                "PROMO_CODE",
                promoCodesIds
            )

            // Hands the phone, the "create" mode, the register flag and this bundle to Navigator.
            // The register flag is null when arguments are null.
            Navigator.openCreateRequest(
                context,
                phone,
                "create",
                arguments?.getBoolean("IS_REGISTER_CONTACT_PHONE"),
                it
            )
        }
    }
    //endregion OPEN SCREEN

    //region SUPPRESS

    private fun ignoreBoolean(boolean: Boolean?) {
    }

    private fun ignorePair(pair: Triple<Any, Any, Any>?) {
    }
    //endregion SUPPRESS

    companion object {
        /**
         * The bundle becomes the fragment arguments and must carry FORM_NAME, which setupViews
         * reads without a fallback.
         */
        fun newInstance(bundle: Bundle?): ServicesConstructorFragment =
            ServicesConstructorFragment().apply { arguments = bundle }
    }
}
