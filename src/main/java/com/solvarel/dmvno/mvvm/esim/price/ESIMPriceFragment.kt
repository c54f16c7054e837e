/*
 * Shows an eSIM price screen. The "PRICE" integer from the arguments fills two text fields, and
 * the pay button forwards its click to ESIMPriceViewModel. The view model drives the loading
 * overlay and the pay button's visibility through LiveData. Its sub-payment and replace responses
 * are handed back to it together with the host activity. Observing starts in onViewCreated, after
 * the view exists, because the show and hide helpers read view!!.
 */
package com.solvarel.dmvno.mvvm.esim.price

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.izi.R
import dao.LastMessageDao
import com.solvarel.dmvno.fragment.esim.ESIMPriceViewModel
import okhttp3.ResponseBody

class ESIMPriceFragment : BaseFragment() {

    /**
     * The view model is created on first access, from onViewCreated or a click. With no activity,
     * the application is null and the factory's application!! throws.
     */
    private val viewModel: ESIMPriceViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(activity?.application, arguments)).get(
            ESIMPriceViewModel::class.java
        )
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            handleLoading(this@ESIMPriceFragment, isLoading)
        }

        viewModel.payButtonVisibility().observe(viewLifecycleOwner) { isVisible ->
            handlePayButtonState(this@ESIMPriceFragment, isVisible)
        }

        viewModel.subPaymentResponse.observe(viewLifecycleOwner) { response ->
            handleSubPaymentResponse(this@ESIMPriceFragment, response)
        }

        viewModel.replaceResponse.observe(viewLifecycleOwner) { response ->
            handleReplaceResponse(this@ESIMPriceFragment, response)
        }
    }

    /**
     * The value is nullable, so only true or false changes the overlay; null leaves it as it is.
     */
    private fun handleLoading(fragment: ESIMPriceFragment, isLoading: Boolean?) {
        if (isLoading == true) {
            fragment.showLoading()
        } else if (isLoading == false) {
            fragment.hideLoading()
        }
    }

    private fun handlePayButtonState(fragment: ESIMPriceFragment, isVisible: Boolean?) {
        if (isVisible == true) {
            fragment.showPayButton()
        } else if (isVisible == false) {
            fragment.hidePayButton()
        }
    }

    /**
     * A non-null response goes back to the view model with the host activity, which decides what
     * follows; null is ignored.
     */
    private fun handleSubPaymentResponse(fragment: ESIMPriceFragment, response: LastMessageDao?) {
        if (response != null) {
            fragment.viewModel.onSubPaymentResponse(fragment.hostActivity(), response)
        }
    }

    /**
     * The ResponseBody content itself is not read; any non-null value starts the transfer to the
     * replace-status step.
     */
    private fun handleReplaceResponse(fragment: ESIMPriceFragment, response: ResponseBody?) {
        if (response != null) {
            fragment.viewModel.transferToESIMReplaceStatus(fragment.hostActivity())
        }
    }

    class ViewModelFactory(private val application: Application?, private val bundle: Bundle?) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored, so this factory can only produce ESIMPriceViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ESIMPriceViewModel(application!!, bundle) as T
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing "PRICE" key, giving "0". With null arguments, the safe
        // call yields null and toString gives "null".
        view.findViewById<TextView>(R.id.priceText).text =
            getString(R.string.price_value, arguments?.getInt("PRICE").toString())
        view.findViewById<TextView>(R.id.payPriceText).text =
            getString(R.string.price_value, arguments?.getInt("PRICE").toString())

        view.findViewById<Button>(R.id.btnPay).setOnClickListener {
            // The listener is set on a Button, so the cast of the clicked view holds.
            viewModel.onPayClicked(it as Button)
        }
        observeViewModel()
    }

    /**
     * These helpers use view!!, so they work only between onCreateView and onDestroyView, which
     * the viewLifecycleOwner observers guarantee.
     */
    fun hideLoading() {
        view!!.findViewById<FrameLayout>(R.id.loadingOverlay).visibility = View.GONE
    }

    fun showLoading() {
        view!!.findViewById<FrameLayout>(R.id.loadingOverlay).visibility = View.VISIBLE
    }

    fun hidePayButton() {
        view!!.findViewById<Button>(R.id.btnPay).visibility = View.GONE
    }

    fun showPayButton() {
        view!!.findViewById<Button>(R.id.btnPay).visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_esim_price, container, false)
    }

    companion object {

        /**
         * The bundle becomes the arguments that are read for the price text and passed to the view
         * model factory.
         */
        fun newInstance(bundle: Bundle?): ESIMPriceFragment {
            val fragment = ESIMPriceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
