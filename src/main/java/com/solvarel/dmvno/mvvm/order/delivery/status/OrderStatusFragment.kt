/*
 * Shows the delivery status of an order and lets the user act on it, with OrderStatusViewModel
 * holding the state and the logic. The fragment passes button clicks and pull-to-refresh to the
 * ViewModel. It observes the ViewModel's LiveData to toggle buttons, animate the progress ring,
 * show the courier card and open other forms. Updates are started in onResume and stopped in onStop, so they
 * run only between those two calls. Before calling openForm, the navigation methods write keys
 * into the bundle returned by arguments.
 */
package com.solvarel.dmvno.mvvm.order.delivery.status

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.databinding.FragmentOrderStatusBinding
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.orders.CourierInfo
import com.solvarel.izi.R
import com.solvarel.dmvno.navigation.Navigator
import orderstatus.CourierState
import com.solvarel.dmvno.viewmodel.order.OrderStatusViewModel
import ui.scaleAnimation
import com.solvarel.dmvno.util.ChannelResolver
import utils.ColorParser

class OrderStatusFragment : BaseFragment(R.layout.fragment_order_status) {
    /**
     * CreateMethod.BIND binds to the view already built from the layout given to BaseFragment,
     * rather than inflating a new one.
     */
    private val binding by viewBinding(FragmentOrderStatusBinding::class.java, CreateMethod.BIND)

    /**
     * Lazy, so the factory is built on first access. The `!!` throws if DMVNOApp.instance()
     * returns null at that moment.
     */
    val viewModel: OrderStatusViewModel by lazy {
        ViewModelProvider(
            this,
            OrderStatusViewModel.Factory(DMVNOApp.instance()!!, arguments)
        )[OrderStatusViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Passes baseContext to startUpdates; stopUpdates in onStop is its counterpart.
        viewModel.startUpdates(baseContext)
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments returns null, a null form name is passed to ChannelResolver.
        toolbar.title = ChannelResolver.resolve(baseContext, arguments?.getString("FORM_NAME"))

        buttonChangeOrder.setOnClickListener {
           viewModel.onChangeOrderClick()
        }

        buttonStatusInfo.setOnClickListener {
            viewModel.onStatusInfoClick()
        }

        buttonReDeliver.setOnClickListener {
            viewModel.onReDeliverClick()
        }

        buttonReRegister.setOnClickListener {
            viewModel.onReRegisterClick()
        }

        startActivationButton.setOnClickListener {
            viewModel.onStartActivationClick()
        }

        slLoader.setOnRefreshListener {
            viewModel.onRefresh()
        }

        // Observers are registered after the listeners, all tied to the owner returned by viewLifecycleOwner.
        observeViewModel()
    }

    private fun observeViewModel() = with(binding) {
        viewModel.orderLiveData.observe(viewLifecycleOwner) { order ->
            tvStatus.text = order?.deliveryInfo?.displayStatus?.getLocal()
            // Every emission, including null, is handed back to the ViewModel after the status
            // text is set.
            viewModel.onOrderChanged(order)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            when (isLoading) {
                true -> showLoading()
                false -> hideLoading()
                else -> Unit
            }
        }

        viewModel.statusInfoVisibleLiveData.observe(viewLifecycleOwner) { isVisible ->
            when (isVisible) {
                true -> showStatusInfoButton()
                false -> hideStatusInfoButton()
                else -> Unit
            }
        }
        viewModel.reDeliverVisibleLiveData.observe(viewLifecycleOwner) { isVisible ->
            when (isVisible) {
                true -> showReDeliverButton()
                false -> hideReDeliverButton()
                else -> Unit
            }
        }
        viewModel.reRegisterVisibleLiveData.observe(viewLifecycleOwner) { isVisible ->
            when (isVisible) {
                true -> showReRegisterButton()
                false -> hideReRegisterButton()
                else -> Unit
            }
        }
        viewModel.changeOrderVisibleLiveData.observe(viewLifecycleOwner) { isVisible ->
            when (isVisible) {
                true -> showChangeOrderButton()
                false -> hideChangeOrderButton()
                else -> Unit
            }
        }
        // The method reference needs a non-null Boolean, unlike the lambdas above that tolerate
        // null.
        viewModel.startActivationVisibleLiveData.observe(viewLifecycleOwner, ::setStartActivationVisible)

        // A null order is skipped, while an order with no progress animates the ring to 0.
        viewModel.orderProgressLiveData.observe(viewLifecycleOwner) { order ->
            order?.let { animateProgress(it.deliveryInfo?.progress?.toInt() ?: 0) }
        }

        viewModel.simAppliedLiveData.observe(viewLifecycleOwner) { isSimReplaced ->
            isSimReplaced ?: return@observe
            showSimApplied()
        }

        viewModel.simCancelledLiveData.observe(viewLifecycleOwner) { isCancelled ->
            isCancelled ?: return@observe
            showSimCancelled()
        }

        viewModel.courierStateLiveData.observe(viewLifecycleOwner) { showCourierState(it) }

        viewModel.preSimEvent.observe(viewLifecycleOwner) {
            // The form opens only when consumeContent returns non-null, so an event whose content
            // is already consumed does nothing.
            if (it.consumeContent() == null) return@observe
            openPreSim()
        }

        // Like the observers below, any non-null emission opens its target screen.
        viewModel.simReplaceLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            openSimReplace()
        }
        viewModel.updateInfoEvent.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            openUpdateInfo()
        }

