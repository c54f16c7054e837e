/*
 * Shows a form where the user types a phone number into a masked field and submits it through
 * OrderMNPViewModel. The last complete number is kept in phoneNumber, and the next button or the
 * Enter key sends it. A progress view is shown while loadingLiveData is true, and every response
 * observer first sets loading back to false. A non-null update response loads orders, and the
 * order list is passed to processOrders. A successful order response moves to the next screen, and
 * a non-null porting response is handed to handlePortingResult.
 */
package com.solvarel.dmvno.mvvm.order.mnp

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.mask.PhoneMaskWatcher
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.order.OrderMNPViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.navigation.Navigator

class OrderMNPFragment : BaseFragment() {

    private lateinit var phoneField: EditText
    private lateinit var viewModel: OrderMNPViewModel
    private lateinit var progress: View
    /**
     * Holds "7" plus the mask's extracted value only while the mask is complete; otherwise it is
     * null.
     */
    private var phoneNumber: String? = null

    companion object {

        /**
         * A null bundle is accepted here, but setupToolbar later calls requireArguments(), which
         * throws if arguments is null.
         */
        fun newInstance(bundle: Bundle?): OrderMNPFragment {
            val fragment = OrderMNPFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_mnp, container, false)
        // viewModel is assigned before setupPhoneField runs, because that method reads
        // viewModel.phone.
        viewModel = ViewModelProvider(this).get(OrderMNPViewModel::class.java)
        progress = view.findViewById(R.id.progress)

        setupToolbar(view)
        setupPhoneField(view)
        bindNextButton(view)
        observeViewModel()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindNextButton(view: View) {
        val next = view.findViewById<View>(R.id.next) as Button
        next.setOnClickListener {
            // Because an incomplete number leaves phoneNumber null, a click then does nothing and
            // never starts loading.
            phoneNumber?.let {
                viewModel.loadingLiveData.postValue(true)
                viewModel.submitPhone(it)
            }
        }
    }

    private fun setupPhoneField(view: View) {
        phoneField = view.findViewById(R.id.fieldPhone)

        // With this template the code prepends "7" to the extracted value, so an extracted
        // 7011234567 becomes 77011234567.
        val watcher = PhoneMaskWatcher("+7 [000] [000] [00] [00]", true, phoneField, null, object : PhoneMaskWatcher.Listener {

            override fun onValueChanged(complete: Boolean, extractedValue: String) {
                (phoneField.parent.parent as TextInputLayout).error = null
                phoneField.hint = null

                // Every change first clears the error, then either stores the number or sets the
                // wrong_phone error and drops the stored value.
                if (complete) {
                    phoneNumber = String.format("7%s", extractedValue)
                    (phoneField.parent.parent as TextInputLayout).error = null
                } else {
                    phoneNumber = null
                    (phoneField.parent.parent as TextInputLayout).error = getString(R.string.wrong_phone)
                }
            }
        })

        phoneField.addTextChangedListener(watcher)
        phoneField.onFocusChangeListener = watcher
        phoneField.hint = watcher.placeholder()
        // The placeholder is set and then cleared at once, so the field ends up with no hint.
        phoneField.hint = null

        // phone is force-unwrapped, so a null value throws here. The watcher is already attached,
        // so setText runs it and fills phoneNumber.
        if (viewModel.phone!!.startsWith("77")) {
            phoneField.setText(viewModel.phone)
        }

        // Enter submits phoneNumber only when it is complete, like the next button. The listener
        // returns true only for Enter's key-down, so all other key events reach the field.
        phoneField.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                phoneNumber?.let {
                    viewModel.loadingLiveData.postValue(true)
                    viewModel.submitPhone(it)
                }

                true
            } else {
                false
            }
        }
    }

    fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progress.visibility = View.GONE
    }

    private fun setupToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            // The title comes from the FORM_NAME string in the fragment arguments.
            title = ChannelResolver.getTitle(requireContext(), requireArguments().getString("FORM_NAME"))

            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun observeViewModel() {
        // Observers use viewLifecycleOwner, so they stop delivering once the view is destroyed.
        viewModel.loadingLiveData.observe(this.viewLifecycleOwner, {
            when (it) {
                true -> showProgress()
                false -> hideProgress()
            }
        })

        viewModel.updateResponse.observe(this.viewLifecycleOwner, {
            viewModel.loadingLiveData.postValue(false)

            if (it != null) {
                // The orders are loaded for whatever number is current when the update reply
                // arrives.
                viewModel.loadOrders(phoneNumber)
            }
        })

        viewModel.orderResponse.observe(this.viewLifecycleOwner, { baseResponse ->
            viewModel.loadingLiveData.postValue(false)

            if (baseResponse != null && baseResponse.getError() == null) {
                Bundle().apply {
                    putString("TYPE", "MNP")

                    // A pending number change opens its follow-up screen once and clears the flag
                    if (ConfigUtils.getBooleanValueByKey(activity, "NUMBER_CHANGE_CASE")) {
                        if (baseResponse.getScreen() != null) {
                            // An ACCOUNT_INFO screen leads to SIGNATURE_INFO, and any other
                            // non-null screen leads to DELIVERY_STATUS. A null screen leaves the
                            // flag set and does not navigate.
                            val callback = if (baseResponse.getScreen() == "ACCOUNT_INFO") "SIGNATURE_INFO" else "DELIVERY_STATUS"

                            ConfigUtils.setBooleanValueByKey(activity, "NUMBER_CHANGE_CASE", false)

                            Navigator.open(requireContext(), callback, ChannelResolver.getTitle(requireContext(), callback), this)
                        }
                    } else {
                        // When the flag is not set, every error-free order response goes to
                        // DELIVERY_TYPE with TYPE set to "MNP".
                        navigateTo("DELIVERY_TYPE", this)
                    }
                }
            }
        })

        viewModel.ordersListResponse.observe(this.viewLifecycleOwner, {
            viewModel.loadingLiveData.postValue(false)
            // Order lists are handed to processOrders together with the host activity.
            viewModel.processOrders(activity, it)
        })

        viewModel.changeNumberResponse.observe(this.viewLifecycleOwner, {
            viewModel.loadingLiveData.postValue(false)
        })

        viewModel.portingResponse().observe(this.viewLifecycleOwner, {
            viewModel.loadingLiveData.postValue(false)

            if (it != null) {
                // The keyboard is hidden only after a non-null porting result has been handled.
                viewModel.handlePortingResult(requireContext(), phoneNumber)

                DMVNOApp.hideKeyboard(activity, phoneField)
            }
        })
    }
}
