/*
 * Lets the user choose how an order's SIM is obtained: delivery, pickup, an existing SIM, or eSIM.
 * Every choice is forwarded to a fragment-scoped DeliveryTypeViewModel. The fragment then reacts
 * to three LiveData streams from that view model. The loading flag shows or hides the progress
 * view. A non-null update response hands this fragment's arguments, navigation source and host to
 * the view model's success handler. Loaded items only end the loading state. All wiring happens in
 * onCreateView on the freshly inflated view, using its synthetic child properties.
 */
package com.solvarel.dmvno.mvvm.order.delivery.delivery_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import delivery.DeliveryTypeViewModel
import kotlinx.android.synthetic.main.fragment_order_delivery_type.view.*
import okhttp3.ResponseBody
import com.solvarel.dmvno.util.ChannelResolver

class OrderDeliveryTypeFragment : BaseFragment() {

    private lateinit var viewModel: DeliveryTypeViewModel
    /**
     * Read from the "TYPE" argument; it becomes an empty string when arguments or the key are
     * missing. It is used only when reporting that the eSIM option was shown.
     */
    private lateinit var orderType: String
    /**
     * Kept so the show and hide methods can change its visibility after onCreateView. Calling them
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var progressView: View

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_order_delivery_type, container, false)
        viewModel = ViewModelProvider(this).get(DeliveryTypeViewModel::class.java)
        progressView = view.progress
        orderType = arguments?.getString("TYPE").orEmpty()

        setupToolbar(view)
        setupPickupOption(view)
        setupDeliveryClick(view)
        setupHaveSimOption(view)
        setupEsimOption(view)
        observeViewModel()
        DMVNOApp.registerProgressView(activity, progressView)

        return view
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    private fun setupDeliveryClick(view: View) {
        view.delivery.setOnClickListener(this::onDeliveryClicked)
    }

    private fun onDeliveryClicked(view: View) {
        viewModel.onDeliverySelected()
    }

    private fun setupEsimOption(view: View) {
        // The eSIM option is made visible only when the view model reports it available, and only
        // then is onEsimShown called. This happens again on every view creation. The click
        // listener is attached whether or not the option is visible.
        view.esim.run {
            if (viewModel.isEsimAvailable(fragmentContext())) {
                visibility = View.VISIBLE
                viewModel.onEsimShown(fragmentContext(), orderType)
            }
            setOnClickListener(this@OrderDeliveryTypeFragment::onEsimClicked)
        }
    }

    private fun onEsimClicked(view: View) {
        viewModel.onEsimSelected()
    }

    private fun setupHaveSimOption(view: View) {
        view.have_sim.setOnClickListener(this::onHaveSimClicked)
    }

    private fun onHaveSimClicked(view: View) {
        viewModel.onHaveSimSelected()
    }

    private fun setupPickupOption(view: View) {
        view.pickup.setOnClickListener(this::onPickupClicked)
    }

    private fun onPickupClicked(view: View) {
        viewModel.onPickupSelected(fragmentContext())
    }

    private fun setupToolbar(view: View) {
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.run {
            // requireArguments() throws IllegalStateException when arguments are null. So a
            // non-null bundle is a precondition here, even though newInstance accepts null. The
            // title is the "FORM_NAME" value passed through ChannelResolver.
            title = ChannelResolver.resolve(fragmentContext(), requireArguments().getString("FORM_NAME"))
            setNavigationOnClickListener(this@OrderDeliveryTypeFragment::onToolbarNavigationClicked)
        }
    }

    private fun onToolbarNavigationClicked(view: View) {
        // The toolbar's back arrow reuses the activity's normal back handling.
        activity?.onBackPressed()
    }

    private fun observeViewModel() {
        with(viewModel) {
            loadingLiveData.observe(viewLifecycleOwner, this@OrderDeliveryTypeFragment::onLoadingChanged)
            updateResponse.observe(viewLifecycleOwner, this@OrderDeliveryTypeFragment::onUpdateResponse)
            itemsLiveData().observe(viewLifecycleOwner, this@OrderDeliveryTypeFragment::onItemsLoaded)
        }
    }

    /**
     * Only explicit true or false changes the progress view; null is ignored.
     */
    private fun onLoadingChanged(loading: Boolean?) {
        if (loading == true) showLoadingIndicator()
        else if (loading == false) hideProgress()
    }

    /**
     * Runs on every emission, including null. Only a non-null response reaches onUpdateSuccess,
     * which receives the current arguments, navigation source and navigation host.
     */
    private fun onUpdateResponse(response: ResponseBody?) {
        viewModel.loadingLiveData.postValue(false)
        if (response != null) {
            viewModel.onUpdateSuccess(
                    fragmentContext(),
                    arguments,
                    BaseFragment.navigationSource(),
                    navigationHost()
            )
        }
    }

    /**
     * The list itself is unused. The emission only triggers the same loadingLiveData call that
     * onUpdateResponse makes.
     */
    private fun onItemsLoaded(items: List<*>?) {
        viewModel.loadingLiveData.postValue(false)
    }

    fun hideProgress() {
        progressView.visibility = View.GONE
    }

    fun showLoadingIndicator() {
        progressView.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The bundle should carry "FORM_NAME", and optionally "TYPE", because setupToolbar
         * requires arguments to be present.
         */
        fun newInstance(bundle: Bundle?) = OrderDeliveryTypeFragment().apply {
            arguments = bundle
        }
    }

}