        viewModel.orderStatusInfoEvent.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            openOrderStatusInfo()
        }

        viewModel.numberTypeLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            openNumberType()
        }

        viewModel.preDeliveryEvent.observe(viewLifecycleOwner) {
            it ?: return@observe
            openPreDelivery()
        }

        viewModel.offersEvent.observe(viewLifecycleOwner) {
            it ?: return@observe
            openOffers()
        }
    }

    fun openOffers() {
        Navigator.open(
            baseContext,
            "OFFERS",
            ChannelResolver.resolve(baseContext, "OFFERS"),
            Bundle()
        )
    }

    fun openPreDelivery() {
        Navigator.open(baseContext, "PRE_DELIVERY", ChannelResolver.resolve(baseContext, "PRE_DELIVERY"), Bundle())
    }

    fun openNumberType() {
        openForm("NUMBER_TYPE", arguments)
    }

    fun openOrderStatusInfo() {
        // If arguments returns null, nothing is written and openForm receives null.
        arguments?.also {
            it.putInt("CONFIRM_MODE", 0)
        }

        openForm("ORDER_STATUS_INFO", arguments)
    }

    fun openPreSim() {
        // Each key is written through its own arguments call before the form opens.
        arguments?.also { it.putBoolean("CHAT_OPEN", true) }
        arguments?.also { it.putInt("CONFIRM_MODE", 0) }
        openForm("PRE_SIM", arguments)
    }

    fun openSimReplace() {
        // This opens the same PRE_SIM form as openPreSim, but with the receiver case and the
        // header and description texts in place of CHAT_OPEN.
        arguments?.also { it.putString("SIM_REPLACE_CASE", "RECEIVER") }
        // If context returns null, HEADER is stored as null.
        arguments?.also { it.putString("HEADER", context?.getString(R.string.start_replacing_sim)) }
        arguments?.also { it.putString("DESCRIPTION", context?.getString(R.string.start_replacing_sim_desc)) }
        arguments?.also { it.putInt("CONFIRM_MODE", 0) }
        openForm("PRE_SIM", arguments)
    }

    fun openUpdateInfo() {
        arguments?.also { it.putBoolean("CHANGE_ORDER", true) }
        openForm("UPDATE_INFO", arguments)
    }

    fun setStartActivationVisible(isVisible: Boolean) {
        binding.startActivationButton.isVisible = isVisible
    }

    fun showChangeOrderButton() {
        binding.buttonChangeOrder.isVisible = true
    }

    fun hideChangeOrderButton() {
        binding.buttonChangeOrder.isVisible = false
    }

    fun showReDeliverButton() {
        binding.buttonReDeliver.isVisible = true
    }

    fun hideReDeliverButton() {
        binding.buttonReDeliver.isVisible = false
    }

    fun showReRegisterButton() {
        binding.buttonReRegister.isVisible = true
    }

    fun hideReRegisterButton() {
        binding.buttonReRegister.isVisible = false
    }

    fun showStatusInfoButton() {
        binding.buttonStatusInfo.isVisible = true
    }

    fun hideStatusInfoButton() {
        binding.buttonStatusInfo.isVisible = false
    }

    fun showCourierState(showCourierState: CourierState) = with(binding) {
        // Hidden only hides the card, leaving the icon, the call button and the details as they
        // were.
        if (showCourierState == CourierState.Hidden) {
            courierInfoContainer.isVisible = false
            return@with
        }
        // Delivered shows the check icon and hides the call button; InDelivery does the opposite.
        // Any other state throws NoWhenBranchMatchedException.
        val courierInfo = when (showCourierState) {
            is CourierState.Delivered -> {
                orderDeliveredIv.isVisible = true
                callCourierButton.isVisible = false
                showCourierState.courierInfo
            }
            is CourierState.InDelivery -> {
                callCourierButton.isVisible = true
                orderDeliveredIv.isVisible = false
                val courierInfo = showCourierState.courierInfo
                // The listener is replaced on each InDelivery emission, so it always dials the
                // latest courier's number.
                callCourierButton.setOnClickListener {
                    dialPhone(courierInfo.courierPhoneNumber)
                }
                courierInfo
            }
            else -> throw NoWhenBranchMatchedException()
        }

        showCourierDetails(courierInfo)
    }

    private fun showCourierDetails(courierInfo: CourierInfo) = with(binding) {
        courierInfoContainer.isVisible = true
        courierNameTv.text = courierInfo.courierName
        courierJobTv.text = courierInfo.courierLocalized.getLocal()
        deliveryStatusTv.text = courierInfo.statusLocalized.getLocal()
        // ColorParser receives courierInfo.statusColor together with the faint_real_name color as
        // the value to fall back on.
        deliveryStatusTv.setTextColor(
            ColorParser.parse(
                courierInfo.statusColor,
                ContextCompat.getColor(requireActivity(), R.color.faint_real_name)
            )
        )
    }

    fun dialPhone(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // Uri.fromParts encodes the number as the scheme-specific part of a tel URI.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
        startActivity(intent)
    }

    fun showSimCancelled() = with(binding) {
        // The ring is reset to empty and gets the pink background, with the cancel icon shown over
        // it.
        progressStatus.progress = 0
        progressStatus.setBackgroundResource(R.drawable.circle_pink_shape)
        imageStatus.setImageResource(R.drawable.cancel)
        imageStatus.isVisible = true
    }

    fun showSimApplied() = with(binding) {
        progressStatus.progress = 100
        imageStatus.setImageResource(R.drawable.applied)
        imageStatus.scaleAnimation()
        // Clearing the animation stops the endless rotation started by animateProgress, leaving
        // the ring full at 100.
        progressStatus.clearAnimation()
    }

    fun animateProgress(progress: Int) = with(binding) {
        // The status image is hidden and the default background restored, so a ring left in the
        // cancelled state looks normal again.
        imageStatus.isVisible = false
        progressStatus.setBackgroundResource(R.drawable.circle_shape)
        // The rotation turns from 0 to 360 degrees about the view's own centre (0.5 of its width
        // and height), once per second, repeating without end.
        val rotateAnimation = RotateAnimation(
            0.toFloat(),
            360.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = RotateAnimation.INFINITE
            duration = 1_000L
        }
        progressStatus.startAnimation(rotateAnimation)
        // ObjectAnimator drives the "progress" property from its current value to the target over
        // 3 seconds. For example, going from 0 to 60 fills the ring gradually while it spins about
        // three times.
        ObjectAnimator.ofInt(progressStatus, "progress", progress)
            .apply { duration = 3_000L }
            .start()
    }

    fun showLoading() = with(binding) {
        // This shows the swipe-refresh spinner; hideLoading clears it again, including after a
        // pull by the user that called onRefresh.
        slLoader.isRefreshing = true
    }

    fun hideLoading() = with(binding) {
        slLoader.isRefreshing = false
    }

    companion object {

        fun newInstance(bundle: Bundle?): OrderStatusFragment {
            val fragment = OrderStatusFragment()
            // The bundle, which may be null, is handed to setArguments before the fragment is returned.
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
