/*
 * Shows the prices for a number change and moves the user on to payment or SMS confirmation. The
 * prices go into a RecyclerView. One of two buttons is shown with a formatted total, and both
 * buttons hand the click to the same view model call. The view model answers through three
 * LiveData streams. state toggles the progress view and picks the button, params opens the SMS
 * screen with phone and price, and price opens the recharge screen with the amount. Observation is
 * set up in onViewCreated because it is tied to viewLifecycleOwner.
 */
package com.solvarel.dmvno.mvvm.change_number.amount

import adapters.PricesAdapter
import amount.ChangeNumberAmountState
import com.solvarel.dmvno.viewmodel.replace.ChangeNumberAmountViewModel
import amount.ChangeNumberParams
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentChangeNumberAmountBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.ChannelResolver
import utils.PriceFormatter

class ChangeNumberAmountFragment : BaseFragment(R.layout.fragment_change_number_amount) {
    companion object Factory {
        /**
         * The bundle is stored unchanged; the view model factory later reads these same arguments,
         * so they must be set before the view model is first used.
         */
        fun newInstance(arguments: Bundle?): ChangeNumberAmountFragment {
            val fragment = ChangeNumberAmountFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private val binding: FragmentChangeNumberAmountBinding by viewBinding(CreateMethod.BIND)

    /**
     * Built on first access, which happens in onViewCreated, so the fragment is already attached
     * when requireActivity runs and arguments are read then.
     */
    private val viewModel: ChangeNumberAmountViewModel by lazy {
        val factory = ChangeNumberAmountViewModel.Factory(
            requireActivity().application,
            arguments
        )
        ViewModelProvider(this, factory)[ChangeNumberAmountViewModel::class.java]
    }

    /**
     * The list passed in is a new mutable copy of viewModel.prices, taken once, when the adapter
     * is first used in setupPricesList.
     */
    private val adapter: PricesAdapter by lazy { PricesAdapter(viewModel.prices.toMutableList()) }

    private fun setupButtons() {
        // Both buttons share one handler; which one is visible is decided only by handleState, so
        // the view model alone decides what a click means.
        binding.nextButton.setOnClickListener(this::onNextClick)
        binding.payButton.setOnClickListener(this::onNextClick)
    }

    private fun onNextClick(view: View) {
        viewModel.onNextClick()
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, this::handleState)
        viewModel.params.observe(viewLifecycleOwner, this::handleParams)
        viewModel.price.observe(viewLifecycleOwner, this::handlePrice)
    }

    /**
     * A null state matches no branch and leaves the screen as it is.
     */
    private fun handleState(state: ChangeNumberAmountState?) {
        when (state) {
            is ChangeNumberAmountState.Progress -> showProgress(state.isVisible)
            is ChangeNumberAmountState.Pay -> showPayButton(state.price)
            is ChangeNumberAmountState.Next -> showNextButton(state.price)
        }
    }

    /**
     * Navigation happens only when data is non-null; an Event without data is ignored.
     */
    private fun handleParams(params: Event<ChangeNumberParams?>) {
        val changeNumberParams = params.data
        if (changeNumberParams != null) {
            sendSms(changeNumberParams)
        }
    }

    private fun handlePrice(price: Event<Double?>) {
        val amount = price.data
        if (amount != null) {
            openRecharge(amount)
        }
    }

    private fun setupPricesList() {
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
        // full relayout on adapter updates.
        binding.pricesRecycler.setHasFixedSize(true)
        binding.pricesRecycler.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            setupPricesList()
            setupButtons()
            observeViewModel()
        }
    }

    /**
     * The amount travels under NUMBER_PRICE_VALUE, the same key sendSms uses for the price, and
     * PAYMENT_TYPE tags it as NEW_NUMBER_PAYMENT.
     */
    fun openRecharge(amount: Double) {
        val bundle = bundleOf(
            "NUMBER_PRICE_VALUE" to amount,
            "PAYMENT_TYPE" to "NEW_NUMBER_PAYMENT"
        )
        Navigator.navigate(
            requireContext(),
            "RECHARGE",
            ChannelResolver.resolve(requireContext(), "RECHARGE"),
            bundle
        )
    }

    fun sendSms(changeNumberParams: ChangeNumberParams) {
        val bundle =
            bundleOf(
                "PHONE" to changeNumberParams.phone,
                "NUMBER_PRICE_VALUE" to changeNumberParams.price,
                "SMS_TYPE" to "CHANGE_NUMBER"
            )
        Navigator.navigate(
            requireContext(),
            "SMS",
            ChannelResolver.resolve(requireContext(), "SMS"),
            bundle
        )
    }

    fun showProgress(isVisible: Boolean) {
        binding.progressView.isVisible = isVisible
    }

    /**
     * Pay and next are kept mutually exclusive, and both show the same formatted total, so
     * switching state never leaves a stale price.
     */
    fun showPayButton(price: Double) {
        binding.payButton.isVisible = true
        binding.nextButton.isVisible = false
        binding.totalText.text = getString(R.string.price_in_tenge, PriceFormatter.format(price))
    }

    fun showNextButton(price: Double) {
        binding.nextButton.isVisible = true
        binding.payButton.isVisible = false
        binding.totalText.text = getString(R.string.price_in_tenge, PriceFormatter.format(price))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
