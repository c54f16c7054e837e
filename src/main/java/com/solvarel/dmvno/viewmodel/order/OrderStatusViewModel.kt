/*
 * A view model for the order-status screen. runThread starts a background thread that posts
 * loadOrder to the UI thread every 10 seconds, and handleResponse draws each Order as a progress
 * ring, status text, result icon and change-order button. When the order's username field is
 * ACCOUNT_INFO or SIM_INFO, handleResponse interrupts the thread, so those branches expect
 * runThread to have been called, and it opens PRE_SIM. The navigation methods write flags into the
 * shared arguments Bundle before they open a child fragment.
 */
package com.solvarel.dmvno.viewmodel.order

import android.animation.ObjectAnimator
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.solvarel.dmvno.activity.BaseActivity
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.repository.ServiceRepository
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.ui.UiHelper
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

class OrderStatusViewModel(
    application: Application,
    val arguments: Bundle?
) : BaseViewModel(application) {

    /**
     * Read once at construction; every poll reuses these values.
     */
    private val phone: String? = SharedPrefs.getString(application, "PHONE")
    private val orderId: Int? = SharedPrefs.getInt(application, "ORDER_ID")

    private val orderRepository: ServiceRepository = NumberOrderRepository(application)

    val orderResponse = MediatorLiveData<Order>()
    val ordersListResponse = MediatorLiveData<List<Order>>()

    /**
     * The current polling thread; runThread replaces it, and stopThread and handleResponse
     * interrupt it.
     */
    private var thread: Thread? = null
    /**
     * Keeps repeated responses from restarting the rotation; the no-progress branch clears it so
     * the next progress response can start the rotation again.
     */
    private var isAlreadyAnimated = false

    private fun setRotationAnimation(statusProgress: View?) {
        if (!isAlreadyAnimated) {
            isAlreadyAnimated = true
            // Makes a full turn around the view's centre, one turn per second, repeating until
            // clearAnimation is called.
            val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotateAnimation.interpolator = LinearInterpolator()
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.duration = 1000
            statusProgress!!.startAnimation(rotateAnimation)
        }
    }

    fun transferToUpdateInfo(parentFragmentManager: FragmentManager) {
        // CHANGE_ORDER is the key OrderStatusInfoViewModel reads to choose between a delivery-info
        // update and the DELIVERY_STATUS screen.
        arguments?.putBoolean("CHANGE_ORDER", true)
        FragmentLauncher.openChildFragment(parentFragmentManager, "UPDATE_INFO", arguments)
    }

    fun transferToOrderStatusInfo(parentFragmentManager: FragmentManager) {
        arguments?.putInt("CONFIRM_MODE", 0)
        FragmentLauncher.openChildFragment(parentFragmentManager, "ORDER_STATUS_INFO", arguments)
    }

    fun handleResponse(context: Context?, fragmentManager: FragmentManager, doneImage: ImageView, statusProgress: ProgressBar, statusText: TextView, changeOrderButton: Button, response: Order?) {
        // Nothing is drawn unless deliveryInfo and its displayStatus are both present.
        if (response?.deliveryInfo != null) {
            if (response.deliveryInfo.displayStatus != null) {
                // With a progress value the ring spins and fills; without one it resets to 0 and
                // shows the pink cancel state.
                if (response.deliveryInfo.progress != null) {
                    doneImage.visibility = View.GONE
                    statusProgress.setBackgroundResource(R.drawable.circle_shape)
                    setRotationAnimation(statusProgress)
                    // With a single value, ObjectAnimator.ofInt animates from the current progress
                    // to that value, so each poll moves the ring on from where it was.
                    val progressAnimator = ObjectAnimator.ofInt(statusProgress, "progress", response.deliveryInfo.progress.toInt())
                    progressAnimator.duration = 3000
                    progressAnimator.start()
                } else {
                    isAlreadyAnimated = false
                    statusProgress.progress = 0
                    statusProgress.setBackgroundResource(R.drawable.circle_pink_shape)
                    doneImage.setImageResource(R.drawable.cancel)
                    doneImage.visibility = View.VISIBLE
                }
                val username = response.username
                arguments?.putInt("CONFIRM_MODE", 0)

                statusText.text = response.deliveryInfo.displayStatus!!.local


                // NOANSWER applies the cancel look even when a progress value was present; the
                // change-order button is shown only for NOANSWER and PREDELIVERY.
                if (response.deliveryInfo.status == "NOANSWER"){
                    statusProgress.progress = 0
                    statusProgress.setBackgroundResource(R.drawable.circle_pink_shape)
                    doneImage.setImageResource(R.drawable.cancel)
                    doneImage.visibility = View.VISIBLE
                    changeOrderButton.visibility = View.VISIBLE
                } else if (response.deliveryInfo.status == "PREDELIVERY"){
                    changeOrderButton.visibility = View.VISIBLE
                } else changeOrderButton.visibility = View.GONE

                // Either username value ends polling, shows the applied icon, stops the rotation
                // and opens PRE_SIM.
                if (username == "ACCOUNT_INFO") {
                    thread!!.interrupt()
                    doneImage.setImageResource(R.drawable.applied)
                    UiHelper.showWithAnimation(doneImage)
                    statusProgress.clearAnimation()
                    arguments?.putBoolean("CHAT_OPEN", true)
                    FragmentLauncher.openChildFragment(fragmentManager, "PRE_SIM", arguments)
                } else if (username == "SIM_INFO"){
                    thread!!.interrupt()
                    doneImage.setImageResource(R.drawable.applied)
                    UiHelper.showWithAnimation(doneImage)
                    statusProgress.clearAnimation()
                    // Only the SIM_INFO case adds the replace-SIM keys and texts to the arguments.
                    arguments?.putString("SIM_REPLACE_CASE", "RECEIVER")
                    arguments?.putString("HEADER", context?.getString(R.string.start_replacing_sim))
                    arguments?.putString("DESCRIPTION", context?.getString(R.string.start_replacing_sim_desc))
                    FragmentLauncher.openChildFragment(fragmentManager, "PRE_SIM", arguments)
                }
            }
        }
    }

    /**
     * runThread calls this on every tick, so each poll attaches another repository source to
     * orderResponse.
     */
    fun loadOrder() : LiveData<Order> {
        orderResponse.addSource(orderRepository.getService(phone, orderId)) {
            orderResponse.value = it
        }

        return orderResponse
    }

    fun loadOrders(userId: String?): LiveData<List<Order>> {
        ordersListResponse.addSource(orderRepository.getServices(userId)) {
            ordersListResponse.value = it
        }

        return ordersListResponse
    }

    // Reloads the order on the UI thread every 10 seconds until the thread is interrupted.
    fun runThread(context: Context?) {
        // Interrupting the previous thread first keeps a single poller running.
        thread?.interrupt()
        thread = object : Thread() {
            override fun run() {
                try {
                    while (true) {
                        // The loop checks this thread's own flag. Interrupting during sleep ends it
                        // through InterruptedException.
                        this.let {
                            if (it.isInterrupted || context == null) {
                                return
                            }
                            // The context must be a BaseActivity, because the cast is unchecked.
                            val baseActivity = context as BaseActivity
                            baseActivity.runOnUiThread { loadOrder() }
                            // The wait is 10000 ms between loads; the first load is posted at
                            // once.
                            sleep(10000)
                        }
                    }
                } catch (ignored: InterruptedException) {
                }
            }
        }
        thread?.start()
    }

    fun stopThread() {
        // The interrupted thread ends at its next check or sleep; a later runThread creates a new
        // one.
        thread?.interrupt()
    }
}
