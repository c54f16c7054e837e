/*
 * Shows the status of a SIM replacement order while the order is checked again and again. In
 * onResume a background thread asks the view model to reload the order every ten seconds, posting
 * each check to the UI thread. The reply comes back through the view model's statusResponse
 * LiveData into handleResponse. That method either shows the eSIM button or, once activation is
 * done, shows the done image and next button and stops polling. Pull-to-refresh runs the same
 * check on demand, and onStop interrupts the thread.
 */
package com.solvarel.dmvno.fragment.esim

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.ui.UiHelper
import com.solvarel.izi.R

class ESIMReplaceStatusFragment : BaseFragment() {

    /**
     * Assigned in onCreateView before any listener is set, so every click handler and the polling
     * thread can rely on it.
     */
    private lateinit var viewModel: ESIMReplaceStatusViewModel

    private lateinit var progress: View

    private lateinit var nextButton: Button
    private lateinit var esimButton: Button

    /**
     * Makes setRotationAnimation start the endless rotation just once per fragment instance, even
     * when onCreateView runs again.
     */
    private var isAlreadyAnimated = false

    private lateinit var statusProgress: ProgressBar
    private lateinit var statusText: TextView
    private lateinit var doneImage: ImageView

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * The current poller; it is replaced in bindThread and interrupted in onStop or when
     * activation completes.
     */
    private var thread: Thread? = null

    companion object Instance {
        /**
         * The given bundle becomes the fragment's arguments; a null bundle leaves arguments null.
         */
        fun getInstance(bundle: Bundle?): ESIMReplaceStatusFragment {
            val fragment = ESIMReplaceStatusFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun bindChat(view: View) {
        val chat = view.findViewById<TextView>(R.id.chat)
        chat.setOnClickListener {
            val bundle = Bundle()
            // Passes the chat session ID stored in SharedPrefs and sets both flags to true before
            // opening the CHAT process.
            bundle.putString("ID", SharedPrefs.getString(baseContext, "CHAT_SESSION_ID"))
            bundle.putBoolean("IS_ACTIVATION", true)
            bundle.putBoolean("IS_FAQ", true)
            IntentNavigator.openProcessActivity(baseContext, "CHAT", getString(R.string.messages), bundle)
        }
    }

    private fun bindESIM(view: View) {
        esimButton = view.findViewById<Button>(R.id.go_to_esim)
        esimButton.setOnClickListener {
            viewModel.transferToESIM(baseContext)
        }
    }

    private fun bindNext(view: View) {
        nextButton = view.findViewById(R.id.next)
        nextButton.setOnClickListener {
            IntentNavigator.openPersonalAreaClearTask(baseContext)
        }
    }

    private fun bindRefresh(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.refresh)
        swipeRefreshLayout.setOnRefreshListener {
            // Starts a check and clears the spinner at once; the result arrives later through
            // statusResponse, not before this listener returns.
            viewModel.checkSIMOrder(progress)
            swipeRefreshLayout.isRefreshing = false
        }
    }

    // Polls the order status every 10 seconds until the thread is interrupted
    private fun bindThread() {
        // Interrupts any earlier poller, so resuming again doesn't leave two threads polling.
        thread?.interrupt()
        thread = object : Thread() {
            override fun run() {
                try {
                    while (!isInterrupted) {
                        // Once the fragment is detached, activity is null and the thread
                        // interrupts itself, so the loop ends instead of spinning without a pause.
                        if (activity != null) {
                            activity?.runOnUiThread {
                                viewModel.checkSIMOrder(progress)
                            }
                            // The check is only posted, not awaited, so ticks stay 10000 ms apart
                            // however long a request takes. An interrupt during sleep throws
                            // InterruptedException, which the empty catch turns into a normal
                            // exit.
                            sleep(10000)
                        } else {
                            interrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                }
            }
        }
        thread?.start()
    }

    private fun bindToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun bindViewModel() {
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed; null values
        // are skipped.
        viewModel.statusResponse.observe(
            viewLifecycleOwner
        ) { t ->
            if (t != null) {
                handleResponse(t)
            }
        }
    }

    private fun bindViews(view: View) {
        progress = view.findViewById<View>(R.id.progress)
        statusProgress = view.findViewById(R.id.status_progress)
        statusText = view.findViewById(R.id.status)
        doneImage = view.findViewById<ImageView>(R.id.done)
    }

    private fun handleResponse(order: Order) {
        // The status is read from getUsername. For ESIM_ACTIVATION, order.id goes both to the view
        // model and to SharedPrefs under ORDER_ID, which a new view model reads at creation.
        if (order.getUsername() == "ESIM_ACTIVATION") {
            viewModel.orderId = order.id
            SharedPrefs.setInt(baseContext, "ORDER_ID", order.id)
            esimButton.visibility = View.VISIBLE
        } else if (order.getUsername() == "SIM_ACTIVATED") {
            nextButton.visibility = View.VISIBLE
            doneImage.setImageResource(R.drawable.applied)
            UiHelper.showWithAnimation(doneImage)
            // Stops the endless rotation begun in setRotationAnimation.
            statusProgress.clearAnimation()
            if (thread != null) {
                thread!!.interrupt()
            }
        }
    }

    private fun initCircleProgress() {
        doneImage.visibility = View.GONE
        statusProgress.setBackgroundResource(R.drawable.circle_shape)
        setRotationAnimation(statusProgress)
        // Animates the bar's progress from its current value to 15 over 3000 ms, leaving a partial
        // arc that the rotation spins.
        ObjectAnimator.ofInt(statusProgress, "progress", 15)
            .setDuration(3000)
            .start()
    }

    private fun setRotationAnimation(view: View) {
        if (!isAlreadyAnimated) {
            isAlreadyAnimated = true
            // The pivot sits at half the width and height, so the view spins about its own center:
            // one turn per 1000 ms, repeated forever at constant speed.
            val anim = RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            val interpolator = LinearInterpolator()
            anim.setInterpolator(interpolator)
            anim.setRepeatCount(Animation.INFINITE)
            anim.setDuration(1000)
            view.startAnimation(anim)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_esim_replace_status, container, false)

        viewModel = ViewModelProvider(this).get(ESIMReplaceStatusViewModel::class.java)

        // Order matters. bindViews assigns the fields that initCircleProgress and the handlers
        // use, and the buttons are bound before bindViewModel can pass a response to
        // handleResponse.
        bindToolbar(view)
        bindViews(view)
        bindRefresh(view)
        bindChat(view)
        bindNext(view)
        bindESIM(view)
        bindViewModel()

        initCircleProgress()

        return view
    }

    override fun onResume() {
        super.onResume()

        // Polling starts on each resume and is interrupted in onStop, so it runs only while the
        // fragment is visible.
        bindThread()
    }

    override fun onStop() {
        super.onStop()
        if (thread != null) {
            thread!!.interrupt()
        }
    }

}
