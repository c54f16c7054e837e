/*
 * Shows the details of either a service or an available bundle, chosen by the TYPE argument and
 * loaded from Realm by ID, and lets the user turn it on or off after a confirmation dialog.
 * onCreateView copies the loaded entity's fields into the fragment's state, binds the views, then
 * fills them in updateViews. The bind steps must run before updateViews, because it writes to the
 * buy button, disable link and warning views that they look up. Confirmed dialogs call the view
 * model's add or remove method, and the response observers hide the progress view, show a toast
 * and open the dashboard page.
 */
package com.solvarel.dmvno.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.solvarel.dmvno.adapter.AccordeonAdapter
import com.solvarel.dmvno.data.RealmUtils.DashboardStore
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.dashboard.Accordeon
import com.solvarel.dmvno.model.dashboard.AvailableBundle
import com.solvarel.dmvno.model.dashboard.Service
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.dmvno.viewmodel.dashboard.DashboardServiceDetailsViewModel
import com.solvarel.izi.R

class DashboardServiceDetailsFragment : BaseFragment() {
    private lateinit var viewModel: DashboardServiceDetailsViewModel
    private lateinit var progress: View
    private lateinit var nameText: TextView
    private lateinit var descText: TextView
    private lateinit var priceNameText: TextView
    private lateinit var chargeNameText: TextView
    private lateinit var buyButton: Button
    private lateinit var headerText: TextView
    private lateinit var toolbar: Toolbar
    /**
     * Read from SharedPrefs under "PHONE"; together with subPhone it is passed to every add and
     * remove request.
     */
    private lateinit var phone : String
    private lateinit var subPhone : String
    private lateinit var adapter: AccordeonAdapter
    private lateinit var dashboardView: RecyclerView
    private var detailsList: List<Accordeon> = ArrayList()
    /**
     * Set only in the service branch, so for bundles it stays false, and analytics are sent with
     * false.
     */
    private var subscriptionStatus: Boolean = false
    /**
     * Also set only for services; for bundles updateViews never touches the disable link's
     * visibility.
     */
    private var removeAllowed: Boolean = false
    private lateinit var disableText: TextView
    private lateinit var warningText: TextView
    private lateinit var warningView: View
    private var serviceId: String? = null
    /**
     * Message for the remove dialog; it stays null on the bundle path, where no disable link is
     * shown by updateViews.
     */
    private var disableValue: String? = null
    private var enableValue: String? = null
    /**
     * Compared with 0.0 to choose the free label, and sent to the view model as charge.toInt(),
     * which truncates toward zero, so 4.99 is sent as 4.
     */
    private var charge: Double = 0.0
    private var type: String? = null
    private var availableBundle: AvailableBundle? = null
    private var service: Service? = null

