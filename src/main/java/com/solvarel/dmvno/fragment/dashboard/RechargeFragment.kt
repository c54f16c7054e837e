/*
 * Runs the balance top-up screen: the user enters an amount, a phone number through an input mask
 * and a card, and the pay button passes them to RechargeViewModel. onCreateView loads the stored
 * phone, the sub-account and a starting amount, wires every view, then asks the view model for
 * cards. Listeners and LiveData observers write the shared fields amount, cardType, cardId and
 * phoneValue, and the pay handler reads them. isPayable blocks repeated taps until a payment
 * response observer clears it again.
 */
package com.solvarel.dmvno.fragment.dashboard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.adapter.CardAdapter
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model.payment.Card
import com.solvarel.dmvno.model.response.PaymentLink
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.dashboard.RechargeViewModel
import com.solvarel.izi.R

class RechargeFragment : BaseFragment() {

    private lateinit var amountField: EditText
    private lateinit var cardsText: TextView
    private lateinit var currencyText: TextView
    private lateinit var hintAmountText: TextView
    private lateinit var amountLayout: View
    private lateinit var msisdnLayout: View
    private lateinit var adapter: CardAdapter
    private lateinit var msisdnField: EditText
    private lateinit var refinanceListView: RecyclerView

    /**
     * Replaced by the cards observer with the list from the view model. The adapter callbacks
     * index into this field, so positions always refer to the current list.
     */
    private var cardList = mutableListOf<Card>()

    /**
     * Starts from the arguments or the dashboard store and then follows the amount field; 0.0
     * means the field is empty.
     */
    private var amount: Double = 0.0
    /**
     * Stays null until cards arrive or a row is chosen; "new" marks the entry for an unsaved card,
     * which sends pay through startSubPayment.
     */
    private var cardType: String? = null
    private var cardId: Int = 0
    private var isPayable = true

    private lateinit var phone: String
    private lateinit var subPhone: String
    /**
     * Holds "7" plus the masked digits only while the mask is complete, otherwise null; pay needs
     * it to be non-null.
     */
    private var phoneValue: String? = null

    private lateinit var payButton: Button
    private lateinit var progress: View
    private lateinit var viewModel: RechargeViewModel

