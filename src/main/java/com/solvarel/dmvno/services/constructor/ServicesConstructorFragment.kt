/*
 * Builds the services constructor screen: three horizontal bundle lists (internet, calls, SMS), a
 * vertical subscription list, sum fields, and buttons for a promo code and for moving on. Data
 * flows from LiveData on ServicesConstructorViewModel through small observer objects in this
 * package into the ConstructorTask overrides here, which update views or navigate. Plain values
 * redraw lists, sums and progress, while Event-wrapped results open links, the promo dialog, the
 * number-type form or login with a JSON order draft. onViewCreated wires views first, then
 * observers, then broadcast actions; every view access uses view!!, so these methods assume the
 * view exists.
 */
package com.solvarel.dmvno.services.constructor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.localization.LocalizedString
import app.subscriptions.BundleService
import app.subscriptions.SubscriptionService
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.activity.SignUpActivity
import com.solvarel.dmvno.services.adapters.BundleServicesAdapter
import com.solvarel.dmvno.services.adapters.SubscriptionServicesAdapter
import com.solvarel.dmvno.model3.OrderDraft
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.model.services.getAdditionalName
import com.solvarel.dmvno.promo.code.ReferralEnterCodeFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

/**
 * The observer classes in this package reach the screen through these ConstructorTask overrides,
 * so each override must only run while the fragment's view is alive.
 */
class ServicesConstructorFragment : BroadcastReceiverFragment(), ConstructorTask {

    /**
     * Created on first use by PromoViewModelProvider with this fragment; internal so helper
     * classes in the module can read it.
     */
    internal val viewModel: ServicesConstructorViewModel by lazy(PromoViewModelProvider(this))
    /**
     * Each adapter is built on first access, which happens in bindViews when it is assigned to its
     * RecyclerView; that same instance later receives setItems.
     */
    private val internetAdapter: BundleServicesAdapter by lazy(PromoAdapterFactory(this))
    private val smsAdapter: BundleServicesAdapter by lazy(SmsBundleAdapterFactory(this))
    private val callsAdapter: BundleServicesAdapter by lazy(AdapterInitializer(this))
    private val subscriptionsAdapter: SubscriptionServicesAdapter by lazy(SubscriptionAdapterFactory(this))

