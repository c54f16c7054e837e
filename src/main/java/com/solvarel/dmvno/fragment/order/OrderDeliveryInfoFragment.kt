/*
 * Collects delivery details for an order: contact name, an additional phone, city, street, house,
 * flat, delivery date and time period. onCreateView builds the view model through a factory that
 * hands it the fragment arguments, then wires each field and starts loading cities and delivery
 * days. City, date and period fields work as pickers that open view-model dialogs. The Next button
 * flags empty fields, checks the phone and full name, and passes the entered values to the view
 * model to move on only when every check passes.
 */
package com.solvarel.dmvno.fragment.order

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.viewmodel.order.OrderDeliveryInfoViewModel
import com.solvarel.izi.R
import com.redmadrobot.inputmask.MaskedTextChangedListener

import java.util.Calendar

/**
 * Most views are lateinit and are assigned during onCreateView, so reading them before the view is
 * created throws.
 */
class OrderDeliveryInfoFragment : BaseFragment() {

    private lateinit var areaText: TextView

    private lateinit var streetText: EditText
    private lateinit var houseText: EditText
    private lateinit var flatText: EditText

    private lateinit var periodText: EditText
    private lateinit var accountField: EditText

    private lateinit var dateText: EditText

    private var progress: View? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Holds "7" followed by the ten digits from the phone mask once the input is complete,
     * otherwise null; the Next handler compares it against viewModel.phone.
     */
    private var phoneValue: String? = null
    private lateinit var phoneField: EditText
    private lateinit var nameField: EditText
    private lateinit var cityText: EditText
    private lateinit var viewModel : OrderDeliveryInfoViewModel
    /**
     * Assigned at the end of onCreateView; the handlers that read it run only on user input, after
     * the array exists.
     */
    private lateinit var fieldViews: Array<EditText>

    companion object {

        private const val LOCATION_PERMISSIONS_REQUEST = 99

        // The bundle becomes the fragment arguments, which the factory passes to the view model
        // and bindToolbar reads with a non-null assertion, so a null bundle crashes when the view
        // is created.
        fun getInstance(savedInstanceState: Bundle?): OrderDeliveryInfoFragment {
            val fragment = OrderDeliveryInfoFragment()
            fragment.arguments = savedInstanceState
            return fragment
        }
    }



    @SuppressLint("ClickableViewAccessibility")
    private fun bindMain(view: View) {
        (view.findViewById<View>(R.id.main_layout) as View).setOnTouchListener { v, event ->
            DMVNOApp.hideKeyboard(
                activity,
                this.view!!
            )
            // Returning false leaves the touch unconsumed, so the layout and its children still
            // handle it after the keyboard is hidden.
            return@setOnTouchListener false
        }
    }


    private fun bindNext(view: View) {
        (view.findViewById<View>(R.id.next) as Button).setOnClickListener {
            // Each empty check calls setErrors on its own and none stops the handler, so several
            // fields can be flagged in one tap; whether to continue is decided by the branches
            // below.
            if (TextUtils.isEmpty(nameField.text))
                viewModel.setErrors(
                    fieldViews,
                    nameField,
                    getString(R.string.error_fill_field)
                )

            if (TextUtils.isEmpty(cityText.text))
                viewModel.setErrors(
                    fieldViews,
                    cityText,
                    getString(R.string.error_fill_field)
                )

            if (TextUtils.isEmpty(periodText.text))
                viewModel.setErrors(
                    fieldViews,
                    periodText,
                    getString(R.string.error_fill_field)
                )
            if (TextUtils.isEmpty(houseText.text))
                viewModel.setErrors(
                    fieldViews,
                    houseText,
                    getString(R.string.error_fill_field)
                )
            if (TextUtils.isEmpty(dateText.text))
                viewModel.setErrors(
                    fieldViews,
                    dateText,
                    getString(R.string.error_fill_field)
                )
            if (TextUtils.isEmpty(streetText.text))
                viewModel.setErrors(
                    fieldViews,
                    streetText,
                    getString(R.string.error_fill_field)
                )

            // Rejects an additional number equal to the account number; for example, typing +7 912
            // 345 67 89 makes phoneValue "79123456789", which matches when viewModel.phone holds
            // the same digits.
            if (phoneValue == viewModel.phone) {
                // The cast expects the field to sit one level inside a TextInputLayout; a
                // single-space error marks the field without showing text, while the toast carries
                // the message.
                accountField.parent.parent.let {
                    (it as TextInputLayout).error = " "
                }
                Toast.makeText(
                    baseContext,
                    getString(R.string.error_different_numbers),
                    Toast.LENGTH_LONG
                ).show()
            } else if (!viewModel.checkFullName(nameField.text.toString())) {
                nameField.parent.parent.let {
                    (it as TextInputLayout).error = " "
                }
                Toast.makeText(
                    baseContext,
                    getString(R.string.error_full_name),
                    Toast.LENGTH_LONG
                ).show()
            } else if (viewModel.checkValidFields(fieldViews)) {
                // Reached only when the numbers differ, the name passes checkFullName and
                // checkValidFields accepts every field; the fragment manager lets the view model
                // perform the navigation.
                viewModel.transferToOrderInfo(parentFragmentManager,fieldViews,nameField.text.toString(),streetText.text.toString(),
                    houseText.text.toString(),flatText.text.toString(),periodText.text.toString())
            }
        }
    }

