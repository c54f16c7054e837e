/*
 * Shows the details of one bundle (leftover amount, price, title, usage bar and an optional
 * warning) above a list of other available bundles, and lets the user ask to remove it.
 * onCreateView reads the fragment arguments, loads either a regular dashboard bundle or a roaming
 * bundle from Realm, binds every view, and then fills them through updateProgressBar and
 * updateViews. Removal goes from a confirmation dialog to the view model, whose dashboardResponse
 * hides the loading view and, when it carries a result, shows a toast and opens the personal area
 * page.
 */
package com.solvarel.dmvno.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.solvarel.dmvno.adapter.AvailableBundleAdapter
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.dashboard.AvailableBundle
import com.solvarel.dmvno.model.dashboard.DashboardBundle
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.roaming.RoamingBundle
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.dmvno.viewmodel.dashboard.DashboardInfoViewModel
import com.solvarel.izi.R

class DashboardServiceFragment : BaseFragment() {
    private lateinit var toolbar: Toolbar
    private lateinit var dashboardView: RecyclerView
    private lateinit var viewModel: DashboardInfoViewModel
    private lateinit var priceText: TextView
    private lateinit var balanceText: TextView
    private lateinit var disableText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var warningText: TextView
    private lateinit var disableView: View
    private lateinit var warningView: View
    /**
     * Read from shared preferences; it and subPhone are passed to removeService.
     */
    private lateinit var phone: String
    private lateinit var subPhone: String
    private lateinit var adapter: AvailableBundleAdapter
    private lateinit var progress: View

