/*
 * Shows the eSIM QR code, lets the user share it, and polls the order or activation status until
 * the backend reports completion. onCreateView inflates the layout, gets a fragment-scoped
 * ESIMReadyViewModel and reads ACTION_TYPE. It then binds the views and observers and requests the
 * QR body. onResume starts a background thread unless the action is "ACTION_RESTORE". That thread
 * posts each status check onto the UI thread, and onStop interrupts it. The observers decode the
 * QR bytes into the image or navigate once a status signals completion.
 */
package com.solvarel.dmvno.fragment.esim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.account.FlowEvent
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.SIMActivation
import com.solvarel.dmvno.model.response.Order
import com.solvarel.izi.R
import okhttp3.ResponseBody

class ESIMReadyFragment : BaseFragment() {

    /**
     * "ACTION_RESTORE" turns polling off, "ACTION_ESIM_STATUS" polls the order history, and any
     * other value, including null, polls SIM activation.
     */
    private var actionType: String? = null
    /**
     * The thread is kept so that a later resume or stop can interrupt it.
     */
    private var thread: Thread? = null

    private lateinit var qrImageView: ImageView
    private lateinit var viewModel: ESIMReadyViewModel

    private fun bindShare(view: View) {

        val share: View = view.findViewById(R.id.share)
        share.setOnClickListener { viewModel.shareImageFromImageView(baseContext, qrImageView) }
    }

    // Polls the order or activation status every 10 seconds until interrupted
    private fun bindThread() {
        if(actionType != "ACTION_RESTORE") {
            // Any earlier poller is interrupted before a new one is created, so a repeated resume
            // leaves only one thread from this fragment running.
            thread?.interrupt()
            thread = object : Thread() {
                override fun run() {
                    try {
                        while (!isInterrupted) {
                            if (activity != null) {
                                // The checks call MediatorLiveData.addSource, which must run on
                                // the main thread, so they are posted there instead of running on
                                // the polling thread.
                                activity?.runOnUiThread {
                                    if (actionType == "ACTION_ESIM_STATUS") {
                                        viewModel.checkSIMOrder(
                                            qrImageView
                                        )
                                    } else viewModel.checkSIMStatus()
                                }
                                // An interrupt during sleep throws InterruptedException, which the
                                // empty catch absorbs and which ends run. When the activity is
                                // gone, the thread interrupts itself and the loop condition stops
                                // it.
                                sleep((10 * 1000).toLong())
                            } else interrupt()
                        }
                    } catch (e: InterruptedException) {
                    }
                }
            }

            thread?.start()
        }
    }

    private fun bindViewModel() {

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed while
        // the ViewModel lives on.
        viewModel.statusResponse.observe(
            this.viewLifecycleOwner,
            Observer { simActivation: SIMActivation? ->
                if (simActivation != null && FlowEvent.ACTIVATED.label == simActivation.status) {
                    viewModel.transferToActivationStatus(baseContext)
                }
            })

        // The body can be read once only, so a body already shown is not read again for a new view.
        this.viewModel.esimQRResponse.observe(this.viewLifecycleOwner, Observer { event: Event<ResponseBody> ->
            event.getContentIfNotHandled()?.let { u ->
                val bytes = u.bytes()
                // Decoding happens on the main thread, straight from the bytes read out of the
                // body.
                this.viewModel.setImageViewWithByteArray(qrImageView, bytes)
            }
        })

        this.viewModel.simOrderStatusResponse.observe(
            this.viewLifecycleOwner,
            Observer { order: Order? ->
                if (order != null) if ("SIM_ACTIVATED" == order.username) this.viewModel.transferToESIMReplaceStatus(
                    baseContext
                )
            })
    }

    private fun bindViews(view: View) {
        qrImageView = view.findViewById(R.id.qr_image)
    }

    private fun bindWatchVideo(view: View) {

        val watchVideo: ImageView = view.findViewById(R.id.watch_video)
        watchVideo.setOnClickListener(View.OnClickListener { })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.fragment_esim_ready, container, false)
        // Scoping to the fragment keeps the same ViewModel and its mediators across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(ESIMReadyViewModel::class.java)

        actionType = arguments?.getString("ACTION_TYPE")

        bindViews(view)
        bindWatchVideo(view)
        bindShare(view)
        bindViewModel()

        // The QR request starts only after the observers are bound, so its result reaches the new
        // view.
        viewModel.receiveESIMQR(baseContext)

        return view
    }

    override fun onResume() {
        super.onResume()
        bindThread()
    }

    override fun onStop() {
        super.onStop()
        // Restore mode never starts a thread, so it has nothing to stop.
        if (thread != null && actionType != "ACTION_RESTORE") thread?.interrupt()
    }

    companion object Instance {
        /**
         * The bundle should carry "ACTION_TYPE", which controls polling and which status is
         * checked.
         */
        fun getInstance(bundle: Bundle?): ESIMReadyFragment {
            val fragment = ESIMReadyFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

}
