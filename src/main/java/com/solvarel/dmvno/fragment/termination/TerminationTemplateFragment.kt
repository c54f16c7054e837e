/*
 * Collects the details of a contract termination request: a reason picked from a choice dialog, a
 * free comment for the "OTHER" reason, and, when there is a balance, a refund method ("CARD",
 * otherwise phone) with its value. onCreateView loads the dashboard info from Realm and the stored
 * "PHONE" before binding views, because bindViews reads dashboardInfo to set balance and to decide
 * whether the refund block is shown. The Next button checks the fields and opens a confirmation
 * dialog, whose yes button calls viewModel.cancelContract. When cancelResponse then emits a
 * non-null value, transferToSMS is called with the same fields. The card watcher and the phone
 * watcher both write the shared refundValue, which is cleared whenever the refund type changes.
 */
package com.solvarel.dmvno.fragment.termination

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.dialog.ChoiceDialogFragment
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.SettingsItems
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.data.RealmUtils.DashboardStore
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.dmvno.viewmodel.termination.TerminationTemplateViewModel
import com.solvarel.dmvno.widget.ChoiceItemView
import com.solvarel.izi.R
import io.realm.RealmObject
import com.redmadrobot.inputmask.MaskedTextChangedListener

class TerminationTemplateFragment : BaseFragment() {
    private lateinit var viewModel: TerminationTemplateViewModel
    private var dashboardInfo: DashboardInfo? = null

    /**
     * Id of the chosen reason; while it is null, Next only shows the fill-all-fields toast.
     */
    private var reasonType: String? = null
    private var reason: String? = null
    private lateinit var phone: String
    /**
     * Holds the card text, or "7" plus the masked phone digits; it is null when the active field
     * is empty.
     */
    private var refundValue: String? = null
    /**
     * Set to "EMPTY" by bindViews when there is nothing to refund; otherwise it is set by the
     * refund choice dialog.
     */
    private var refundType: String? = null

    private lateinit var cardField: EditText
    private lateinit var commentField: EditText
    private lateinit var phoneField: EditText

    private lateinit var commentLayout: View
    private lateinit var cardLayout: View
    private lateinit var phoneLayout: View
    private lateinit var progress: View
    private lateinit var balanceTransferBlock: View

    /**
     * Stays 0.0 unless the dashboard has a balanceName with a non-null local name.
     */
    private var balance = 0.0