    /**
     * Id of whichever bundle was loaded; stays null when Realm finds no bundle for the "ID"
     * argument.
     */
    private var id: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dashboard_service, container, false)
        viewModel = ViewModelProvider(this).get(DashboardInfoViewModel::class.java)
        // A missing "TYPE" argument selects the regular bundle branch below, and any value selects
        // the roaming branch.
        bundleType = arguments!!.getString("TYPE")
        dashboardInfo = RealmUtils.DashboardStore.loadDashboardInfo(realm)
        // Assigned before bindDashboard, which asserts this list is non-null when building the
        // adapter.
        dashboardList = viewModel.getAvailableBundles(bundleType, arguments!!)
        phone = SharedPrefs.getString(baseContext, "PHONE")
        subPhone = viewModel.getSubAccount(baseContext, phone)
        price = (arguments!!.getString("PRICE"))
        // The bind calls must run before the loading branch below, because it writes to
        // progressBar, warningView and warningText. bindDashboard must also precede
        // checkIsListEmpty, which hides dashboardView.
        bindViews(view)
        bindToolbar(view)
        bindDashboard(view)
        bindDisable(view)
        bindWarning(view)
        bindViewModel()
        checkIsListEmpty()
        if (bundleType == null) {
            dashboardBundle = RealmUtils.DashboardStore.loadDashboardBundle(realm, arguments!!.getString("ID"))
            removeMessage = dashboardBundle?.removeText?.local
            title = dashboardBundle?.typeName?.local
            leftOver = dashboardBundle?.leftoverRounded?.local
            id = dashboardBundle?.id
            removeAllowed = dashboardBundle?.removeAllowed
            // Bundle.getDouble returns 0.0 for a missing key, so without "PERCENTAGE" the bar
            // shows 0 with the low drawable rather than being hidden.
            updateProgressBar(arguments?.getDouble("PERCENTAGE"))
            if (dashboardBundle?.warning != null) {
                warningView.visibility = View.VISIBLE
                warningText.text = dashboardBundle?.warning?.local
            } else {
                warningView.visibility = View.GONE
            }
        } else {
            roamingBundle = RealmUtils.DashboardStore.loadRoamingBundle(realm, arguments!!.getString("ID"))
            removeMessage = roamingBundle?.removeText?.local
            title = roamingBundle?.typeName?.local
            leftOver = roamingBundle?.leftoverRounded?.local
            id = roamingBundle?.id
            removeAllowed = roamingBundle?.removeAllowed
            updateProgressBar(arguments?.getDouble("PERCENTAGE"))
            if (roamingBundle?.warning != null) {
                warningView.visibility = View.VISIBLE
                warningText.text = roamingBundle?.warning?.local
            } else {
                warningView.visibility = View.GONE
            }
        }
        updateViews()
        return view
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }

    private fun updateViews() {
        balanceText.text = leftOver
        priceText.text = price
        toolbar.title = title
        // removeAllowed comes from the loaded bundle and is null when none was found. When it is
        // false or null, the disable view keeps its layout visibility.
        if (removeAllowed == true) {
            disableView.visibility = View.VISIBLE
            disableText.text = removeMessage
        }
    }

    /**
     * A null or negative percentage hides the bar. Otherwise 15.7 gives progress 15 with the low
     * drawable, and 20 or more uses the normal drawable.
     */
    private fun updateProgressBar(percentage: Double?) {
        if (percentage == null || percentage < 0) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.progress = percentage.toInt()
            if (percentage < 20) {
                progressBar.progressDrawable = resources.getDrawable(R.drawable.bg_low_progress_drawable)
            } else {
                progressBar.progressDrawable = resources.getDrawable(R.drawable.bg_progress_drawable)
            }
        }
    }

    private fun bindToolbar(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        // The toolbar's navigation icon acts like the system back button.
        toolbar.setNavigationOnClickListener {
            activity?.let {
                it.onBackPressed()
            }
        }
    }

    private fun bindWarning(view: View) {
        warningView = view.findViewById(R.id.warning_layout)
        // Tapping the warning hands over to the view model's refill navigation.
        warningView.setOnClickListener { viewModel.transferToRefill(baseContext) }
    }

    private fun bindViews(view: View) {
        progressBar = view.findViewById(R.id.progress)
        warningText = view.findViewById(R.id.warning)
        priceText = view.findViewById(R.id.price)
        progress = view.findViewById(R.id.loading)
        balanceText = view.findViewById(R.id.balance)
        disableText = view.findViewById(R.id.description)
    }

    private fun bindDisable(view: View) {
        disableView = view.findViewById(R.id.tvDisable)
        disableView.setOnClickListener { showDisableMessage() }
    }

    private fun bindDashboard(view: View) {
        dashboardView = view.findViewById(R.id.recycler_view)
        dashboardView.setHasFixedSize(true)
        dashboardView.layoutManager = NotScrollableLayoutManager(activity)
        // Item clicks pass the tapped bundle and its position to the view model, which handles the
        // next page.
        adapter = AvailableBundleAdapter(baseContext, dashboardList!!, object : AvailableBundleAdapter.AvailableBundleClickListener {
            override fun onItemClick(service: AvailableBundle?, position: Int) {
                viewModel.transferToNextPage(baseContext, service, position)
            }
        })
        dashboardView.adapter = adapter
    }

    /**
     * Only hides the list when it is empty; a non-empty list keeps its layout visibility.
     */
    private fun checkIsListEmpty() {
        if (dashboardList!!.size == 0) dashboardView.visibility = View.GONE
    }

    private fun bindViewModel() {
        // Each emission hides the loading view shown by the dialog's confirm action. Only a
        // non-null response shows its text as a toast and opens the personal area page.
        viewModel.dashboardResponse.observe(viewLifecycleOwner, Observer {
            progress.visibility = View.GONE
            it?.let {
                viewModel.showLongToastMessage(baseContext, it.text.local)
                IntentNavigator.openPersonalAreaPage(activity, "DASHBOARD")
            }
        })
    }

    /**
     * State filled in onCreateView from the arguments and the loaded bundle, then read by
     * updateViews and showDisableMessage.
     */
    private var leftOver: String? = null
    private var bundleType: String? = null
    private var title: String? = null
    private var price: String? = null
    /**
     * Starts as an empty list and is replaced by the view model's result in onCreateView.
     */
    private var dashboardList: List<AvailableBundle>? = ArrayList()
    private var removeMessage: String? = null
    private var removeAllowed: Boolean? = null
    private var dashboardInfo: DashboardInfo? = null
    private var dashboardBundle: DashboardBundle? = null
    private var roamingBundle: RoamingBundle? = null

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must pick yes or no. Yes
     * shows the loading view and asks the view model to remove the bundle by id; no does nothing.
     */
    fun showDisableMessage() {
        val dialog = AlertDialog.Builder(baseContext)
        dialog.setTitle(R.string.disable_header_question)
        dialog.setCancelable(false)
        dialog.setMessage(removeMessage)
        dialog.setPositiveButton(android.R.string.yes) { _, _ ->
            progress.visibility = View.VISIBLE
            viewModel.removeService(dashboardView, phone, subPhone, id)
        }
        dialog.setNegativeButton(android.R.string.no) { _, _ -> }
        dialog.show()
    }

    companion object {
        /**
         * The args should hold "ID", "PRICE" and optionally "TYPE" and "PERCENTAGE", because
         * onCreateView asserts that arguments are non-null.
         */
        fun getInstance(args: Bundle?): DashboardServiceFragment {
            val fragment = DashboardServiceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