    /**
     * Hands the base class the same lazy view model, creating it if nothing has touched it yet.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_services_constructor, container, false)
    }

    /**
     * Views and adapters are wired before any observer is attached, so whatever the observers
     * write into is already in place; both broadcast actions are registered before the single
     * listener is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        bindViewModel()

        registerReceiver("REFRESH_ACTION")
        registerReceiver("PROMO_APPLIED_ACTION")
        setBroadcastReceiverListener(PromoAppliedReceiver(this))
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and a recreated view gets fresh observers instead of duplicates. Observers from orderResult
     * onward take Event-wrapped values and act once per event.
     */
    private fun bindViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, ProgressObserver(this))
        viewModel.dataBundles.observe(viewLifecycleOwner, BundleServicesObserver(this))
        viewModel.voiceBundles.observe(
            viewLifecycleOwner,
            FunctionObserver(CallsBundleServicesSetter(this))
        )
        viewModel.messageBundles.observe(
            viewLifecycleOwner,
            FunctionObserver(SmsBundleServicesSetter(this))
        )
        viewModel.subscriptions.observe(
            viewLifecycleOwner,
            FunctionObserver(SubscriptionServicesSetter(this))
        )
        viewModel.badgeCount.observe(viewLifecycleOwner,
            FunctionObserver(BundleServicesSumSetter(this)))
        viewModel.selectedPosition.observe(viewLifecycleOwner,
            FunctionObserver(SubscriptionServicesSumSetter(this)))
        viewModel.pageIndex.observe(
            viewLifecycleOwner,
            FunctionObserver(TotalSumSetter(this))
        )
        viewModel.hasPromoCode.observe(viewLifecycleOwner, AdapterRefreshObserver(this))
        viewModel.orderResult.observe(viewLifecycleOwner, OpenUrlObserver(this))
        viewModel.bundleResult.observe(viewLifecycleOwner, OpenDescriptionObserver(this))
        viewModel.promoCodeResult.observe(viewLifecycleOwner, PromoAppliedObserver(this))
        viewModel.updateResult.observe(viewLifecycleOwner, NumberTypeDialogObserver(this))
        viewModel.createResult.observe(viewLifecycleOwner, NumberTypeChoiceObserver(this))
        viewModel.checkoutState.observe(viewLifecycleOwner, SelectedServicesObserver(this))
    }

    /**
     * Preconditions: the view exists and arguments holds a non-null FORM_NAME string;
     * newInstance(null) or a missing key makes the first statement throw.
     */
    private fun bindViews() {
        view!!.findViewById<Toolbar>(ViewIds.toolbar).title = ScreenTitles
            .getTitleByKey(baseContext, arguments!!.getString("FORM_NAME")!!)
        // Navigation, both info icons and both buttons get listener objects built with this
        // fragment, so their actions call back into it.
        view!!.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(
            BackClickListener(this))
        view!!.findViewById<ImageView>(ViewIds.ivBundleServicesInfo)
            .setOnClickListener(ResetClickListener(this))

        view!!.findViewById<RecyclerView>(ViewIds.rvInternetServices)
            .layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(ViewIds.rvInternetServices)
            .adapter = internetAdapter

        view!!.findViewById<RecyclerView>(ViewIds.rvCallsServices)
            .layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(ViewIds.rvCallsServices)
            .adapter = callsAdapter

        view!!.findViewById<RecyclerView>(ViewIds.rvSMSServices)
            .layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(ViewIds.rvSMSServices)
            .adapter = smsAdapter

        view!!.findViewById<ImageView>(ViewIds.ivSubscriptionServicesInfo)
            .setOnClickListener(ClearClickListener(this))
        // Subscriptions list vertically, and nested scrolling is turned off for this list alone,
        // unlike the three horizontal rows.
        view!!.findViewById<RecyclerView>(ViewIds.rvSubscriptionServices)
            .layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(ViewIds.rvSubscriptionServices)
            .isNestedScrollingEnabled = false
        view!!.findViewById<RecyclerView>(ViewIds.rvSubscriptionServices)
            .adapter = subscriptionsAdapter

        // The promo code button is hidden whenever a VISIBILITY argument is passed
        view!!.findViewById<Button>(ViewIds.btnEnterPromoCode).visibility =
            if (arguments?.getString("VISIBILITY") != null) View.GONE
            else View.VISIBLE
        view!!.findViewById<Button>(ViewIds.btnEnterPromoCode).setOnClickListener(
            ConfirmClickListener(this))
        view!!.findViewById<Button>(ViewIds.btnNext).setOnClickListener(
            NextClickListener(this))
    }

    override fun showProgress() {
        view!!.findViewById<FrameLayout>(ViewIds.flProgress).visibility =
            View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    override fun hideProgress() {
        view!!.findViewById<FrameLayout>(ViewIds.flProgress).visibility =
            View.GONE
    }

    /**
     * The description shows the additional name of the first active service; e.g. [A inactive, B
     * active, C active] gives B's name, and with no active service the text is set to null and
     * appears empty. The adapter still receives the full list, inactive items included.
     */
    override fun showInternetServices(bundleServices: List<BundleService>) {
        view!!.findViewById<TextView>(ViewIds.tvInternetDescription).text =
            bundleServices.find { it.isActive }?.getAdditionalName()
        internetAdapter.setItems(bundleServices)
    }

    /**
     * Same rule as the internet row, applied to the calls description and callsAdapter.
     */
    override fun showCallsServices(bundleServices: List<BundleService>) {
        view!!.findViewById<TextView>(ViewIds.tvCallsDescription).text =
            bundleServices.find { it.isActive }?.getAdditionalName()
        callsAdapter.setItems(bundleServices)
    }

    override fun showSmsServices(bundleServices: List<BundleService>) {
        view!!.findViewById<TextView>(ViewIds.tvSMSDescription).text =
            bundleServices.find { it.isActive }?.getAdditionalName()
        smsAdapter.setItems(bundleServices)
    }

    /**
     * Subscriptions have no description line; the list goes straight to the adapter.
     */
    override fun showSubscriptionServices(subscriptionServices: List<SubscriptionService>) {
        subscriptionsAdapter.setItems(subscriptionServices)
    }

    /**
     * Example: 1500 gives "1500 " followed by the same fixed symbol that setTotalSum appends.
     */
    override fun setBundlesSum(sum: Int) {
        view!!.findViewById<TextView>(ViewIds.tvBundlesSum).text = "$sum \u20B8"
    }

    /**
     * Unlike the bundle and total sums, this appends the tenge_in_month string resource, e.g. 300
     * becomes "300 " plus that text.
     */
    override fun setSubscriptionsSum(sum: Int) {
        view!!.findViewById<TextView>(ViewIds.tvSubscriptionsSum).text =
            "$sum ${getString(R.string.tenge_in_month)}"
    }

    override fun setTotalSum(sum: Int) {
        view!!.findViewById<TextView>(ViewIds.tvTotalSum).text = "$sum \u20B8"
    }

    /**
     * Only the button label changes; its visibility and click listener stay as bindViews left
     * them.
     */
    override fun showPromoApplied() {
        view!!.findViewById<Button>(ViewIds.btnEnterPromoCode).text =
            getString(R.string.promocode_applied)
    }

    /**
     * Always goes through IntentNavigator.openSignUpActivityNewTask with the NUMBER_TYPE key and
     * its title, forwarding this fragment's arguments unchanged.
     */
    override fun openNumberTypeDialog() {
        IntentNavigator.openSignUpActivityNewTask(
            baseContext,
            "NUMBER_TYPE",
            ScreenTitles.getTitleByKey(context, "NUMBER_TYPE"),
            arguments
        )
    }

    /**
     * Inside SignUpActivity the NUMBER_TYPE form opens as a child fragment through
     * parentFragmentManager, staying in the current activity; from any other host it takes the
     * same navigator path as openNumberTypeDialog.
     */
    override fun openNumberTypeChoice() {
        if (activity is SignUpActivity) {
            FragmentLauncher.openChildFragment(
                parentFragmentManager,
                "NUMBER_TYPE",
                arguments
            )
        }
        else {
            IntentNavigator.openSignUpActivityNewTask(
                baseContext,
                "NUMBER_TYPE",
                ScreenTitles.getTitleByKey(baseContext, "NUMBER_TYPE"),
                arguments
            )
        }
    }

    /**
     * Both link handlers resolve the LocalizedString with getLocal and pass the result to
     * DMVNOApp.openUrl, so order links and bundle descriptions open the same way.
     */
    override fun openServiceUrl(url: LocalizedString) {
        DMVNOApp.openUrl(baseContext, url.getLocal())
    }

    override fun openDescriptionUrl(url: LocalizedString) {
        DMVNOApp.openUrl(baseContext, url.getLocal())
    }

    /**
     * The code travels under the PROMO_CODE key, and the dialog is shown through the parent
     * fragment manager.
     */
    override fun showPromoCodeDialog(promoCode: String) {
        val args = Bundle()
        args.putString("PROMO_CODE", promoCode)
        val dialog = ReferralEnterCodeFragment.newInstance(args)
        dialog.show(parentFragmentManager, dialog.tag)
    }

    /**
     * The ids become an array inside OrderDraft, serialized to JSON under REQUEST; e.g. ["a", "b"]
     * yields a draft holding both. If getGsonParser returns null, REQUEST is stored as null. Login
     * then opens for the given phone with "create".
     */
    override fun submitServices(selectedServicesIds: List<String>, phone: String) {
        val bundle = Bundle()
        bundle.putString("REQUEST", DMVNOApp.getGsonParser()?.toJson(OrderDraft(selectedServicesIds.toTypedArray())))
        IntentNavigator.openLoginWithBundle(context, phone, "create", bundle)
    }

    companion object {

        /**
         * Arguments may be null here, but bindViews later requires FORM_NAME in them; VISIBILITY
         * is optional and only hides the promo button.
         */
        fun newInstance(bundle: Bundle?): ServicesConstructorFragment {
            val fragment = ServicesConstructorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
