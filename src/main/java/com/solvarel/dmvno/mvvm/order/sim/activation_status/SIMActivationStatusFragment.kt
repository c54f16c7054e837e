/*
 * Shows the progress of a SIM order's activation and reacts to each status the view model
 * delivers. onViewCreated reads the stored order values, wires each button to a handler, registers
 * observers on the view model's LiveData and requests the first status. Every status or activation
 * response goes through updateActivationUi, which drives the progress ring, the percentage counter
 * and which action buttons are visible. While the fragment is resumed, a background thread asks
 * the view model to refresh the status every 10 seconds, and onPause interrupts it. The payment,
 * account-changed and number-selection observers open the next screen.
 */
package com.solvarel.dmvno.mvvm.order.sim.activation_status

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import viewmodel.SIMActivationViewModel

import com.solvarel.dmvno.model.SIMActivation

import enums.ActivationStatus

import com.solvarel.dmvno.fragment.base.BaseFragment

import utils.AppInfoProvider
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils

import com.solvarel.dmvno.navigation.Navigator

import animations.ImageAnimationHelper

import com.solvarel.izi.R

class SIMActivationStatusFragment : BaseFragment(){
    /**
     * Loaded from config key SELECTED_NUMBER in onViewCreated; compared with phone in
     * onNewPhoneClick, used in the activated button text and passed to the SMS screen.
     */
    private var selectedNumber: String? = null
    private var phone: String? = null
    /**
     * Set to NEW_PHONE or CURRENT_PHONE by the phone button handlers before a number-selection
     * request; the number-selection observer branches on it.
     */
    private var phoneType: String? = null
    private var channel: String? = null
    /**
     * Starts from the PRICE argument, where getDouble yields 0.0 if the key is absent and null if
     * there are no arguments at all; each status response then replaces it with its amount, and
     * retryPayment sends it.
     */
    private var price: Double? = null
    private var orderId: Int? = null
    /**
     * Converted to Double and passed to the payment screen; when it is null, null is passed.
     */
    private var numberPrice: Int? = null

    /**
     * Polling thread created in onResume and interrupted in onPause or when the status becomes
     * ACTIVATED, or ESIM_ACTIVATED without failure; each onResume stores a new thread here.
     */
    private var animationThread: Thread? = null
    /**
     * Makes startRotation attach the endless spin only once; set back to false when a status
     * without progress arrives, so the next progress value starts a new rotation.
     */
    private var isRotating = false
    /**
     * One more than the last percentage shown by the counter; it only grows, so later updates
     * continue counting from where the previous one stopped instead of from zero.
     */
    private var progressValue = 0

    companion object Factory {
        /**
         * The given Bundle becomes the fragment's arguments as is; onViewCreated reads PRICE from
         * it.
         */
        fun newInstance(params: Bundle?): SIMActivationStatusFragment {
            val fragment = SIMActivationStatusFragment()
            fragment.arguments = params
            return fragment
        }
    }

    /**
     * lazy defers the ViewModelProvider lookup until first use, after the fragment is attached;
     * the view model is scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SIMActivationViewModel::class.java) }

    /**
     * Every observer is bound to viewLifecycleOwner, so callbacks stop when the view is destroyed;
     * each callback uses requireView(), so this must run after the view exists.
     */
    private fun observeViewModel() {
        viewModel.getStateLiveData().observe(viewLifecycleOwner) {}
        // A null loading value matches neither branch, so the loader keeps its current visibility.
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) { isLoading ->
            when (isLoading) {
                true -> {
                    showLoader()
                }
                false -> {
                    hideLoader()
                }
            }
        }
        // Only toggles the reactivate button; a null value is ignored.
        viewModel.getReactivateVisibilityLiveData().observe(viewLifecycleOwner) { isNeedToShow ->
            isNeedToShow?.let {

                when (it) {
                    true -> {
                        showSecondaryButton()
                    }
                    false -> {
                        hideSecondaryButton()
                    }
                }
            }
        }
        // The loader is hidden even for a null response, but the refresh spinner is stopped and
        // installation started only for non-null data, using its qrLink.
        viewModel.getEsimDataResponse().observe(viewLifecycleOwner) { it ->
            requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.GONE
            it?.let {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    false

                viewModel.installEsim(activity, it.qrLink)
            }
        }

