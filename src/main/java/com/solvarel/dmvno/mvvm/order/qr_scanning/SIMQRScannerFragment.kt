/*
 * Reads SIM QR codes through a child BarcodeReaderFragment and sends each accepted code to
 * SIMQRScannerViewModel, either to register a SIM for an order or to replace one. onCreateView
 * reads the phone and order id from ConfigUtils, sets up the reader and camera permissions, and
 * observes both response streams. A detected code sets scanInProgress so later detections are
 * ignored until a response arrives. A null response clears the flag for a retry, while a real
 * result adds its URL, text and IMSI to the arguments and opens the success screen.
 */
package com.solvarel.dmvno.mvvm.order.qr_scanning

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.notbytes.barcode_reader.BarcodeReaderFragment
import com.solvarel.izi.R
import com.google.android.gms.vision.barcode.Barcode
import com.solvarel.dmvno.navigation.Navigator
import qrscanner.SIMQRScannerViewModel
import request.ScanRequest
import simscan.SIMScanResult
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.util.DialogUtils

class SIMQRScannerFragment  :  BaseFragment(), BarcodeReaderFragment.BarcodeReaderListener{
    private var viewModel : SIMQRScannerViewModel? = null

    private var barcodeFragment: BarcodeReaderFragment? = null
    private var phone: String? = null
    private var orderId: Int? = null
    private var progressView: View? = null

    /**
     * Set in a() before a request goes out, and cleared on a null response or in onResume, so at
     * most one request is outstanding while the screen stays resumed.
     */
    private var scanInProgress = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_simqrscanner, container, false)

        viewModel = ViewModelProvider(this).get(SIMQRScannerViewModel::class.java)

        // Phone and order id are read once here, before the reader is set up, so they are ready
        // when a() fires.
        phone = ConfigUtils.getString(getFragmentContext(), "PHONE")

        progressView = view.findViewById<View>(R.id.progress)

        orderId = ConfigUtils.getInt(getFragmentContext(), "ORDER_ID")

        setupBarcodeReader()

        observeViewModel()

        return view
    }

    override fun onPause() {
        super.onPause()


    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen, for example from the success screen, allows scanning again.
        scanInProgress = false

    }

    private fun setupBarcodeReader() {

        // The cast is to a nullable type, so a missing child fragment leaves barcodeFragment null
        // and the later ?. calls are skipped.
        barcodeFragment = childFragmentManager.findFragmentById(R.id.barcode_fragment) as BarcodeReaderFragment?

        barcodeFragment?.setListener(this)

        if (!hasCameraPermission()) {
            // Camera and storage permissions are asked for together. The result arrives in
            // onRequestPermissionsResult, which never reads the request code.
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                99
            )
        } else {
            barcodeFragment?.resumeScanning()
        }

    }

    private fun observeViewModel() {
        viewModel?.getScanResponse()?.observe(viewLifecycleOwner) { simScanResult -> onScanResult(simScanResult) }
        viewModel?.getReplaceResponse()?.observe(viewLifecycleOwner) { simScanResult -> onReplaceResult(simScanResult) }
    }

    private fun onScanResult(simScanResult: SIMScanResult?) {

        if (progressView != null) {
            progressView!!.setVisibility(View.GONE)
        }

        if (simScanResult != null) {

            // This is the fragment's own arguments Bundle, not a copy, so the added keys stay on
            // it and go on to the next screen; a null arguments bundle is replaced by a new one.
            val bundle = arguments ?: Bundle()

            bundle?.putString("URL", simScanResult.url)
            bundle?.putString("TEXT", simScanResult.text.local)
            bundle?.putString("IMSI", simScanResult.imsi)

            bundle?.putBoolean("CHAT_OPEN", true)

            Navigator.openScreen(getFragmentContext(), "SIM_SCAN_SUCCESS", ChannelResolver.resolve(getFragmentContext(), "SIM_SCAN_SUCCESS"), bundle)


        } else {
            // A null result counts as a failed attempt; the progress view was already hidden, and
            // clearing the flag lets the next detected code be sent.
            scanInProgress = false
        }
    }

    private fun onReplaceResult(simScanResult: SIMScanResult?) {

        // This path mirrors onScanResult for the replace flow and fills the same keys, so both
        // flows reach the same success screen.
        progressView!!.setVisibility(View.GONE)

        if (simScanResult != null) {

            val bundle = arguments

            bundle?.putString("URL", simScanResult.url)
            bundle?.putString("TEXT", simScanResult.text.local)
            bundle?.putString("IMSI", simScanResult.imsi)

            bundle?.putBoolean("CHAT_OPEN", true)

            Navigator.openScreen(getFragmentContext(), "SIM_SCAN_SUCCESS", ChannelResolver.resolve(getFragmentContext(), "SIM_SCAN_SUCCESS"), bundle)

        } else {
            scanInProgress = false
        }

    }

    // Only the camera permission counts, as scanning needs nothing else
    private fun hasCameraPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(getFragmentContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The check is re-run rather than reading grantResults, so only a camera grant counts.
        if (!hasCameraPermission()) {
            DialogUtils.showMessage(getFragmentContext(), getString(R.string.dialog_camera_message))
        } else {
            Navigator.openScreen(getFragmentContext(), "ACCOUNT_INFO", ChannelResolver.resolve(getFragmentContext(), "ACCOUNT_INFO"), arguments)
        }
    }

    /**
     * Detections are dropped while a request is pending. A code is accepted only when
     * barcode.displayValue.contains("izi", false) returns true, and the flag is set before the progress view
     * and the request.
     */
    override fun onScanned(barcode: Barcode) {
        if (!scanInProgress) {

            if (barcode.displayValue.contains("izi", false)) {
                scanInProgress = true

                if (progressView != null) {
                    progressView!!.setVisibility(View.VISIBLE)
                }

                // Any non-null "SIM_REPLACE_CASE" value picks the replace flow, which sends no
                // order id. For example, "1" calls replaceSim(phone, ScanRequest(code)), while a
                // missing key calls registerSim(phone, ScanRequest(code), orderId).
                if (arguments?.getString("SIM_REPLACE_CASE") != null) {
                    viewModel?.replaceSim(
                        phone,
                        ScanRequest(viewModel!!.getCode(barcode))
                    )

                } else {

                    viewModel?.registerSim(
                        phone,
                        ScanRequest(viewModel!!.getCode(barcode)),
                        orderId
                    )
                }
            }
        }
    }

    override fun onCameraPermissionDenied() {

    }

    /**
     * Left empty, so only single-code callbacks through onScanned() ever start a request.
     */
    override fun onScannedMultiple(barcodes: List<Barcode>) {


    }


    companion object {
        /**
         * Arguments carry "SIM_REPLACE_CASE" and receive the scan result keys, so a null bundle
         * makes every scan take the register flow.
         */
        fun newInstance(bundle: Bundle?): SIMQRScannerFragment {
            val simQRScannerFragment = SIMQRScannerFragment()
            simQRScannerFragment.arguments = bundle
            return simQRScannerFragment
        }
    }


}
