/*
 * Shows an order screen with two choices, a new number or the delivery option, and sends the user
 * on with that choice. onCreateView inflates the layout, obtains the view model, then wires the
 * toolbar and both option rows. Each row click logs a "number_type" analytics event and navigates
 * with a Bundle whose "TYPE" is "NEW" or "MNP".
 */
package com.solvarel.dmvno.mvvm.order.number.type

import com.solvarel.dmvno.analytics.EventParam
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.order.OrderNumberTypeViewModel
import com.solvarel.dmvno.util.ChannelResolver

class OrderNumberTypeFragment : BaseFragment() {

    private lateinit var viewModel: OrderNumberTypeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_choose_number, container, false)

        viewModel = ViewModelProvider(this).get(OrderNumberTypeViewModel::class.java)

        setupToolbar(view)
        bindNewNumberButton(view)
        bindDeliveryButton(view)

        return view
    }

    private fun bindNewNumberButton(view: View) {
        val newNumberButton = view.findViewById<RelativeLayout>(R.id.new_number)

        newNumberButton.setOnClickListener { view -> onNewNumberClicked(view) }

    }

    private fun onNewNumberClicked(view: View) {
        // The analytics "type" value and the bundle's "TYPE" value are the same literal, so keep
        // them in step when adding or renaming an option.
        getAnalytics().logEvent("number_type", EventParam("type", "NEW"))

        val bundle = Bundle()
        bundle.putString("TYPE", "NEW")

        // Only the new-number choice goes to "SELECT_NUMBER"; the delivery choice goes to a
        // different screen.
        navigate("SELECT_NUMBER", bundle)
    }

    private fun bindDeliveryButton(view: View) {
        val deliveryButton = view.findViewById<RelativeLayout>(R.id.delivery)

        deliveryButton.setOnClickListener { view -> onDeliveryClicked(view) }

    }

    private fun onDeliveryClicked(view: View) {
        getAnalytics().logEvent("number_type", EventParam("type", "MNP"))

        val bundle = Bundle()
        bundle.putString("TYPE", "MNP")

        // Same bundle shape as the new-number path, with "MNP" as the only difference, but the
        // destination is "MNP_DESCRIPTION".
        navigate("MNP_DESCRIPTION", bundle)
    }

    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        // requireArguments throws if the fragment has no arguments, so newInstance must get a
        // non-null bundle. A missing "FORM_NAME" passes null on to ChannelResolver.
        toolbar.setTitle(ChannelResolver.resolve(getFragmentContext(), requireArguments().getString("FORM_NAME")))

        toolbar.setNavigationOnClickListener({ view -> onToolbarNavigationClick(view) })

    }

    private fun onToolbarNavigationClick(view: View) {
        val activity = this.activity
        // Back handling is left to the activity; if the fragment is detached, activity is null and
        // the click does nothing.
        activity?.onBackPressed()
    }

    companion object {

        /**
         * Arguments are set before the fragment is attached, which is what setupToolbar later
         * reads through requireArguments.
         */
        fun newInstance(bundle: Bundle?): OrderNumberTypeFragment {
            val orderNumberTypeFragment = OrderNumberTypeFragment()
            orderNumberTypeFragment.arguments = bundle
            return orderNumberTypeFragment
        }
    }


}