    companion object {
        /**
         * The bundle becomes the arguments, and onCreateView dereferences them with !!, so callers
         * must pass a non-null bundle, optionally holding "PAYMENT_TYPE" and "NUMBER_PRICE_VALUE".
         */
        fun getInstance(bundle: Bundle?): RechargeFragment {
            val fragment = RechargeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun bindAmount(view: View) {
        amountField = view.findViewById<View>(R.id.amount) as EditText
        // The watcher is attached only after this setText, so the prefill does not fire it and the
        // hint and currency are shown by hand. toInt drops the fraction: 1500.75 is shown as
        // "1500".
        if (amount > 0) {
            amountField.setText(amount.toInt().toString())
            hintAmountText.visibility = View.VISIBLE
            currencyText.visibility = View.VISIBLE
        }
        amountField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                if (s.isNotEmpty()) {
                    currencyText.visibility = View.VISIBLE
                    // For example, "50" gives 50.0, which is below 100, so the red range error is
                    // shown; "2500" hides the hint.
                    amount = s.toString().toDouble()
                    if (amount < 100 || amount > 100000) {
                        hintAmountText.visibility = View.VISIBLE
                        hintAmountText.setTextColor(ContextCompat.getColor(baseContext, R.color.red))
                        hintAmountText.text = getString(R.string.error_amount_recharge)
                    } else {
                        hintAmountText.visibility = View.GONE
                        hintAmountText.setTextColor(ContextCompat.getColor(baseContext, R.color.black))
                    }
                } else {
                    // Clearing the field resets amount to 0.0, which fails the pay range check.
                    amount = 0.0
                    currencyText.visibility = View.GONE
                    amountField.hint = getString(R.string.tenge)
                    hintAmountText.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun bindAmountLayout(view: View) {
        amountLayout = view.findViewById(R.id.amount_layout)
        // Tapping anywhere in the amount area focuses the field, puts the cursor after the last
        // character and opens the keyboard.
        amountLayout.setOnClickListener(View.OnClickListener {
            amountField.requestFocus()
            amountField.setSelection(amountField.text.length)
            DMVNOApp.showKeyboard(activity)
        })
    }

    private fun bindCard(view: View) {
        refinanceListView = view.findViewById<View>(R.id.recycler_view) as RecyclerView
        refinanceListView.setHasFixedSize(false)
        val manager = LinearLayoutManager(activity)
        refinanceListView.layoutManager = manager
        // Choosing a row records that card's type and id for pay; delete asks for confirmation
        // first.
        adapter = CardAdapter(baseContext, cardList, object : CardAdapter.OnCardActionListener {
            override fun onChooseItem(view: View, i: Int) {
                cardType = cardList[i].type
                cardId = cardList[i].cardId
            }

            override fun onDeleteItem(view: View, i: Int) {
                showDeleteMessage(cardList[i].mask, i)
            }
        })
        adapter.notifyDataSetChanged()
        refinanceListView.adapter = adapter
    }

    private fun bindMain(view: View) {
        val mainView = view.findViewById<View>(R.id.main_layout)
        // Returning false leaves the touch unconsumed, so normal handling goes on after the
        // keyboard is hidden.
        mainView.setOnTouchListener { v, event ->
            DMVNOApp.hideKeyboard(activity, mainView)
            false
        }
    }

    private fun bindPay(view: View) {
        payButton = view.findViewById<View>(R.id.pay) as Button
        payButton.setOnClickListener(View.OnClickListener {
            if (isPayable) {
                // The checks run in this order: phone complete, amount in the range 100 to 100000
                // inclusive, then a card chosen. The amount sent is parsed again from the field
                // text, so a prefilled 1500.75 goes out as 1500.
                if (phoneValue != null && amount >= 100 && amount <= 100000) {
                    if (cardType != null) {
                        // Set before the request so further taps do nothing; only the two payment
                        // response observers set it back to true.
                        isPayable = false
                        if (cardType == "new") {
                            progress.visibility = View.VISIBLE
                            viewModel.startSubPayment(progress, phone, phoneValue!!, amountField.text.toString().toDouble())
                        } else {
                            progress.visibility = View.VISIBLE
                            viewModel.startSubExistingPayment(progress, phone, phoneValue!!, amountField.text.toString().toDouble(), cardId)
                        }
                    } else {
                        viewModel.showLongToastMessage(baseContext, getString(R.string.error_choose_card))
                    }
                } else {
                    viewModel.showLongToastMessage(baseContext, getString(R.string.error_fill_all_fields))
                }
            }
        })
    }

    private fun bindViewModel() {
        // Response for a saved card: progress is hidden and pay re-enabled in every case. On a
        // link, analytics get the amount, a toast confirms, and the CHANGE_PHONE_CASE preference
        // picks the SMS screen for phone or the dashboard.
        viewModel.subExistingPaymentResponse.observe(viewLifecycleOwner, Observer { paymentLink: PaymentLink? ->
            progress.visibility = View.GONE
            isPayable = true
            if (paymentLink != null) {
                viewModel.sendAnalytics(amount)
                viewModel.showLongToastMessage(baseContext, getString(R.string.balance_filled))
                val isChanged = SharedPrefs.getBoolean(baseContext, "CHANGE_PHONE_CASE")
                if (isChanged) {
                    viewModel.transferToSMS(baseContext, phone)
                } else {
                    viewModel.transferToDashboard(baseContext)
                }
            }
        })
        // Response for a new card: the link and the current cardType go to the account payment
        // screen; null only re-enables pay.
        viewModel.subPaymentResponse.observe(viewLifecycleOwner, Observer { paymentLink: PaymentLink? ->
            progress.visibility = View.GONE
            isPayable = true
            if (paymentLink != null) viewModel.transferToAccountPay(baseContext, paymentLink, cardType)
        })
        // Nothing reacts here because the dialog already removed the card locally.
        viewModel.deleteResponse.observe(viewLifecycleOwner, Observer { })
        viewModel.cardsResponse.observe(viewLifecycleOwner, Observer { listPair: List<Card>? ->
            if (listPair != null) {
                // The cast needs a mutable list because an entry is appended below. With cards,
                // the first one is checked and preselected, so pay works without a tap. For two
                // saved cards the list shows three rows, the first selected.
                cardList = listPair as MutableList<Card>
                if (cardList.size > 0) {
                    cardList[0].checked = true
                    cardType = cardList[0].type
                    cardId = cardList[0].cardId
                    // Extra entry for paying with a card that is not saved yet
                    cardList.add(Card(0, getString(R.string.pay_by_new_card), "new"))
                } else {
                    // With no saved cards, paying defaults to a new card and the cards header is
                    // hidden.
                    cardType = "new"
                    cardId = 0
                    cardsText.visibility = View.GONE
                }
                adapter.setItems(cardList)
            }
        })
    }

    /**
     * Must run before bindAmount, which changes hintAmountText and currencyText, and before
     * anything that shows progress.
     */
    private fun bindViews(view: View) {
        progress = view.findViewById(R.id.progress)
        hintAmountText = view.findViewById<View>(R.id.hint_amount) as TextView
        currencyText = view.findViewById<View>(R.id.currency) as TextView
        cardsText = view.findViewById<View>(R.id.cards_header) as TextView
        msisdnLayout = view.findViewById(R.id.msisdn_layout)
    }

    /**
     * The error is set on the TextInputLayout two levels above the field, so the layout must keep
     * that nesting.
     */
    protected fun bindMSISDN(fragmentView: View) {
        msisdnField = fragmentView.findViewById<View>(R.id.fieldPhone) as EditText
        val listener: MaskedTextChangedListener.ValueListener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(complete: Boolean, extractedValue: String) {
                ((msisdnField.parent.parent) as TextInputLayout).error = null
                msisdnField.hint = null

                if (complete) {
                    // The mask gives ten digits, so a complete value is eleven characters starting
                    // with "7".
                    phoneValue = "7" + extractedValue
                    (msisdnField.parent.parent as TextInputLayout).error = null
                } else {
                    phoneValue = null
                    (msisdnField.parent.parent as TextInputLayout).error = getString(R.string.wrong_phone)
                }
            }
        }
        // The "+7" prefix is literal in the mask, so extractedValue holds only the bracketed
        // digits.
        val maskWatcher = MaskedTextChangedListener("+7 [000] [000] [00] [00]", false, msisdnField, null, listener)
        msisdnField.addTextChangedListener(maskWatcher)
        msisdnField.onFocusChangeListener = maskWatcher
        // The placeholder is cleared straight away, so the field ends with no hint.
        msisdnField.hint = maskWatcher.placeholder()
        msisdnField.hint = null
        // Filling in the stored sub-account runs the mask listener, which sets phoneValue when
        // that number completes the mask.
        msisdnField.setText(subPhone)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_recharge, container, false)
        viewModel = ViewModelProvider(this).get(RechargeViewModel::class.java)
        // The stored phone is both the payer in each payment call and the key for the sub-account
        // lookup.
        phone = SharedPrefs.getString(baseContext, "PHONE")
        subPhone = viewModel.getSubAccount(baseContext, phone!!)
        val info = RealmUtils.DashboardStore.loadDashboardInfo(realm)
        // Without PAYMENT_TYPE the amount is the dashboard's topUpAmount, or 0.0 if nothing is
        // stored; with it, the amount comes from NUMBER_PRICE_VALUE.
        amount = if (arguments!!.getString("PAYMENT_TYPE") == null) {
            if (info != null) info.topUpAmount else 0.0
        } else {
            arguments!!.getDouble("NUMBER_PRICE_VALUE")
        }
        // bindViews comes first because the later binders use the views it looks up.
        bindViews(view)
        bindAmount(view)
        bindMSISDN(view)
        bindPay(view)
        bindCard(view)
        bindAmountLayout(view)
        bindMain(view)
        bindViewModel()
        // The observers are already registered, so the card list fills the adapter when the
        // response arrives.
        viewModel.receiveCards(progress, phone!!)
        // With a payment type the phone row is hidden, so pay can only go ahead if the stored
        // sub-account completed the mask.
        if (arguments!!.getString("PAYMENT_TYPE") != null) {
            hintAmountText.visibility = View.GONE
            msisdnLayout.visibility = View.GONE
        }
        return view
    }

    /**
     * Confirming removes only saved cards: deleteCard is sent and the row is removed at once,
     * without waiting for the response. The appended "new" row is ignored.
     */
    fun showDeleteMessage(mask: String?, position: Int) {
        val builder = AlertDialog.Builder(baseContext)
        builder.setTitle(R.string.delete_card)
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.delete_this_card, mask))
        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            val deletedType = cardList[position].type
            if (deletedType != "new") {
                viewModel.deleteCard(progress, phone!!, cardList[position].cardId)
                cardList.removeAt(position)
                adapter.setItems(cardList)
            }
        }
        builder.setNegativeButton(android.R.string.no) { dialog, which -> }
        builder.show()
    }
}
