/*
 * Shows the eSIM ready screen and drives it from the ACTION_TYPE argument, which is read once in
 * onCreateView. ACTION_RESTORE hides the activate controls and never polls. ACTION_ESIM_STATUS
 * polls for a QR code, and any other value polls the eSIM status. A background thread posts one
 * request to the UI thread every 10 seconds, and the view model observers react to the results.
 * They show and save the QR code, or move on to the activation or replace-status screen.
 */
package com.solvarel.dmvno.mvvm.esim.ready

import activation.ActivationStatus
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.izi.R
import com.solvarel.dmvno.fragment.esim.ESIMReadyViewModel

class ESIMReadyFragment : BaseFragment() {

    private lateinit var viewModel: ESIMReadyViewModel
    /**
     * Stays null in restore mode; onStop interrupts it only when it has been created.
     */
    private var refreshThread: Thread? = null
    private lateinit var qrImageView: ImageView
    /**
     * A null value, meaning no argument, counts as neither restore nor QR mode, so polling falls
     * back to checkEsimStatus.
     */
    private var actionType: String? = null

    private fun onActivateConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.activate()
    }

    private fun onActivateCancelled(dialog: DialogInterface, which: Int) {
    }

    fun showActivateDialog(context: Context) {
        // OK goes through onActivateConfirmed to viewModel.activate, whose result is observed on
        // activationResult; Cancel does nothing.
        AlertDialog.Builder(context).setTitle(R.string.message).setCancelable(false)
            .setMessage(context.getString(R.string.alert_esim_state))
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                this.onActivateConfirmed(dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                this.onActivateCancelled(dialog, which)
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Each call outside restore mode builds and starts a fresh polling thread, replacing the
        // previous reference.
        if (actionType != "ACTION_RESTORE") {
            startStatusPolling()
        }
    }

    override fun onStop() {
        super.onStop()
        // Restore mode never creates a thread, so this guard mirrors the one in onResume.
        if (refreshThread != null && actionType != "ACTION_RESTORE") {
            refreshThread?.interrupt()
        }
    }

    override fun hideLoading() {
        view!!.findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.GONE
    }

    override fun showLoading() {
        view!!.findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_esim_ready, group, false)
        viewModel = ViewModelProvider(this).get(ESIMReadyViewModel::class.java)
        // Must be read before setupActivateButton and before any polling, since both branch on it.
        actionType = arguments?.getString("ACTION_TYPE")
        initQrImageView(view)
        initWatchVideo(view)
        setupActivateButton(view)
        observeViewModel()
        viewModel.initialize(baseContext)
        return view
    }

    private val onWatchVideoClicked: (View) -> Unit = {
    }

    private val onActivateClicked: (View) -> Unit = {
        showActivateDialog(baseContext)
    }

    // Refreshes the eSIM state every 10 seconds until the thread is interrupted
    // or the fragment is no longer attached to an activity.
    private fun startStatusPolling() {
        // Repeats the caller's check so no thread starts in restore mode even if this method is
        // called from elsewhere.
        if (actionType == "ACTION_RESTORE") return
        refreshThread?.interrupt()
        refreshThread = object : Thread() {
            override fun run() {
                try {
                    // The flag checked belongs to this same thread object; an interrupt during
                    // sleep throws InterruptedException, which the empty catch turns into a normal
                    // exit.
                    while (!isInterrupted) {
                        if (activity != null) {
                            activity?.runOnUiThread {
                                if (actionType == "ACTION_ESIM_STATUS") {
                                    viewModel.requestQrCode(qrImageView)
                                } else {
                                    viewModel.checkEsimStatus()
                                }
                            }
                            // Sleeping on the worker thread after posting spaces requests about 10
                            // seconds apart.
                            Thread.sleep(10000)
                        } else {
                            // With no activity the thread interrupts itself without sleeping, so the
                            // next loop check ends polling.
                            interrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                }
            }
        }
        refreshThread?.start()
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            when (isLoading) {
                // A null value falls to the else branch and leaves the loading layout unchanged.
                true -> showLoading()
                false -> hideLoading()
                else -> {}
            }
        }

        viewModel.statusResponse.observe(viewLifecycleOwner) { simActivation ->
            simActivation?.let {
                // Only ACTIVATED navigates; any other status leaves polling running.
                if (ActivationStatus.ACTIVATED.status == it.status) {
                    viewModel.transferToActivationStatus(baseContext)
                }
            }
        }

        viewModel.qrCodeData.observe(viewLifecycleOwner) { qrCode ->
            qrCode?.let {
                viewModel.showQrCode(qrImageView, it.qrData)
                // Saving needs the content resolver from activity, so it is skipped when activity is null
                // while the QR code is still shown.
                activity?.let { activity ->
                    viewModel.saveQrCode(baseContext, qrImageView, activity.contentResolver)
                }
            }
        }

        viewModel.esimStatus.observe(viewLifecycleOwner) { esimStatusResponse ->
            esimStatusResponse?.let {
                // SIM_ACTIVATED here leads to the replace-status screen, unlike ACTIVATED on
                // statusResponse, which leads to activation status.
                if ("SIM_ACTIVATED" == it.status) {
                    viewModel.transferToESIMReplaceStatus(baseContext)
                }
            }
        }

        viewModel.activationResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                // Any non-null result navigates, whatever its content.
                viewModel.transferToActivationStatus(baseContext)
            }
        }
    }

    private fun initQrImageView(view: View) {
        qrImageView = view.findViewById(R.id.qr_image)
    }

    private fun initWatchVideo(view: View) {
        view.findViewById<ImageView>(R.id.watch_video).setOnClickListener(onWatchVideoClicked)
    }

    private fun setupActivateButton(view: View) {
        val btnActivateESIM = view.findViewById<View>(R.id.btnActivateESIM)
        val tvActivateAlert = view.findViewById<View>(R.id.tvActivateAlert)
        // The controls are hidden but still get the click listener below.
        if (actionType == "ACTION_RESTORE") {
            btnActivateESIM.visibility = View.GONE
            tvActivateAlert.visibility = View.GONE
        }
        btnActivateESIM.setOnClickListener(onActivateClicked)
    }


    companion object {
        /**
         * ACTION_TYPE in the bundle passed to setArguments is what onCreateView reads to pick restore, QR or
         * status mode.
         */
        fun newInstance(bundle: Bundle?): ESIMReadyFragment {
            val fragment = ESIMReadyFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