        // Besides updating the UI, this stores the response amount, so a later retry payment sends
        // the latest price.
        viewModel.getStatusResponse().observe(viewLifecycleOwner) {
            requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            it?.let {

                requireView().findViewById<TextView>(R.id.statusText).text =
                    it.displayText.local
                updateActivationUi(it)
                this.price = it.amount
            }
        }
        // Unlike the status observer, a null result here shows the retry-activation button so the
        // user can try again, and the price is left unchanged.
        viewModel.getActivationResponse().observe(viewLifecycleOwner) {
            requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            it?.let {

                requireView().findViewById<TextView>(R.id.statusText).text =
                    it.displayText.local
                updateActivationUi(it)

            }?:kotlin.run {
                requireView().findViewById<Button>(R.id.retryActivationButton).visibility = View.VISIBLE

            }
        }

        // Opens the payment screen with the REGISTRATION type and the configured number price.
        viewModel.getPaymentResponse().observe(viewLifecycleOwner) {
            requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.GONE
            it?.let {
                Navigator.openPayment(requireContext(), it.paymentUrl, it.paymentId, it.paymentToken, null, "REGISTRATION", numberPrice?.toDouble())
            }
        }
        // Opens the SMS screen with the selected number and the ACCOUNT_CHANGED type; the SMS
        // channel comes from ChannelResolver.
        viewModel.getAccountChangedResponse().observe(viewLifecycleOwner) {
            requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.GONE
            it?.let {
                val bundle = Bundle()
                bundle.putString("PHONE", selectedNumber)
                bundle.putString("SMS_TYPE", "ACCOUNT_CHANGED")

                Navigator.startScreen(requireContext(), "SMS", ChannelResolver.resolve(activity, "SMS"), bundle)
            }
        }

