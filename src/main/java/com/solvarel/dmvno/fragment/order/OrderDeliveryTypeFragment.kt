/*
 * Offers the delivery options for an order (pickup, courier, an existing SIM and, when available,
 * eSIM). Each tap goes to OrderDeliveryTypeViewModel together with a shared progress view.
 * onCreateView gets the view model and progress view before wiring the rows, then subscribes to
 * the view model's LiveData and starts loading cities with the progress shown. Both observers hide
 * the progress. A non-null update response also hands control to handleOrderUpdateResponse with
 * the parent fragment manager and this fragment's arguments.
 */
package com.solvarel.dmvno.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.viewmodel.order.OrderDeliveryTypeViewModel
import com.solvarel.izi.R

class OrderDeliveryTypeFragment : BaseFragment() {

    private lateinit var viewModel: OrderDeliveryTypeViewModel
    /**
     * Shared progress view passed to every view-model handler; lateinit, so it must be found in
     * onCreateView before any bind call reads it.
     */
    private lateinit var progress: View

    private fun bindEsim(view: View) =
        (view.findViewById<View>(R.id.esim) as RelativeLayout).also {
            // Only the available case changes visibility and opens the eSIM dialog at once;
            // otherwise the row keeps its layout visibility, and the click listener is attached
            // either way.
            if (viewModel.isEsimAvailable(baseContext)) {
                it.visibility = View.VISIBLE
                viewModel.showEsimAvailableDialog(progress, baseContext)
            }
            it.setOnClickListener {
                viewModel.handleEsimClick(progress)
            }
        }

    private fun bindCourier(view: View) =
        (view.findViewById<View>(R.id.delivery) as RelativeLayout).setOnClickListener {
            viewModel.handleDeliveryClick(progress)

        }

    private fun bindHaveSIM(view: View) =
        (view.findViewById<View>(R.id.have_sim) as RelativeLayout).setOnClickListener {
            viewModel.handleHaveSIM(progress)
        }

    private fun bindPickup(view: View) =
        (view.findViewById<View>(R.id.pickup) as RelativeLayout).setOnClickListener {
            viewModel.showCityDialog(baseContext, progress)
        }

    private fun bindToolbar(view: View) =
        view.findViewById<View>(R.id.toolbar_layout).findViewById<Toolbar>(R.id.toolbar).also {
            it.title = ScreenTitles.getTitleByKey(baseContext, arguments!!.getString("FORM_NAME"))
            it.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

    private fun bindViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // re-creating the view does not stack callbacks.
        viewModel.updateResponse.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
            if (it != null) {
                viewModel.handleOrderUpdateResponse(baseContext, parentFragmentManager, arguments)
            }
        }

        viewModel.citiesResponse.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
        }
    }

    private fun loadCities() {
        // Progress is shown before the request so the citiesResponse observer can hide it when the
        // result arrives.
        progress.visibility = View.VISIBLE
        viewModel.loadCities()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_order_delivery_type, container, false)
        viewModel =
            ViewModelProvider(this).get(OrderDeliveryTypeViewModel::class.java)
        // Must come before the bind calls, since bindEsim may pass progress to
        // showEsimAvailableDialog immediately.
        progress = view.findViewById<View>(R.id.progress) as View

        bindToolbar(view)
        bindPickup(view)
        bindCourier(view)
        bindHaveSIM(view)
        bindEsim(view)

        bindViewModel()

        loadCities()

        return view
    }


    companion object {

        fun getInstance(bundle: Bundle?): OrderDeliveryTypeFragment {
            val fragment = OrderDeliveryTypeFragment()
            fragment.arguments = bundle
            return fragment
        }

    }


}