    private fun bindCard(view: View) {
        cardField = view.findViewById<View>(R.id.card) as EditText
        cardField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // An empty field maps to null, so the Next check treats a cleared card field as
                // unfilled.
                this@TerminationTemplateFragment.refundValue = s.toString().takeIf { it.isNotEmpty() }
            }
        })
    }

    /**
     * Compares against the old refundType before overwriting it. For example, going from "CARD" to
     * a phone method clears the card field and refundValue, so a card number is never sent with
     * the phone type. Input that is not SettingsData, including null, is ignored.
     */
    private fun applyValues(settingsData: RealmObject?) {
        if (settingsData is SettingsData) {
            updateRefundFields(settingsData.id)
            if (settingsData.id != refundType) {
                if (settingsData.id == "CARD") phoneField.setText("") else cardField.setText("")
                refundValue = null
            }
            refundType = settingsData.id
        }
    }

    /**
     * The title becomes the reason sent to the view model; for "OTHER" it is replaced by the
     * comment text when the user confirms.
     */
    private fun applyReasonValues(settingsData: RealmObject?) {
        if (settingsData is SettingsData) {
            updateCommentField(settingsData.id)
            reasonType = settingsData.id
            reason = settingsData.title
        }
    }

    private fun bindChoiceItemView(view: View) {
        val choiceItemView = view.findViewById<View>(R.id.choice_item_view) as ChoiceItemView
        choiceItemView.setup(fragmentManager, SettingsItems.getTerminationReasons(activity), getString(R.string.choose_reason))
        choiceItemView.setClickItemListener(object : ChoiceDialogFragment.OnItemClickListener {
            override fun onClickItem(data: SettingsData?) {
                applyReasonValues(data)
            }
        })
    }

    private fun bindChoiceRefundView(view: View) {
        val choiceItemView = view.findViewById<View>(R.id.choice_refund_view) as ChoiceItemView
        choiceItemView.setup(fragmentManager, SettingsItems.getRefundMethods(activity), getString(R.string.where_to_refund))
        choiceItemView.setClickItemListener(object : ChoiceDialogFragment.OnItemClickListener {
            override fun onClickItem(data: SettingsData?) {
                applyValues(data)
            }
        })
    }

    private fun bindNext(view: View) {
        val nextButton = view.findViewById<View>(R.id.next) as Button
        nextButton.setOnClickListener {
            // The && binds tighter than ||, so the condition is a reason plus either a complete
            // refund or a balance <= 0. For example, with a reason and a balance of 0.0 the dialog
            // opens without a refund value, but with a balance of 150.0 and no value the toast is
            // shown.
            if (reasonType != null && (refundValue != null && refundType != null || balance <= 0)) {
                showDisableMessage()
            } else {
                Toast.makeText(baseContext, getString(R.string.error_fill_all_fields), Toast.LENGTH_LONG).show()
            }
            // The keyboard is hidden on both branches.
            DMVNOApp.hideKeyboard(activity, nextButton)
        }
    }

    private fun bindViewModel() {
        // The observer is bound to the view lifecycle. Progress is hidden on every emission, and a
        // null response skips the SMS step.
        viewModel.cancelResponse.observe(viewLifecycleOwner, Observer { disconnectionResponse ->
            progress.visibility = View.GONE
            if (disconnectionResponse != null) {
                viewModel.transferToSMS(baseContext, phone, reason, refundType, refundValue)
            }
        })
    }

    private fun bindViews(view: View) {
        progress = view.findViewById<View>(R.id.progress) as View
        balanceTransferBlock = view.findViewById(R.id.balance_transfer_block)
        commentLayout = view.findViewById<View>(R.id.comment_layout) as View
        cardLayout = view.findViewById<View>(R.id.card_layout) as View
        phoneLayout = view.findViewById<View>(R.id.phone_layout) as View
        commentField = view.findViewById<View>(R.id.comment) as EditText
        val balanceDesc = view.findViewById<View>(R.id.balance_desc) as TextView
        // The balance is taken only when both balanceName and its local name are present;
        // otherwise it stays 0.0 and the refund block is hidden below.
        if (dashboardInfo != null && dashboardInfo!!.balanceName != null) {
            val balanceName = dashboardInfo!!.balanceName
            if (balanceName!!.local != null) {
                balance = dashboardInfo!!.balance
                balanceDesc.text = getString(R.string.refund_desc, balanceName.local)
            }
        }

        // Nothing to refund: hide the refund block
        if (balance == 0.0) {
            balanceTransferBlock.visibility = View.GONE
            refundValue = null
            // With a null value and the type "EMPTY", Next passes through balance <= 0, and
            // "EMPTY" is what cancelContract receives.
            refundType = "EMPTY"
        }
    }

    private fun updateCommentField(id: String?) {
        // Only the reason id "OTHER" shows the comment field, and showDisableMessage reads that
        // field only for this id.
        if (id == "OTHER") {
            commentLayout.visibility = View.VISIBLE
        } else {
            commentLayout.visibility = View.GONE
        }
    }

    private fun updateRefundFields(id: String?) {
        // Any id other than "CARD", including null, shows the phone field.
        if (id == "CARD") {
            cardLayout.visibility = View.VISIBLE
            phoneLayout.visibility = View.GONE
        } else {
            cardLayout.visibility = View.GONE
            phoneLayout.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_termination_template, container, false)
        viewModel = ViewModelProvider(this).get(TerminationTemplateViewModel::class.java)
        dashboardInfo = DashboardStore.loadDashboardInfo(realm)
        // Read before the views are bound; the same phone is passed to both cancelContract and
        // transferToSMS.
        phone = SharedPrefs.getString(baseContext, "PHONE")
        bindViews(view)
        bindPhone(view)
        bindCard(view)
        bindChoiceItemView(view)
        bindChoiceRefundView(view)
        bindNext(view)
        bindViewModel()
        return view
    }

    protected fun bindPhone(fragmentView: View) {
        phoneField = fragmentView.findViewById<View>(R.id.fieldPhone) as EditText
        val listener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(hasContent: Boolean, output: String) {
                phoneField.hint = null
                if (hasContent) {
                    // The output holds only the bracketed digits, so typing "+7 912 345 67 89"
                    // gives "9123456789" and a refundValue of "79123456789".
                    refundValue = String.format("7%s", output)
                    (phoneField.parent.parent as TextInputLayout).error = null
                } else {
                    refundValue = null
                }
            }
        }
        // The same watcher is also the focus listener, so the mask reacts to focus changes as well
        // as to edits.
        val maskTextWatcher = MaskedTextChangedListener("+7 [000] [000] [00] [00]", false, phoneField, null, listener)
        phoneField.addTextChangedListener(maskTextWatcher)
        phoneField.onFocusChangeListener = maskTextWatcher
        phoneField.hint = maskTextWatcher.placeholder()
        phoneField.hint = null
        // Enter on key down hides the keyboard and consumes the event; all other keys fall through
        // as unhandled.
        phoneField.setOnKeyListener({ _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                DMVNOApp.hideKeyboard(activity, phoneField)
                return@setOnKeyListener true
            }
            false
        })
    }

    fun showDisableMessage() {
        val builder = AlertDialog.Builder(baseContext)
        builder.setTitle(R.string.termination_question)
        // Because the dialog is not cancelable, only yes or no dismisses it.
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.termination_question_desc))
        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            if(reasonType != null && reasonType == "OTHER")
                reason = commentField.text.toString()
            // The progress view is handed to cancelContract, and the cancelResponse observer hides
            // it again.
            viewModel.cancelContract(progress, phone, reason, refundValue, refundType)
        }
        builder.setNegativeButton(android.R.string.no) { dialog, which -> }
        builder.show()
    }

    companion object {
        fun getInstance(bundle: Bundle?): TerminationTemplateFragment {
            val fragment = TerminationTemplateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