        // Reached after requestActivation. For NEW_PHONE, a client state other than DASHBOARD is
        // reset and the SMS screen opens with the selected number; otherwise the dashboard opens
        // as root. Any other phoneType shows the loader again and signs in with phone and channel.
        viewModel.getNumberSelectionResponse().observe(viewLifecycleOwner) {
            requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.GONE
            it?.let {
                if (phoneType == "NEW_PHONE") {

                    if (viewModel.getClientState(requireContext()) != "DASHBOARD") {
                        val bundle = Bundle()
                        bundle.putString("PHONE", selectedNumber)
                        bundle.putString("SMS_TYPE", "ACCOUNT_CHANGED")
                        viewModel.resetClientState(requireContext())

                        Navigator.startScreen(requireContext(), "SMS", ChannelResolver.resolve(requireContext(), "SMS"), bundle)
                    } else {
                        Navigator.openRootScreen(requireContext(), "DASHBOARD")
                    }
                } else {
                    requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.VISIBLE
                    viewModel.signIn(requireView().findViewById<FrameLayout>(R.id.loaderLayout), phone, channel)
                }

            }
        }
    }

    /**
     * Shows the loader before selectNumber; the number-selection observer hides it when the
     * response arrives.
     */
    private fun requestActivation(phone: String?, phoneType: String?) {
        requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.VISIBLE
        viewModel.selectNumber(phone, phoneType, this.orderId)
    }

    /**
     * Works in two independent steps: first the progress ring is set from activation.progress,
     * then an if-chain on status chooses which buttons show. A status not listed falls into the
     * last branch, which hides every action button.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun updateActivationUi(activation: SIMActivation) {

        // With a progress value, the icon is hidden, the percentage shown, rotation started and
        // the bar animated. Example: progressValue 0 and progress 40 counts from 0% to 40% in
        // about 0.4 s while the bar moves to 40 over 3 s.
        if (activation.progress != null) {
            requireView().findViewById<ImageView>(R.id.statusIcon).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.progressText).visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.progressBar)
                .setBackgroundResource(com.solvarel.izi.R.drawable.circle_shape)
            startRotation(requireView().findViewById(R.id.progressBar))

            // The counter restarts only if the new progress is at least progressValue. Example:
            // after counting to 40, progressValue is 41; another 40 shows no new count, while 41
            // shows 41%.
            if (progressValue <= activation.progress.toInt()) {
                startProgressCounter(activation.progress.toInt())
            }

            // Animates the ProgressBar's progress property by name from its current value to the
            // new one; the lint suppression above covers this string-named property.
            val animation: ObjectAnimator = ObjectAnimator.ofInt(
                requireView().findViewById(R.id.progressBar),
                "progress",
                activation.progress.toInt()
            )
            animation.duration = 3000
            animation.start()

        } else {
            // Without progress, the failure look is shown: reset bar, pink background, cancel icon
            // and hidden phone buttons. Clearing isRotating lets a later progress value start a
            // new rotation; the running animation is not cleared here.
            isRotating = false
            requireView().findViewById<ProgressBar>(R.id.progressBar).progress = 0
            requireView().findViewById<ProgressBar>(R.id.progressBar)
                .setBackgroundResource(com.solvarel.izi.R.drawable.circle_pink_shape)

            requireView().findViewById<ImageView>(R.id.statusIcon)
                .setImageResource(com.solvarel.izi.R.drawable.cancel)
            requireView().findViewById<ImageView>(R.id.statusIcon).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.progressText).visibility = View.GONE

            requireView().findViewById<Button>(R.id.newPhoneButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.currentPhoneButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.changeNumberButton).visibility = View.GONE
        }
        // Each of these statuses shows only retry activation and hides the second action; other
        // buttons keep their current visibility.
        if (ActivationStatus.SIM_ERROR.status == activation.status
            || ActivationStatus.START_ERROR.status == activation.status
            || ActivationStatus.CTN_CHANGE_ERROR.status == activation.status
            || ActivationStatus.MNP_INTERROR.status == activation.status
            || ActivationStatus.PAID.status == activation.status
            || ActivationStatus.REGISTER_ERROR.status == activation.status
            || ActivationStatus.LEGO_ERROR.status == activation.status
            || ActivationStatus.MNP_CREATEERROR.status == activation.status
            || ActivationStatus.ACTIVATE_ERROR.status == activation.status
            || ActivationStatus.MNP_CHECKERROR.status == activation.status
        ) {
            requireView().findViewById<Button>(R.id.retryActivationButton).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.secondActionButton).visibility = View.GONE


        } else if (ActivationStatus.MNP_EXTERROR.status == activation.status) {
            requireView().findViewById<Button>(R.id.changeNumberButton).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.secondActionButton).visibility = View.VISIBLE


        } else if (ActivationStatus.AGREEMENTS.status == activation.status) {
            requireView().findViewById<Button>(R.id.retryActivationButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.changeNumberButton).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.retryPaymentButton).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.secondActionButton).visibility = View.GONE


        } else if (ActivationStatus.PAY_ERROR.status == activation.status) {
            requireView().findViewById<Button>(R.id.retryActivationButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.secondActionButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.changeNumberButton).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.retryPaymentButton).visibility = View.VISIBLE


        } else if (ActivationStatus.ACTIVATED.status == activation.status) {

            // The activated status hides every retry or error action, shows the completion
            // buttons, switches the icon to applied with an animation and then stops spinning and
            // polling.
            requireView().findViewById<Button>(R.id.retryActivationButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.retryPaymentButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.changeNumberButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.secondActionButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.reactivateButton).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.progressText).visibility = View.GONE
            requireView().findViewById<Button>(R.id.newPhoneButton).visibility = View.VISIBLE
            // The text includes the selected number, but the button is made visible only when
            // config key NEW_NUMBER_CASE is true.
            requireView().findViewById<Button>(R.id.currentPhoneButton).text = getString(com.solvarel.izi.R.string.complete_and_sign_in, selectedNumber)

            val isNewNumberCase = ConfigUtils.getBooleanValueByKey(requireContext(), "NEW_NUMBER_CASE")

            if (isNewNumberCase) {
                requireView().findViewById<Button>(R.id.currentPhoneButton).visibility = View.VISIBLE
            }

            requireView().findViewById<ImageView>(R.id.statusIcon)
                .setImageResource(com.solvarel.izi.R.drawable.applied)

            ImageAnimationHelper.animateIcon(requireView().findViewById<ImageView>(R.id.statusIcon))

            // clearAnimation removes the endless rotation from startRotation, but isRotating stays
            // true; interrupting ends the refresh loop until the next onResume starts a new
            // thread.
            requireView().findViewById<ProgressBar>(R.id.progressBar).clearAnimation()
            animationThread?.interrupt()
        } else if (ActivationStatus.ESIM_ACTIVATED.status == activation.status) {

            // A null flag counts as not failed. On failure, the first action (activateEsim) is
            // shown in place of reactivate; otherwise the eSIM data is loaded, and its observer
            // starts installation with the QR link.
            if (activation.ESIMAutoActivationFailed == true) {
                requireView().findViewById<Button>(R.id.firstActionButton).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.reactivateButton).visibility = View.GONE

            } else {
                requireView().findViewById<Button>(R.id.firstActionButton).visibility = View.GONE
                viewModel.loadEsimData()
                animationThread?.interrupt()
            }


            requireView().findViewById<Button>(R.id.retryActivationButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.retryPaymentButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.changeNumberButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.secondActionButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.newPhoneButton).visibility = View.GONE

        } else {

            // Any other status hides all action buttons; the progress part above has already run.
            requireView().findViewById<Button>(R.id.secondActionButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.currentPhoneButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.retryActivationButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.newPhoneButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.retryPaymentButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.reactivateButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.firstActionButton).visibility = View.GONE
            requireView().findViewById<Button>(R.id.changeNumberButton).visibility = View.GONE

        }
    }


    private fun onNavigationClick(view: View) {
        // The toolbar arrow uses the activity's back handling.
        activity?.onBackPressed()
    }

    private fun onRefresh() {
        // Pull-to-refresh; the spinner is cleared when a status or activation response arrives.
        viewModel.refreshStatus()
    }

    private fun onFirstActionClick(view: View) {
        viewModel.activateEsim(requireContext())
    }

    private fun onSecondActionClick(view: View) {
        viewModel.resolveMnpError(requireContext())
    }

    private fun openChat(view: View) {
        // Opens the chat screen with the session ID from config, flags for activation and FAQ, and
        // the messages string as title.
        val id = ConfigUtils.getStringValueByKey(requireContext(), "CHAT_SESSION_ID")
        val paramsHashmap = Bundle()
        paramsHashmap.putString("ID", id)
        paramsHashmap.putBoolean("IS_ACTIVATION", true)
        paramsHashmap.putBoolean("IS_FAQ", true)
        Navigator.openScreen(requireContext(), "CHAT", getString(com.solvarel.izi.R.string.messages), paramsHashmap)
    }


    /**
     * The retry button is hidden at once so it cannot be tapped again while waiting; a null
     * activation response shows it again.
     */
    private fun onRetryActivation(view: View) {
        requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.retryActivationButton).visibility = View.GONE
        viewModel.retryActivation(phone, orderId)
    }

    /**
     * Sends the price from the latest status response, or the PRICE argument if no response has
     * arrived yet.
     */
    private fun onRetryPayment(view: View) {
        requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.VISIBLE
        viewModel.retryPayment(phone, price, orderId)
    }

    /**
     * If the order phone equals the selected number, the dashboard opens directly. Otherwise
     * NEW_PHONE is set and the button is disabled, and it stays disabled; the number-selection
     * observer continues the flow.
     */
    private fun onNewPhoneClick(view: View) {

        if (phone == selectedNumber) {
            Navigator.openRootScreen(activity, "DASHBOARD")
        } else {

            requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.VISIBLE
            phoneType = "NEW_PHONE"
            requireView().findViewById<Button>(R.id.newPhoneButton).isEnabled = false
            requireView().findViewById<Button>(R.id.newPhoneButton).background = context?.let {

                ContextCompat.getDrawable(
                    it,
                    com.solvarel.izi.R.drawable.bg_button_disable
                )
            }

            requestActivation(phone, selectedNumber)

        }
    }

    /**
     * Same request as the new-phone path, but CURRENT_PHONE makes the number-selection observer
     * sign in instead of opening the SMS screen.
     */
    private fun onCurrentPhoneClick(view: View) {
        requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.VISIBLE
        phoneType = "CURRENT_PHONE"
        requireView().findViewById<Button>(R.id.currentPhoneButton).background = context?.let {

            ContextCompat.getDrawable(
                it,
                com.solvarel.izi.R.drawable.bg_button_disable
            )
        }
        requireView().findViewById<Button>(R.id.currentPhoneButton).isEnabled = false

        requestActivation(phone, selectedNumber)
    }

    private fun onChangeNumberClick(view: View) {


        // Passes an empty Bundle; the view model takes over from here.
        viewModel.transferToChangeNumber( requireContext(), Bundle())


    }

    private fun onReactivateClick(view: View) {
        // Shows the loader, then asks the view model to reactivate with phone and orderId.
        requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.VISIBLE
        viewModel.reactivate(requireContext(), phone, orderId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; all view lookups happen later, from
        // onViewCreated on.
        return inflater.inflate(
            com.solvarel.izi.R.layout.fragment_sim_activation_status,
            container,
            false
        )
    }

    /**
     * Spins the view one full turn per second around its center, repeating forever; while
     * isRotating is true, later calls do nothing.
     */
    private fun startRotation(view: View?) {
        if (!isRotating) {
            isRotating = true

            val rotateAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )

            // Set the interpolator for a smooth rotation
            rotateAnimation.interpolator = LinearInterpolator()

            // Set the animation to repeat indefinitely
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.duration = 1000

            // Start the animation
            view?.startAnimation(rotateAnimation)
        }
    }

    /**
     * Posts a runnable to the main looper that shows progressValue as a percentage, increments it
     * and reposts itself every 10 ms until it passes the target. Example: progressValue 38 and
     * target 40 shows 38%, 39% and 40%, leaving 41.
     */
    private fun startProgressCounter(progress: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                if (progressValue <= progress && view != null) {
                    val percentage = "$progressValue%"
                    progressValue++
                    requireView().findViewById<TextView>(R.id.progressText).text = percentage
                    handler.postDelayed(this, 10)
                } else {
                    handler.removeCallbacks(this)
                }
            }
        })
    }

    // Polls the activation status every 10 seconds until the thread is interrupted
    private fun startAnimationThread() {
        animationThread?.interrupt()
        animationThread = object : Thread() {
            override fun run() {
                try {
                    // The loop tests this thread's own interrupt flag; an interrupt during sleep
                    // throws InterruptedException, which ends the loop.
                    while (!isInterrupted) {
                        if (activity != null) {
                            // refreshStatus runs on the main thread while the sleep stays on this
                            // worker thread, so the UI is not blocked.
                            activity?.runOnUiThread {
                                viewModel.refreshStatus()
                            }
                            // The first refresh happens as soon as the thread starts, then one
                            // follows every 10 000 ms.
                            Thread.sleep(10000)

                        } else {
                            // When the fragment has no activity, the thread interrupts itself, and
                            // the loop condition then ends polling.
                            interrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // Interruption ends the polling loop
                }
            }
        }
        animationThread?.start()
    }

    override fun onResume() {
        super.onResume()
        // Polling runs only between onResume and onPause.
        startAnimationThread()
    }

    override fun onPause() {
        super.onPause()
        // The interrupt wakes the sleeping thread, which ends the loop.
        animationThread?.interrupt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order data is read into fields first, because the click handlers and observers read
        // these fields.
        selectedNumber = ConfigUtils.getStringValueByKey(requireContext(), "SELECTED_NUMBER")
        phone = ConfigUtils.getStringValueByKey(requireContext(), "PHONE")
        numberPrice = ConfigUtils.getIntValueByKey(requireContext(), "NUMBER_PRICE_VALUE")
        channel = AppInfoProvider.getChannel(requireContext())
        orderId = ConfigUtils.getIntValueByKey(requireContext(), "ORDER_ID")
        // May be replaced by the amount of the first status response.
        price = arguments?.getDouble("PRICE")


        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onNavigationClick(it)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            onRefresh()
        }
        requireView().findViewById<Button>(R.id.retryActivationButton).setOnClickListener {
            onRetryActivation(it)
        }
        requireView().findViewById<Button>(R.id.retryPaymentButton).setOnClickListener {
            onRetryPayment(it)
        }
        requireView().findViewById<Button>(R.id.newPhoneButton).setOnClickListener {
            onNewPhoneClick(it)
        }
        requireView().findViewById<Button>(R.id.currentPhoneButton).setOnClickListener {
            onCurrentPhoneClick(it)
        }
        requireView().findViewById<Button>(R.id.changeNumberButton).setOnClickListener {
            onChangeNumberClick(it)
        }
        requireView().findViewById<Button>(R.id.reactivateButton).setOnClickListener {
            onReactivateClick(it)
        }
        requireView().findViewById<Button>(R.id.firstActionButton).setOnClickListener {
            onFirstActionClick(it)
        }
        requireView().findViewById<Button>(R.id.secondActionButton).setOnClickListener {
            onSecondActionClick(it)
        }

        requireView().findViewById<TextView>(R.id.chatLink).setOnClickListener {
            openChat(it)
        }
        // Observers are registered, then the first status is loaded with the hosting activity;
        // nothing loads if there is no activity.
        observeViewModel()
        activity?.let {
            viewModel.loadStatus(it)
        }
    }

    fun hideLoader() {
        // Used by the loading observer; other paths change the same layout directly.
        requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.GONE

    }

    fun hideSecondaryButton() {
        requireView().findViewById<Button>(R.id.reactivateButton).visibility = View.GONE
    }

    fun showLoader() {
        requireView().findViewById<FrameLayout>(R.id.loaderLayout).visibility = View.VISIBLE
    }

    /**
     * Driven by the reactivate-visibility LiveData; updateActivationUi can also hide the same
     * button for some statuses, so the last update wins.
     */
    fun showSecondaryButton() {
        requireView().findViewById<Button>(R.id.reactivateButton).visibility = View.VISIBLE
    }
}
