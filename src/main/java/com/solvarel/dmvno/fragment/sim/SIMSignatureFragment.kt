/*
 * Collects a drawn signature and an agreement checkbox, uploads the signature bitmap, then sends
 * the agreement and moves to the next screen. The pay button checks the checkbox and isSigned,
 * shows the spinner and calls uploadFile. A non-null upload result triggers sendAgreement, and a
 * non-null agreement result navigates on with this fragment's arguments. isSigned is shared by the
 * pad listener, the clear button and the pay button, and phone, order id and files directory are
 * read from SharedPrefs before any handler is bound.
 */
package com.solvarel.dmvno.fragment.sim

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.github.gcacace.signaturepad.views.SignaturePad
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.order.SIMSignatureViewModel
import com.solvarel.izi.R

class SIMSignatureFragment : BaseFragment() {
    private lateinit var progress: View
    private lateinit var agreementSwitch: CheckBox
    private lateinit var signaturePad: SignaturePad
    private lateinit var clearButton: ImageView
    private lateinit var saveButton: Button
    private lateinit var viewModel: SIMSignatureViewModel
    private lateinit var toolbar: Toolbar
    private lateinit var rescanText: TextView
    private lateinit var agreedText: TextView

    /**
     * Gates the upload; set on the first stroke and reset both by the clear button and by the
     * pad's onClear callback.
     */
    private var isSigned = false

    private lateinit var phone: String
    private var orderId = 0
    /**
     * The same value is passed as two separate arguments of uploadFile.
     */
    private val docId = "contractsign"
    private lateinit var filesDir: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signature, container, false)
        viewModel = ViewModelProvider(this).get(SIMSignatureViewModel::class.java)

        // These must be read before the bind calls, because the click handlers and observers use
        // phone, orderId and filesDir.
        phone = SharedPrefs.getString(baseContext, "PHONE")
        orderId = SharedPrefs.getInt(baseContext, "ORDER_ID")
        filesDir = SharedPrefs.getString(baseContext, "FILES_DIR")

        // bindViews has to come before bindViewModel, since the observers use progress. The pad
        // listener refers to saveButton and clearButton, but it only fires on user input, after
        // every bind call has run.
        bindViews(view)
        bindSignature(view)
        bindClear(view)
        bindPay(view)
        bindRescan(view)
        bindToolbar(view)
        bindViewModel()
        return view
    }

    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress) as View
        agreementSwitch = view.findViewById(R.id.check) as CheckBox
        agreedText = view.findViewById(R.id.agreed_desc) as TextView
        agreedText.text = Html.fromHtml(getString(R.string.agreed_desc))
        agreedText.movementMethod = LinkMovementMethod.getInstance()
        // Passing zero clears every paint flag on this text view, not only the underline.
        agreedText.setPaintFlags(0)

    }

    private fun bindViewModel() {
        // The spinner is hidden on any result, but navigation happens only when the response is
        // non-null.
        viewModel.agreementReponse.observe(viewLifecycleOwner, { response ->
            progress.visibility = View.GONE
            if (response != null) {
                viewModel.transferToSignatureInfo(parentFragmentManager, arguments)
            }
        })

        // Once the signed document is uploaded, the agreement is sent
        viewModel.sentDocReponse.observe(viewLifecycleOwner, {
            // A successful upload keeps the spinner visible through the agreement call, and a null
            // result ends it here.
            if (it != null) {
                viewModel.sendAgreement(phone, orderId, true)
            } else {
                progress.visibility = View.GONE
            }
        })

    }

    private fun bindToolbar(view: View) {
        toolbar = view.findViewById(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun bindRescan(view: View) {
        rescanText = view.findViewById(R.id.rescan) as TextView
        rescanText.setOnClickListener {
            viewModel.transferToSIMPreScan(baseContext)
        }
    }

    private fun bindPay(view: View) {
        saveButton = view.findViewById(R.id.pay) as Button
        saveButton.setOnClickListener {
            // The bitmap is taken before validation, but it is used only in the final branch.
            val bm = signaturePad.signatureBitmap
            // The agreement is checked first, so an unchecked box with an empty pad shows only the
            // agree_offer toast.
            if (!agreementSwitch.isChecked) {
                Toast.makeText(baseContext, getString(R.string.agree_offer), Toast.LENGTH_SHORT).show()
            } else if (!isSigned) {
                Toast.makeText(baseContext, getString(R.string.put_signature), Toast.LENGTH_SHORT).show()
            } else {
                progress.visibility = View.VISIBLE
                viewModel.uploadFile(bm, docId, docId, filesDir, phone)
            }
        }
    }

    private fun bindClear(view: View) {
        clearButton = view.findViewById(R.id.clear_button) as ImageView
        clearButton.setOnClickListener {
            // This flag is reset here directly, and the pad's onClear callback also resets it and
            // disables both buttons.
            isSigned = false
            signaturePad.clear()
        }
    }

    private fun bindSignature(view: View) {
        signaturePad = view.findViewById(R.id.signature_pad) as SignaturePad
        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                // The flag is set when a stroke starts, while the buttons are only enabled once
                // onSigned fires.
                isSigned = true
            }

            override fun onSigned() {
                saveButton.isEnabled = true
                clearButton.isEnabled = true
            }

            override fun onClear() {
                isSigned = false
                saveButton.isEnabled = false
                clearButton.isEnabled = false
            }
        })
    }

    companion object {
        /**
         * The bundle set here is later forwarded to transferToSignatureInfo when the agreement
         * succeeds.
         */
        fun getInstance(args: Bundle?): SIMSignatureFragment {
            val simSignatureFragment = SIMSignatureFragment()
            simSignatureFragment.arguments = args
            return simSignatureFragment
        }
    }
}