    /**
     * Only some views are found here; city, date, period, phone and account are found in their own
     * bind methods, and all of them must run before fieldViews is built.
     */
    private fun bindViews(view: View) {
        nameField = view.findViewById<View>(R.id.fieldName) as EditText
        streetText = view.findViewById<View>(R.id.street) as EditText
        houseText = view.findViewById<View>(R.id.house) as EditText
        flatText = view.findViewById<View>(R.id.flat) as EditText
        progress = view.findViewById<View>(R.id.progress) as View
        areaText = view.findViewById<View>(R.id.area) as TextView
    }


    private fun bindViewModel() {
        viewModel.addressResponse.observe(viewLifecycleOwner, Observer {
            // Null emissions are skipped; a non-null response lets the view model fill the street,
            // area, city and house fields.
            if (it != null) {
                viewModel.handleAddressResponse(
                    streetText,areaText,cityText,houseText,it
                )
            }
        })

        // These observers have empty bodies, so they only keep the two LiveData sources observed
        // while the view lifecycle is active.
        viewModel.deliveryDaysResponse.observe(viewLifecycleOwner, Observer { })
        viewModel.citiesResponse.observe(viewLifecycleOwner, Observer { })
    }

    private fun bindCity(view: View) {
        cityText = view.findViewById<View>(R.id.city) as EditText
        // The keyboard is suppressed so the field acts as a picker; a tap on an unfocused EditText
        // gives it focus rather than a click, so the focus listener covers the first tap and the
        // click listener covers later ones.
        cityText.showSoftInputOnFocus = false

        cityText.setOnClickListener {
            viewModel.showCityDialog(baseContext, cityText,areaText)
        }
        cityText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                viewModel.showCityDialog(baseContext, cityText,areaText)
        }
    }

    private fun bindPeriod(view: View) {
        periodText = view.findViewById<View>(R.id.period) as EditText
        // Same picker behaviour as the city field: no keyboard, with the dialog opened on a click
        // or on gaining focus.
        periodText.showSoftInputOnFocus = false
        periodText.setOnClickListener {
            viewModel.showPeriodDialog(baseContext, periodText)
        }

        periodText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                viewModel.showPeriodDialog(baseContext, periodText)
        }
    }

    @SuppressLint("MissingPermission")
    private fun handleLocationChanges() {}

    /**
     * Ignores modelClass and always builds OrderDeliveryInfoViewModel with the application and the
     * arguments, so the unchecked cast holds only for that class, which is the one requested in
     * onCreateView.
     */
    private fun getViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val application = DMVNOApp.getInstance()
                return OrderDeliveryInfoViewModel(application!!, arguments) as T
            }
        }
    }


    // Either coarse or fine location access is enough.
    private fun isPermissionsGranted(): Boolean {
        return !(ContextCompat.checkSelfPermission(
            context!!,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context!!,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The permission arrays are not inspected; the grant is checked again directly. Other
        // request codes go to the base implementation.
        if (requestCode == LOCATION_PERMISSIONS_REQUEST) {
            if (isPermissionsGranted()) {
                handleLocationChanges()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun getLastKnownLocation() {
        // When neither permission is held, both are requested and the answer arrives in
        // onRequestPermissionsResult under LOCATION_PERMISSIONS_REQUEST.
        if (!isPermissionsGranted()) {
            requestPermissions(
                arrayOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ),
                LOCATION_PERMISSIONS_REQUEST
            )
        } else {
            handleLocationChanges()
        }
    }

    private fun bindToolbar(view: View) {
        // The toolbar sits inside an included toolbar layout; its title is looked up in
        // ScreenTitles by the "FORM_NAME" argument.
        val toolbar = view.findViewById<View>(R.id.toolbar_layout).findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ScreenTitles.getTitleByKey(
            baseContext,
            arguments!!.getString("FORM_NAME")
        )
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    protected fun bindPhone(fragmentView: View) {
        val formatChangedListener: MaskedTextChangedListener.ValueListener =
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(valid: Boolean, extractedValue: String) {
                    // Incomplete input yields null, and the view model receives the same value, so
                    // both sides agree on when no valid number has been entered.
                    phoneValue =
                        if (valid) String.format("7%s", extractedValue) else null
                    viewModel.phoneValue = phoneValue
                }
            }
        phoneField = fragmentView.findViewById<View>(R.id.fieldPhone) as EditText
        // "+7" is fixed text; the bracketed slots take ten digits grouped 3-3-2-2, and only those
        // digits reach the value listener.
        val listener = MaskedTextChangedListener(
            "+7 [000] [000] [00] [00]",
            false,
            phoneField,
            null,
            formatChangedListener
        )
        phoneField.addTextChangedListener(listener)
        // The mask listener also becomes the focus listener, replacing any earlier one on this
        // field.
        phoneField.onFocusChangeListener = listener
        phoneField.hint = listener.placeholder()
        phoneField.hint = null
        // The placeholder hint is overwritten, so the hint shown is the additional_number string.
        phoneField.setHint(getString(R.string.additional_number))
    }
    private fun bindAccount(view: View) {
        accountField = view.findViewById<View>(R.id.account) as EditText
        // The number is shown with a leading "+"; the same-number check above compares the digits.
        accountField.setText("+${viewModel.phone}")
    }

    private fun bindDate(view: View) {
        dateText = view.findViewById<View>(R.id.date) as EditText
        dateText.showSoftInputOnFocus = false

        // The current calendar is captured once when the view is built and passed to the date
        // picker on every open, along with periodText.
        val currentCal = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        maxDate.set(Calendar.DATE, currentCal.get(Calendar.DATE) + 6)
        maxDate.set(Calendar.MONTH, currentCal.get(Calendar.MONTH))
        maxDate.set(Calendar.YEAR, currentCal.get(Calendar.YEAR))

        dateText.setOnClickListener {
            viewModel.showDatePicker(parentFragmentManager,dateText,periodText,currentCal)
        }
        dateText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
               viewModel.showDatePicker(parentFragmentManager,dateText,periodText,currentCal)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_delivery_info, container, false)
        // The view model must exist before the bind calls, because bindAccount reads
        // viewModel.phone and the listeners call into it.
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(OrderDeliveryInfoViewModel::class.java)
        bindToolbar(view)
        bindViews(view)
        bindCity(view)
        bindDate(view)
        bindPeriod(view)
        bindNext(view)
        bindPhone(view)
        bindAccount(view)
        bindMain(view)
        bindViewModel()
        viewModel.loadCities()
        viewModel.loadDeliveryDays()
        // flatText and phoneField are left out, so setErrors, checkValidFields and the text
        // listeners never touch them, and an empty flat never blocks Next.
        fieldViews = arrayOf(
            cityText,
            streetText,
            houseText,
            dateText,
            periodText,
            nameField,
            accountField
        )
        // Needs the complete array, so it runs only after every field in it has been found.
        viewModel.initTextListeners(fieldViews)
        return view
    }


}
