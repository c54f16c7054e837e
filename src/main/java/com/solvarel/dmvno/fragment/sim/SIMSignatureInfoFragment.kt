/*
 * Shows a SIM order summary and lets the user pay, activate, skip payment, change the order or
 * rescan the SIM. onCreateView finds the views, wires their clicks to SIMOrderResultViewModel and
 * subscribes to three of its LiveData streams. It then shows the progress overlay and asks the
 * view model to load the order. The order observer fills the offer list and total and picks which
 * action buttons appear. The payment and activation observers hide the progress and pass
 * navigation back to the view model.
 */
package com.solvarel.dmvno.fragment.sim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.adapter.OfferAdapter
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.PriceUtil
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ui.NotScrollableLayoutManager
import com.solvarel.dmvno.viewmodel.order.SIMOrderResultViewModel
import com.solvarel.izi.R

class SIMSignatureInfoFragment : BaseFragment() {

    private lateinit var toolbar: Toolbar
    /**
     * Assigned in onCreateView before any bind call, because the click handlers and bindViewModel
     * both dereference it.
     */
    private lateinit var viewModel: SIMOrderResultViewModel

    private lateinit var totalText: TextView
    private lateinit var priceView: RecyclerView
    private lateinit var adapter: OfferAdapter

    private lateinit var changeOrderButton: TextView
    private lateinit var payButton: TextView
    private lateinit var activateButton: Button
    private lateinit var skipButton: TextView
    private lateinit var rescanText: TextView

    private lateinit var changeOperatorText: TextView
    private lateinit var phonePriceText: TextView
    private lateinit var providerText: TextView
    private lateinit var esimPriceText: TextView

    private lateinit var providerView: View
    private lateinit var esimView: View
    /**
     * Shared overlay that is shown when loading, payment or activation starts, and hidden by every
     * observer, even when its response is null.
     */
    private lateinit var progress: View

    /**
     * Must run before bindViewModel, since the order observer writes into these views.
     */
    private fun bindViews(view: View) {
        progress = view.findViewById<View>(R.id.progress) as View
        providerView = view.findViewById<View>(R.id.provider_layout) as View
        changeOperatorText = view.findViewById<View>(R.id.operator_change) as TextView
        totalText = view.findViewById<View>(R.id.total) as TextView
        phonePriceText = view.findViewById<View>(R.id.phone_price) as TextView
        providerText = view.findViewById<View>(R.id.provider) as TextView
        esimView = view.findViewById(R.id.esim_layout)
        esimPriceText = view.findViewById(R.id.esim_price)
    }

    private fun bindPrice(view: View) {
        priceView = view.findViewById<View>(R.id.recycler_view) as RecyclerView
        priceView.setHasFixedSize(true)
        priceView.layoutManager = NotScrollableLayoutManager(activity)
        // The list starts empty and its click callback does nothing, so rows are display-only
        // until the order observer calls setOffers.
        adapter = OfferAdapter(baseContext, arrayListOf(), object : OfferAdapter.OfferClickListener {
            override fun onChooseItem(itemView: View, position: Int) {}
        })
        priceView.adapter = adapter
    }

    private fun bindChange(view: View) {
        changeOrderButton = view.findViewById<View>(R.id.change_order) as TextView
        changeOrderButton.setOnClickListener {
            viewModel.transferToOffers(parentFragmentManager, baseContext)
        }
    }

    private fun bindPay(view: View) {
        payButton = view.findViewById<View>(R.id.pay) as TextView
        payButton.setOnClickListener {
            this.progress.visibility = View.VISIBLE
            viewModel.startPayment()
        }
    }

    /**
     * Skip and activate both call startActivation. This button only becomes visible for a NEW
     * order whose number price is exactly zero and that is not HAS_ESIM.
     */
    private fun bindSkip(view: View) {
        skipButton = view.findViewById<View>(R.id.skip_payment) as TextView
        skipButton.setOnClickListener {
            this.progress.visibility = View.VISIBLE
            viewModel.startActivation()
        }
    }

    private fun bindActivate(view: View) {
        activateButton = view.findViewById<View>(R.id.activate) as Button
        activateButton.setOnClickListener {
            this.progress.visibility = View.VISIBLE
            viewModel.startActivation()
        }
    }