    companion object {
        /**
         * The extras become the arguments as they are, so they must hold "TYPE" and "ID";
         * onCreateView reads them through arguments!! and throws if they are null.
         */
        fun getInstance(extras: Bundle?): DashboardServiceDetailsFragment {
            val fragment = DashboardServiceDetailsFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dashboard_service_details, container, false)
        // Scoped to this fragment, so the same view model and its response LiveData are kept while
        // the fragment exists.
        viewModel = ViewModelProvider(this)[DashboardServiceDetailsViewModel::class.java]
        phone = SharedPrefs.getString(baseContext, "PHONE")
        subPhone = viewModel.getSubAccount(baseContext, phone)
        // Set variables depending on whether currently service or pack
        if (arguments!!.getString("TYPE") == "service") {
            // Only the exact TYPE "service" takes this branch; any other value, or a missing one,
            // is treated as a bundle.
            service = DashboardStore.loadService(this.realm, arguments!!.getString("ID"))
            detailsList = DashboardStore.loadServiceAccordeons(this.realm, arguments!!.getString("ID"))
            // The service must be found and have subscriptionStatus and charge set, because both
            // use !!. removeAllowed falls back to false instead.
            subscriptionStatus = service?.subscriptionStatus!!
            removeAllowed = service?.removeAllowed ?: false
            serviceId = service?.id
            disableValue = if (service?.removeText != null) service?.removeText?.local else ""
            enableValue = service?.description?.local
            charge = service?.charge!!
            type = service?.type
        } else {
            // On this path subscriptionStatus, removeAllowed and disableValue keep their defaults,
            // and charge becomes 0.0 when the bundle or its charge is null.
            availableBundle = DashboardStore.loadAvailableBundle(this.realm, arguments!!.getString("ID"))
            detailsList = DashboardStore.loadBundleAccordeons(this.realm, arguments!!.getString("ID"))
            serviceId = availableBundle?.id
            enableValue = availableBundle?.description?.local
            charge = availableBundle?.charge ?: 0.0
            type = availableBundle?.type
        }
        // Views are looked up and listeners attached first; updateViews at the end depends on
        // every view bound here.
        bindViews(view)
        bindBuy(view)
        bindToolbar(view)
        bindDisable(view)
        bindDetails(view)
        bindWarning(view)
        bindViewModel()
        updateViews()
        // Send analytics
        viewModel.sendAnalytics(serviceId, subscriptionStatus)

        // The analytics call above runs once per view creation, using whatever serviceId and
        // subscriptionStatus the branch produced.
        return view
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)
        headerText = view.findViewById(R.id.header)
        nameText = view.findViewById(R.id.fieldName)
        descText = view.findViewById(R.id.description)
        priceNameText = view.findViewById(R.id.price_name)
        chargeNameText = view.findViewById(R.id.charge_name)
        warningText = view.findViewById(R.id.warning)
    }

    /**
     * Decides the buy button label in order of precedence, each later rule overriding the earlier
     * ones. It starts as "buy for chargeName", becomes "subscribe again" when reactivateAllowed is
     * true, and for services becomes "subscribe for free" when the service is not subscribed, its
     * charge is 0.0 and reactivation is not allowed.
     */
    private fun updateViews() {
        // Set text for right UI bindings depending on service or pack type
        if (arguments!!.getString("TYPE") != "service") {
            nameText.text = availableBundle!!.name.local
            descText.text = availableBundle!!.description.local
            priceNameText.text = availableBundle!!.priceName.local
            chargeNameText.text = availableBundle!!.chargeName.local
            buyButton.text = getString(R.string.buy_for, availableBundle!!.chargeName.local)
            headerText.text = availableBundle!!.typeName.local
            // Set warning text
            if (availableBundle!!.warning != null) {
                warningView.visibility = View.VISIBLE
                warningText.text = availableBundle!!.warning!!.local
            } else {
                warningView.visibility = View.GONE
            }
            // Check if re-activation is allowed and change buy button text if needed
            if (availableBundle!!.reactivateAllowed != null) {
                if (availableBundle!!.reactivateAllowed!!) {
                    buyButton.text = getString(R.string.subscribe_again, availableBundle!!.chargeName.local)
                }
            }
        } else {
            nameText.text = service!!.name.local
            descText.text = service!!.description.local
            priceNameText.text = service!!.priceName.local
            chargeNameText.text = service!!.chargeName.local
            buyButton.text = getString(R.string.buy_for, service!!.chargeName.local)
            headerText.text = service!!.typeName.local
            if (service!!.warning != null) {
                warningView.visibility = View.VISIBLE
                warningText.text = service!!.warning!!.local
            } else {
                warningView.visibility = View.GONE
            }
            // A service already subscribed to cannot be bought again, so the button is hidden;
            // bundles always keep the button visible.
            if (subscriptionStatus) {
                buyButton.visibility = View.GONE
            } else {
                buyButton.visibility = View.VISIBLE
            }
            if (removeAllowed) {
                disableText.visibility = View.VISIBLE
            } else {
                disableText.visibility = View.GONE
            }
            if (service!!.reactivateAllowed != null) {
                if (service!!.reactivateAllowed!!) {
                    buyButton.text = getString(R.string.subscribe_again, service!!.chargeName.local)
                }
            }
            // Example: with an unsubscribed service, charge 0.0 and reactivateAllowed null, the
            // label set above is replaced by the free label; if reactivateAllowed were true,
            // "subscribe again" would stay.
            if (!subscriptionStatus && charge == 0.0) {
                //  If free with no resubs allowed
                if (service!!.reactivateAllowed == null || !service!!.reactivateAllowed!!) {
                    buyButton.text = getString(R.string.subscribe_for_free)
                }
            }

            // When a next charge text exists, it replaces the plain charge name with both values
            // combined into one string.
            if (service!!.nextChargeText != null) {
                chargeNameText.text = getString(R.string.next_charge, service!!.chargeName.local, service!!.nextChargeText!!.local)
            }
        }
    }

    /**
     * Both observers work the same way: a null response only hides the progress view, while a
     * non-null one also shows its text and leaves for the dashboard.
     */
    private fun bindViewModel() {
        // Set view model bindings for service adding and removing. Same behavior in both cases
        // Show result
        viewModel.addServiceResponse.observe(viewLifecycleOwner, Observer<TextBlock> { response ->
            progress.visibility = View.GONE
            if (response != null) {
                viewModel.showLongToastMessage(baseContext, response.text.local)
                IntentNavigator.openPersonalAreaPage(activity, "DASHBOARD")
            }
        })
        viewModel.removeResponse.observe(viewLifecycleOwner, Observer<TextBlock> { response ->
            progress.visibility = View.GONE
            if (response != null) {
                viewModel.showLongToastMessage(baseContext, response.text.local)
                IntentNavigator.openPersonalAreaPage(activity, "DASHBOARD")
            }
        })
    }

    /**
     * The list is built once from the detailsList loaded in onCreateView.
     * NotScrollableLayoutManager keeps the rows from scrolling on their own inside the details
     * screen.
     */
    private fun bindDetails(view: View) {
        // Set accordeon
        dashboardView = view.findViewById(R.id.recycler_view)
        with(dashboardView) {
            setHasFixedSize(true)
            layoutManager = NotScrollableLayoutManager(activity)
        }
        // Item clicks go to a listener that does nothing, so the adapter handles any expanding of
        // accordeon rows.
        this.adapter = AccordeonAdapter((baseContext), detailsList, object : AccordeonAdapter.AccordeonClickListener {
            override fun onItemClick(model: Accordeon?, position: Int) {
                // Do nothing on accordeon clicks
            }
        })
        dashboardView.adapter = this.adapter
    }


    private fun bindDisable(view: View) {
        disableText= view.findViewById(R.id.tvDisable)
        disableText.setOnClickListener {
            showDisableMessage()
        }
    }

    private fun bindToolbar(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun bindBuy(view: View) {
        buyButton = view.findViewById(R.id.buy)
        buyButton.setOnClickListener {
            showEnableMessage()
        }
    }

    private fun bindWarning(view: View) {
        warningView = view.findViewById(R.id.warning_layout)
        // Tapping the warning area sends the user to refill through the view model, whether the
        // warning belongs to a service or to a bundle.
        warningView.setOnClickListener {
            viewModel.transferToRefill(baseContext)
        }
    }

    /**
     * Hides the host activity's action bar on every resume, since this screen uses its own
     * toolbar. The cast and !! require an AppCompatActivity that has a support action bar.
     */
    override fun onResume() {
        super.onResume()
        // Change toolbar for this fragment
        val actionBar = (activity as AppCompatActivity).supportActionBar!!
        actionBar.hide()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so only yes or no closes it. Yes shows
     * the progress view and passes it to removeService, and needs serviceId and type to be
     * non-null.
     */
    fun showDisableMessage() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(baseContext)
        builder.setTitle(R.string.disable_header_question)
        builder.setCancelable(false)
        builder.setMessage(disableValue)
        builder.setPositiveButton(android.R.string.yes) { _, _ ->
            progress.visibility = View.VISIBLE
            viewModel.removeService(progress, phone, subPhone, serviceId!!, charge.toInt(), type!!)
        }
        builder.setNegativeButton(android.R.string.no) { _, _ -> }
        builder.show()
    }

    /**
     * Uses the service or bundle description as the confirmation text. Yes starts addService with
     * the same arguments that the remove dialog sends.
     */
    fun showEnableMessage() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(baseContext)
        builder.setTitle(R.string.enable_header_question)
        builder.setCancelable(false)
        builder.setMessage(enableValue)
        builder.setPositiveButton(android.R.string.yes) { _, _ ->
            progress.visibility = View.VISIBLE
            viewModel.addService(progress, phone, subPhone, serviceId!!, charge.toInt(), type!!)
        }
        builder.setNegativeButton(android.R.string.no) { _, _ -> }
        builder.show()
    }

}
