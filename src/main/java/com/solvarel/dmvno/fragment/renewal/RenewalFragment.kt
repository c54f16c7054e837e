/*
 * Lets the user enter a recipient phone number and a document number, then asks the view model to
 * transfer the stored phone number to that recipient. onCreateView wires everything: it reads the
 * current phone from shared preferences, creates the view model, and binds the views, the masked
 * phone input, the next button and the response observer. The mask listener keeps recipient in
 * step with the field. The button reads recipient and the document field. The observer forwards
 * phone, recipient and docNumber to the SMS process screen.
 */
package com.solvarel.dmvno.fragment.renewal

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.renewal.RenewalViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody

class RenewalFragment : BaseFragment() {


    private var descText: TextView? = null
    /**
     * Full recipient number built by the mask listener; it is null whenever the mask is
     * incomplete, which makes the next button refuse the request.
     */
    private var recipient: String? = null
    /**
     * Document number captured when the request is sent, so that the response observer can pass it
     * on.
     */
    private var docNumber: String? = null

    /**
     * Set in onCreateView before any click or observer can read it; reading it before then throws.
     */
    private lateinit var phone: String
    private lateinit var viewModel: RenewalViewModel

    private var progress: View? = null
    private var documentNumberField: EditText? = null
    private lateinit var phoneField: EditText

    private fun bindNext(view: View) {
        val button = view.findViewById<Button>(R.id.next)
        button.setOnClickListener {
            progress?.visibility = View.VISIBLE

            // Progress is shown first and hidden again on the failure branch, so a rejected click
            // leaves no spinner visible.
            if (recipient != null && !TextUtils.isEmpty(documentNumberField?.text)) {
                docNumber = documentNumberField?.text.toString()
                // The !! is needed because recipient is a mutable property, which Kotlin cannot
                // smart-cast after the null check above.
                viewModel.transferNumber(phone, recipient!!, documentNumberField?.text.toString())
            } else {
                progress?.visibility = View.GONE
                viewModel.showLongToastMessage(baseContext, getString(R.string.error_fill_all_fields))
            }
        }
    }

    private fun bindPhone(view: View) {
        phoneField = view.findViewById(R.id.other)

        // The recipient is only set once the whole mask has been filled in
        val listener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(completed: Boolean, text: String) {
                (phoneField.parent.parent as TextInputLayout).error = null
                phoneField.hint = null
                if (completed) {
                    // The passed value gets a leading 7. For example, a value of 9001234567 makes
                    // recipient 79001234567.
                    recipient = String.format("%s%s", "7", text)
                    (phoneField.parent.parent as TextInputLayout).error = null
                } else {
                    // Any edit that leaves the mask incomplete drops the recipient again.
                    recipient = null
                }
            }
        }

        val textWatcher = MaskedTextChangedListener(
                "+7 [000] [000] [00] [00]",
                true,
                phoneField,
                null,
                listener
        )
        phoneField.addTextChangedListener(textWatcher)
        // The same mask listener also receives the field's focus changes.
        phoneField.onFocusChangeListener = textWatcher
        phoneField.hint = textWatcher.placeholder()
        phoneField.hint = null
    }

    private fun bindViewModel() {
        viewModel.changeResponse.observe(viewLifecycleOwner, Observer<ResponseBody> { response ->
            progress?.visibility = View.GONE
            // A null response only hides the progress, and the user stays on this screen.
            if (response != null) {
                val params = Bundle()
                params.putString("PHONE", phone)
                params.putString("RECIPIENT", recipient)
                params.putString("DOC_NUMBER", docNumber)
                params.putString("SMS_TYPE", "TRANSFER_NUMBER")

                IntentNavigator.openProcessActivity(
                        baseContext,
                        "SMS",
                        ScreenTitles.getTitleByKey(activity, "SMS"),
                        params
                )
            }
        })
    }

    private fun bindViews(view: View) {
        descText = view.findViewById(R.id.description)
        documentNumberField = view.findViewById<EditText>(R.id.document)
        progress = view.findViewById(R.id.progress)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_renewal, container, false)
        // Used in the description text, the transfer request and the navigation bundle.
        phone = SharedPrefs.getString(baseContext, "PHONE")
        viewModel = ViewModelProvider(this).get(RenewalViewModel::class.java)
        bindViews(view)
        bindPhone(view)
        bindNext(view)
        bindViewModel()
        // Needs descText, which is why bindViews runs before this line.
        descText?.text = getString(R.string.owner_replacement_desc, phone)
        return view
    }


    companion object Instance {
        /**
         * Attaches the given bundle as arguments; the code of this fragment reads none of them.
         */
        fun getInstance(arguments: Bundle?) = RenewalFragment().apply{ this.arguments = arguments }
    }
}