    private fun bindRescan(view: View) {
        rescanText = view.findViewById<View>(R.id.rescan) as TextView
        // When the stored NEW_NUMBER_CASE flag is true, the rescan link is hidden. Otherwise its
        // click forwards this fragment's arguments, as given to getInstance, to SIM scanning.
        val newNumber = SharedPrefs.getBoolean(baseContext, "NEW_NUMBER_CASE")
        if (newNumber) {
            rescanText.visibility = View.GONE
        }
        rescanText.setOnClickListener {
            viewModel.transferToSIMScanning(baseContext, arguments)
        }
    }

    private fun bindToolbar(view: View) {
        toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener { this.activity?.onBackPressed() }
    }

    private fun bindViewModel() {
        viewModel.activationResponse.observe(viewLifecycleOwner, Observer { response ->
            this.progress.visibility = View.GONE
            // A null activation result only clears the progress; any non-null one moves on to
            // activation.
            if (response != null) viewModel.transferToActivation(activity)
        })

        viewModel.orderResponse.observe(viewLifecycleOwner, Observer { order ->
            this.progress.visibility = View.GONE
            if (order != null) {
                viewModel.orderType = order.deliveryType
                viewModel.promoCode = order.promoCode
                // The total is recomputed from scratch on each emission. For example, offers
                // summing to 300 plus a number price of 100 give 400. Resetting it here keeps the
                // eSIM addition below from piling up on repeated emissions.
                viewModel.totalSum = PriceUtil.calculatePrice(order.offers) + order.numberPrice
                viewModel.numberPrice = order.numberPrice

                // NEW orders get the pay button and the new-number price. Every other order type
                // gets the activate button and the operator-change text instead.
                if (order.orderType == "NEW") {
                    payButton.visibility = View.VISIBLE
                    changeOperatorText.text = getString(R.string.new_nubmer_izi, order.phoneNumber)
                    // The number price is truncated with toInt, so 99.9 displays as 99.
                    phonePriceText.text = getString(R.string.price_value,
                            order.numberPrice.toInt().toString())

                    // An exact double comparison, so skipping payment is offered only for a number
                    // price of exactly zero.
                    if (order.numberPrice == 0.00) {
                        skipButton.visibility = View.VISIBLE
                    }
                } else {
                    this.activateButton.visibility = View.VISIBLE
                    changeOperatorText.text = getString(R.string.operator_change, order.provider,
                            order.phoneNumber)

                    // The provider section appears for any provider string other than the literal
                    // "Beeline". The provider is passed twice to fill the description.
                    if (order.provider != "Beeline") {
                        providerView.visibility = View.VISIBLE
                        providerText.text = getString(R.string.mnp_provider_desc, order.provider,
                                order.provider)
                    } else {
                        providerView.visibility = View.GONE
                    }
                }

                // The eSIM price is added to the total
                if (order.deliveryType == "HAS_ESIM") {
                    // This runs after the order-type branch, so it overrides the skip button that
                    // a zero-price NEW order may have just shown.
                    this.skipButton.visibility = View.GONE
                    esimView.visibility = View.VISIBLE
                    // Continuing the earlier example, an eSIM price of 50 raises the total from
                    // 400 to 450.
                    viewModel.totalSum += order.esimPrice.toDouble()
                    esimPriceText.text = getString(R.string.price_value,
                            order.esimPrice.toString())
                }

                adapter.setOffers(order.offers)
                // The total is also truncated, so 450.9 shows as 450.
                totalText.text = getString(R.string.price_value,
                        viewModel.totalSum.toInt().toString())
            }
        })

        viewModel.paymentResponse.observe(viewLifecycleOwner, Observer { response ->
            this.progress.visibility = View.GONE
            // Only a non-null payment response is handed to the payment screen.
            if (response != null) viewModel.transferToPayment(baseContext, response)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signature_info, container, false)

        // Scoped to this fragment, so the order state kept in the view model lasts as long as the
        // fragment does.
        viewModel = ViewModelProvider(this).get(SIMOrderResultViewModel::class.java)
        bindViews(view)
        bindPrice(view)
        bindChange(view)
        bindSkip(view)
        bindPay(view)
        bindActivate(view)
        bindRescan(view)
        bindToolbar(view)
        // Observers are registered before loadOrder, so the loaded order reaches the order
        // observer.
        bindViewModel()

        this.progress.visibility = View.VISIBLE
        viewModel.loadOrder()

        return view
    }

    companion object {
        /**
         * Stores the bundle, which may be null, as the arguments later forwarded by the rescan
         * link.
         */
        fun getInstance(bundle: Bundle?): SIMSignatureInfoFragment {
            val fragment = SIMSignatureInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
