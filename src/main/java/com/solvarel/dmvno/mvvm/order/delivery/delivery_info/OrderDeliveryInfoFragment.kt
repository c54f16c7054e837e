/*
 * Collects the delivery details for an order (address, building, flat, date, time period, name and
 * an extra phone) and hands them to DeliveryInfoViewModel for zone checks and submission.
 * Coordinates come from three sources, and each one feeds setCoordinates, requestGeoInfo and
 * requestZoneData on the view model: the arguments bundle, the device's last known location, and
 * an ADDRESS_FILLED broadcast from the address map. The view model answers through LiveData
 * streams. Geo info fills the address fields, zone results toggle the error text, picker events
 * fill date and period, and a validation event runs submitForm. onViewCreated must run before
 * anything else, because it creates the view model, the location client and fieldViews. Name,
 * extra phone and flat are saved through ConfigUtils in onPause and restored on the next
 * onViewCreated.
 */
package com.solvarel.dmvno.mvvm.order.delivery.delivery_info

import addressmap.AddressMapFragment
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno_domain.entities.delivery.GeoInfo
import com.solvarel.dmvno_domain.entities.delivery.ZoneData
import com.solvarel.izi.R
import deliveryinfo.DeliveryInfoViewModel
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.mask.PhoneMaskWatcher
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.util.DialogUtils

@SuppressLint(value = "NewApi")
class OrderDeliveryInfoFragment : BroadcastReceiverFragment() {

    companion object {
        /**
         * Creates the fragment with the given bundle as its arguments; keys such as LATITUDE,
         * LONGITUDE, ADDRESS, FLAT, BUILDING, FORM_NAME and ACTION_TYPE are read from it later.
         */
        fun newInstance(arguments: Bundle?) = OrderDeliveryInfoFragment().apply {
            this@apply.arguments = arguments
        }
    }

    /**
     * Created in onViewCreated; until then startLocationUpdates does nothing because of the safe
     * call.
     */
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Latitude used by the zone check on submit and by the address map; seeded from arguments and
     * updated by the first location fix.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private lateinit var viewModel: DeliveryInfoViewModel
    /**
     * Fields handed to the view model for validation and error display, in this order: street,
     * date, period, name, account, building.
     */
    private lateinit var fieldViews: Array<EditText>

    private fun showPhoneInAccount() {
        requireView().findViewById<TextView>(R.id.fieldAccount).let {
            // Prefixes the view model's phone with a plus sign; submitForm later compares the
            // digits of this text with those of the extra phone field.
            it.text = "+${viewModel.phone}"
        }
    }

    private fun bindStreetField() {
        val streetField = requireView().findViewById<EditText>(R.id.fieldStreet)
        // The soft keyboard stays closed because the street text is chosen on the map, not typed.
        streetField.showSoftInputOnFocus = false
        // A first tap on an unfocused field usually only moves focus, so the focus listener
        // handles that tap and this click listener handles later taps.
        streetField.setOnClickListener { openMapFromStreet(it) }
        streetField.setOnFocusChangeListener { v, hasFocus -> onStreetFocusChanged(v, hasFocus) }
    }

    private fun openMapFromStreet(view: View) {
        val bundle = Bundle()
        // Passes the current coordinates and street text so the map can open at the known
        // position.
        bundle.putDouble("LATITUDE", this@OrderDeliveryInfoFragment.latitude!!)
        bundle.putDouble("LONGITUDE", this@OrderDeliveryInfoFragment.longitude!!)
        bundle.putString("ADDRESS", "${this@OrderDeliveryInfoFragment.requireView().findViewById<EditText>(R.id.fieldStreet)?.text}")
        val addressMap = AddressMapFragment.newInstance(bundle)
        // The map reports the chosen address back through the ADDRESS_FILLED broadcast handled in
        // onViewCreated.
        addressMap.show(parentFragmentManager, addressMap.tag)
        requireView().findViewById<TextView>(R.id.errorText).visibility = View.GONE
    }

    private fun onStreetFocusChanged(
        view: View,
        hasFocus: Boolean
    ) {
        // Only gaining focus opens the map; losing focus does nothing.
        if (hasFocus) {
            val bundle = Bundle()
            bundle.putDouble("LATITUDE", this@OrderDeliveryInfoFragment.latitude!!)
            bundle.putDouble("LONGITUDE", this@OrderDeliveryInfoFragment.longitude!!)
            bundle.putString("ADDRESS", "${this@OrderDeliveryInfoFragment.requireView().findViewById<EditText>(R.id.fieldStreet)?.text}")
            val addressMap = AddressMapFragment.newInstance(bundle)
            addressMap.show(parentFragmentManager, addressMap.tag)
            requireView().findViewById<TextView>(R.id.errorText).visibility = View.GONE
        }
    }

    private fun bindDateField() {
        val dateField = requireView().findViewById<EditText>(R.id.fieldDate)
        // Date and period are picked from dialogs, so typing is disabled as with the street field.
        dateField.showSoftInputOnFocus = false
        dateField.setOnClickListener { openDatePicker(it) }
        dateField.setOnFocusChangeListener { v, hasFocus -> onDateFocusChanged(v, hasFocus) }
    }

    private fun openDatePicker(view: View) {
        // Passes the period field along with the fragment manager, so the date picker can work
        // with the period field as well.
        viewModel.showDatePicker(parentFragmentManager, requireView().findViewById(R.id.fieldPeriod))
    }

    private fun onDateFocusChanged(
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            viewModel.showDatePicker(parentFragmentManager, requireView().findViewById(R.id.fieldPeriod))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindScrollTouch() {
        requireView().findViewById<ScrollView>(R.id.scrollView).setOnTouchListener { v, event ->
            onScrollTouch(v, event)
        }
    }

    private fun onScrollTouch(v: View, event: MotionEvent): Boolean {
        // Any touch on the scroll view hides the keyboard.
        DMVNOApp.hideKeyboard(activity, this@OrderDeliveryInfoFragment.view!!)
        // Returning false leaves the event unconsumed, so the scroll view still scrolls.
        return false
    }

    private fun bindLocationRow() {
        requireView().findViewById<RelativeLayout>(R.id.locationRow).setOnClickListener {
            onLocationRowClick(it)
        }
    }

    private fun onLocationRowClick(view: View) {
        // With permission, the view model looks up the location; without it, the result of the
        // request arrives in onRequestPermissionsResult under the same request code 99.
        if (hasLocationPermission()) {
            viewModel.requestMyLocation()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                99
            )
        }
    }

    private fun bindSubmitButton() {
        requireView().findViewById<Button>(R.id.submitButton).setOnClickListener {
            onSubmitClick(it)
        }
    }

    private fun onSubmitClick(it: View) {
        // Bundle.getDouble returns 0.0 for a missing key, so 0.0 is treated like having no
        // coordinates and shows the out-of-zone message instead of checking.
        if (latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0) {
            // submitForm runs only when validationEvent later delivers a non-null content value.
            viewModel.checkDeliveryZone(latitude!!, longitude!!)
        } else {
            requireView().findViewById<TextView>(R.id.errorText).apply {
                visibility = View.VISIBLE
                text = getString(R.string.not_in_delivery_zone)
            }
        }
    }

    private fun bindPeriodField() {
        val periodField = requireView().findViewById<EditText>(R.id.fieldPeriod)
        periodField.showSoftInputOnFocus = false
        periodField.setOnClickListener { openPeriodPicker(it) }
        periodField.setOnFocusChangeListener { v, hasFocus -> onPeriodFocusChanged(v, hasFocus) }
    }

    private fun openPeriodPicker(view: View) {
        viewModel.showPeriodPicker(fragmentContext())
    }

    private fun onPeriodFocusChanged(
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            viewModel.showPeriodPicker(fragmentContext())
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // The title is resolved from the FORM_NAME argument, so the fragment needs arguments
            // holding that key.
            setTitle(ChannelResolver.resolve(fragmentContext(), arguments!!.getString("FORM_NAME")))
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onToolbarNavigation(it)
        }
    }

    private fun onToolbarNavigation(it: View) {
        activity?.onBackPressed()
    }

    private fun observeViewModel() {
        // These observers deliver only once the view lifecycle is at least started, which happens
        // after onViewCreated returns, so fieldViews is assigned before any handler can use it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.zonesLiveData().observe(viewLifecycleOwner) { onZoneInfoChanged(it) }
        viewModel.deliveryMapEvent().observe(viewLifecycleOwner) { onDeliveryMapRequested(it) }
        viewModel.geoInfoLiveData().observe(viewLifecycleOwner) { onGeoInfoLoaded(it) }
        viewModel.zoneDataLiveData().observe(viewLifecycleOwner) { onZoneData(it) }
        viewModel.periodEvent().observe(viewLifecycleOwner) { onPeriodChanged(it) }
        viewModel.dateEvent().observe(viewLifecycleOwner) { onDateChanged(it) }
        viewModel.outOfZoneEvent().observe(viewLifecycleOwner) { onErrorToast(it) }
        viewModel.validationEvent().observe(viewLifecycleOwner) { onValidationRequested(it) }
        viewModel.hintVisibilityEvent().observe(viewLifecycleOwner) { onErrorBannerVisibility(it) }
    }

    private fun onZoneData(
        it: ZoneData?
    ) {
        // A null zone result means the position is outside every delivery zone, so the error text
        // is shown; a non-null result leaves the text unchanged.
        if (it == null) {
            requireView().findViewById<TextView>(R.id.errorText).apply {
                visibility = View.VISIBLE
                text = getString(R.string.not_in_delivery_zone)
            }
        }
    }

    private fun onPeriodChanged(
        it: Event<String?>?
    ) {
        // Null events and null content are ignored, so an empty emission does not clear the period
        // field.
        it?.let { resource ->
            resource.content?.let { period ->
                requireView().findViewById<EditText>(R.id.fieldPeriod).setText(period)
            }
        }
    }

    private fun onDateChanged(
        it: Event<String?>?
    ) {
        it?.let { resource ->
            resource.content?.let { date ->
                requireView().findViewById<EditText>(R.id.fieldDate).setText(date)
            }
        }
    }

    private fun onErrorToast(
        it: Event<Any?>?
    ) {
        // Any non-null event shows both a long toast and the inline error text with the same
        // message; the event's content is not read.
        it?.let { resource ->
            Toast.makeText(
                fragmentContext(),
                getString(R.string.not_in_delivery_zone),
                Toast.LENGTH_LONG
            ).show()
            requireView().findViewById<TextView>(R.id.errorText).apply {
                visibility = View.VISIBLE
                text = getString(R.string.not_in_delivery_zone)
            }
        }
    }

    private fun onValidationRequested(
        it: Event<Boolean?>?
    ) {
        // Any non-null content, true or false, starts submitForm; only a null value skips it.
        it?.let { resource ->
            resource.content?.let {
                submitForm()
            }
        }
    }

    private fun onErrorBannerVisibility(
        it: Event<Boolean?>?
    ) {
        it?.let { resource ->
            resource.content?.let { show ->
                if (show) {
                    requireView().findViewById<TextView>(R.id.validationHint)
                        .visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.validationHint)
                        .visibility = View.GONE
                }
            }
        }
    }

    private fun onLoadingChanged(
        it: Boolean?
    ) {
        // A null loading value is ignored, so the overlay keeps whatever visibility it had.
        when (it) {
            true -> {
                showLoading()
            }

            false -> {
                hideLoading()
            }

            else -> {

            }
        }
    }

    private fun onZoneInfoChanged(
        it: List<*>?
    ) {
        // Any non-null list, even an empty one, hides the error; only null shows it.
        if (it != null) {
            requireView().findViewById<TextView>(R.id.errorText).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.errorText).apply {
                visibility = View.VISIBLE
                text = getString(R.string.not_in_delivery_zone)
            }
        }
    }

    private fun onDeliveryMapRequested(
        it: Event<Any?>?
    ) {
        // A non-null event opens the delivery map with this fragment's arguments.
        it?.let { resource ->
            openDeliveryMap()
        }
    }

    private fun onGeoInfoLoaded(
        it: GeoInfo?
    ) {
        // The street field takes the street, then the district, then the full address. For
        // example, a null street and a district "Center" put "Center" in the field; if both are
        // empty, the full address is used.
        it?.let { info ->
            if (info.street.isNullOrEmpty()) {
                if (info.district.isNullOrEmpty()) {
                    requireView().findViewById<EditText>(R.id.fieldStreet)
                        .setText(info.fullAddress)
                } else {
                    requireView().findViewById<EditText>(R.id.fieldStreet)
                        .setText(info.district)
                }
            } else {
                requireView().findViewById<EditText>(R.id.fieldStreet).setText(info.street)
            }
            // The building field is only overwritten when the geo info carries a building, so a
            // value typed earlier survives a null one.
            info.building?.let {
                requireView().findViewById<EditText>(R.id.fieldBuilding).setText(it)
            }
        }
    }

    private fun requestLocationOrStart() {
        // Used once at the end of onViewCreated; a granted permission starts location lookup right
        // away.
        if (!hasLocationPermission()) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 99)
        } else {
            startLocationUpdates()
        }
    }

    /**
     * The factory ignores modelClass and always builds DeliveryInfoViewModel, so it only works for
     * that class. ViewModelProvider calls it only when this fragment has no stored instance yet.
     */
    private fun createViewModelFactory() = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DeliveryInfoViewModel(
                DMVNOApp.app!!,
                arguments
            ) as T
        }
    }

    @SuppressLint(value = ["MissingPermission"])
    private fun startLocationUpdates() {
        // Asks once for the last known location instead of subscribing to updates; the result may
        // be null, which onLocationReceived ignores.
        locationClient?.lastLocation?.addOnSuccessListener {
            onLocationReceived(it)
        }
    }

    // Only the first location fix is applied
    private var locationFixed = false

    private fun onLocationReceived(location: Location?) {
        if (location != null && !locationFixed) {
            // When the fragment was opened with ACTION_TYPE "MAP", device location is never
            // applied, and coordinates come only from arguments or the broadcast.
            if (arguments?.getString("ACTION_TYPE") != "MAP") {
                this@OrderDeliveryInfoFragment.latitude = location.latitude
                this@OrderDeliveryInfoFragment.longitude = location.longitude
                viewModel.setCoordinates(
                    location.latitude,
                    location.longitude
                )
                viewModel.requestGeoInfo(location.latitude, location.longitude)
                viewModel.requestZoneData(location.latitude, location.longitude)

                // Set only after a location is applied, so a null location or the MAP action
                // leaves later fixes free to apply.
                locationFixed = true
            }

        }
    }

    /**
     * Checks coarse location only, the same permission that both request calls ask for.
     */
    private fun hasLocationPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    override fun onPause() {
        super.onPause()
        // Name, extra phone and flat are saved every time the fragment pauses, so onViewCreated
        // can put them back later.
        ConfigUtils.putString(
            fragmentContext(),
            "FULL_NAME",
            requireView().findViewById<EditText>(R.id.fieldName).text.toString()
        )
        ConfigUtils.putString(
            fragmentContext(),
            "ADDITIONAL_PHONE",
            requireView().findViewById<EditText>(R.id.fieldPhone).text.toString()
        )
        ConfigUtils.putString(
            fragmentContext(),
            "FLAT",
            requireView().findViewById<EditText>(R.id.fieldFlat).text.toString()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 99 matches both requestPermissions calls; other codes go to the superclass.
        // The permission is checked again rather than reading grantResults.
        if (requestCode == 99) {
            if (hasLocationPermission()) {
                startLocationUpdates()
            } else {
                DialogUtils.showMessage(
                    fragmentContext(),
                    getString(R.string.dialog_location_permission_message)
                )
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model and its LiveData survive a configuration
        // change.
        viewModel = ViewModelProvider(
            this@OrderDeliveryInfoFragment,
            createViewModelFactory()
        )[DeliveryInfoViewModel::class.java]
        locationClient = LocationServices.getFusedLocationProviderClient(fragmentContext())
        setupToolbar()
        bindDateField()
        bindPeriodField()
        bindSubmitButton()
        bindPhoneField()
        showPhoneInAccount()
        bindScrollTouch()
        bindLocationRow()
        bindStreetField()
        observeViewModel()

        // When arguments exist but lack these keys, getDouble gives 0.0 rather than null, so the
        // 0.0 checks below are what detect missing coordinates.
        latitude = arguments?.getDouble("LATITUDE")
        longitude = arguments?.getDouble("LONGITUDE")

        fieldViews = arrayOf(
            requireView().findViewById<EditText>(R.id.fieldStreet),
            requireView().findViewById<EditText>(R.id.fieldDate),
            requireView().findViewById<EditText>(R.id.fieldPeriod),
            requireView().findViewById<EditText>(R.id.fieldName),
            requireView().findViewById<EditText>(R.id.fieldAccount),
            requireView().findViewById<EditText>(R.id.fieldBuilding)
        )

        // The fields are passed before any geo or zone request starts.
        viewModel.setFieldViews(fieldViews)
        // Coordinates from the arguments start geo and zone lookups right away. Zero or missing
        // ones wait for the device location or the map.
        if (latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0) {
            viewModel.setCoordinates(latitude!!, longitude!!)
            viewModel.requestGeoInfo(latitude!!, longitude!!)
            viewModel.requestZoneData(latitude!!, longitude!!)
        }
        // Saved values are restored first. The ADDRESS, FLAT and BUILDING arguments below then
        // overwrite street, flat and building when present.
        requireView().findViewById<EditText>(R.id.fieldName)
            .setText(ConfigUtils.getString(fragmentContext(), "FULL_NAME"))
        requireView().findViewById<EditText>(R.id.fieldPhone)
            .setText(ConfigUtils.getString(fragmentContext(), "ADDITIONAL_PHONE"))
        requireView().findViewById<EditText>(R.id.fieldFlat)
            .setText(ConfigUtils.getString(fragmentContext(), "FLAT"))
        arguments?.getString("ADDRESS")?.let {
            requireView().findViewById<EditText>(R.id.fieldStreet).setText(it)
        }

        arguments?.getString("FLAT")?.let {
            requireView().findViewById<EditText>(R.id.fieldFlat).setText(it)
        }

        arguments?.getString("BUILDING")?.let {
            requireView().findViewById<EditText>(R.id.fieldBuilding).setText(it)
        }

        registerAction("ADDRESS_FILLED")
        // Registered for the action set just above; the superclass delivers matching broadcasts to
        // this receiver.
        receiver = object : BroadcastReceiverFragment.Receiver {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    when (it.action) {
                        "ADDRESS_FILLED" -> {
                            // Missing extras fall back to 0.0. The new coordinates go to both the
                            // fragment's fields and the view model, so onSubmitClick and
                            // submitForm read the chosen latitude and longitude.
                            val latitude = it.getDoubleExtra("LATITUDE", 0.0)
                            val longitude = it.getDoubleExtra("LONGITUDE", 0.0)
                            this@OrderDeliveryInfoFragment.latitude = latitude
                            this@OrderDeliveryInfoFragment.longitude = longitude
                            viewModel.setCoordinates(latitude, longitude)
                            viewModel.requestGeoInfo(latitude, longitude)
                            viewModel.requestZoneData(latitude, longitude)
                            requireView().findViewById<EditText>(R.id.fieldStreet)
                                .setText(it.getStringExtra("ADDRESS"))
                            requireView().findViewById<EditText>(R.id.fieldBuilding)
                                .setText(it.getStringExtra("BUILDING"))
                            // Period and date are cleared after a new address because picks made
                            // for the old address are dropped.
                            requireView().findViewById<EditText>(R.id.fieldPeriod)
                                .setText("")
                            requireView().findViewById<EditText>(R.id.fieldDate)
                                .setText("")
                        }
                    }
                }
            }
        }

        // Runs last, so a location fix finds the view model, fields and observers already set up.
        requestLocationOrStart()
    }

    fun hideLoading() {
        requireView().findViewById<FrameLayout>(R.id.loading_overlay).visibility = View.GONE
    }

    fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loading_overlay).visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_delivery_info, container, false)
    }

    protected fun bindPhoneField() {
        val phoneEditText: EditText = requireView().findViewById(R.id.fieldPhone)
        // Mask passed to PhoneMaskWatcher; the listener receives whether input is complete and the
        // digits it extracted.
        val phoneFor: String = "+7 [000] [000] [00] [00]"
        val clearOnError = false
        val callback = PhoneMaskWatcher.Listener { isComplete, extractedValue ->
            if (isComplete) {
                // Only a complete number reaches the view model, with "7" put before the extracted
                // digits; extracted "9001234567" becomes "79001234567".
                val phone = String.format("7%s", extractedValue)
                viewModel.setAdditionalPhone(phone)
            }
        }
        val phoneWatcher = PhoneMaskWatcher(
            phoneFor,
            clearOnError,
            phoneEditText,
            null, callback
        )
        // The same watcher also handles focus changes for the field.
        phoneEditText.addTextChangedListener(phoneWatcher)
        phoneEditText.onFocusChangeListener = phoneWatcher
    }

    fun submitForm() {
        // The four empty-field checks mark errors but do not return, so every empty field is
        // flagged in one pass; validateFields at the end decides whether to submit.
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fieldPeriod).text)) {
            viewModel.showFieldError(
                fieldViews,
                requireView().findViewById<EditText>(R.id.fieldPeriod),
                getString(R.string.error_fill_field)
            )
        }
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fieldDate).text)) {
            viewModel.showFieldError(
                fieldViews,
                requireView().findViewById<EditText>(R.id.fieldDate),
                getString(R.string.error_fill_field)
            )
        }
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fieldStreet).text)) {
            viewModel.showFieldError(
                fieldViews,
                requireView().findViewById<EditText>(R.id.fieldStreet),
                getString(R.string.error_fill_field)
            )
        }

        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fieldBuilding).text)) {
            viewModel.showFieldError(
                fieldViews,
                requireView().findViewById<EditText>(R.id.fieldBuilding),
                ""
            )
        }

        // Only the digits of both texts are compared. When they are equal, the error
        // appears on the grandparent view, which must be a TextInputLayout or the cast throws.
        if (requireView().findViewById<EditText>(R.id.fieldPhone).text.toString().filter(Char::isDigit) == requireView().findViewById<EditText>(
                R.id.fieldAccount
            ).text.toString().filter(Char::isDigit)
        ) {
            (requireView().findViewById<EditText>(R.id.fieldAccount).parent.parent as TextInputLayout).error =
                getString(
                    R.string.error_different_numbers
                )
            Toast.makeText(
                fragmentContext(),
                getString(R.string.error_different_numbers),
                Toast.LENGTH_LONG
            ).show()
            // Equal numbers stop submission before the name check runs.
            return
        }

        // An invalid name puts a "must not be empty" error on the field and shows a separate
        // full-name message in the toast.
        if (!viewModel.isFullNameValid(
                requireView().findViewById<EditText>(R.id.fieldName).text.toString()
            )
        ) {
            (requireView().findViewById<EditText>(R.id.fieldName).parent.parent as TextInputLayout).error =
                getString(
                    R.string.error_field_must_not_be_empty
                )
            Toast.makeText(
                fragmentContext(),
                getString(R.string.error_full_name),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // The order is sent only when the view model accepts all fields. It uses the fragment's
        // latitude and longitude fields, which may still be null.
        if (viewModel.validateFields(fieldViews)) {
            viewModel.submitOrder(
                BaseFragment.getUserRandomToken(),
                baseListener(),
                fieldViews,
                requireView().findViewById<EditText>(
                    R.id.fieldStreet
                ).text.toString(),
                requireView().findViewById<EditText>(R.id.fieldName).text.toString(),
                requireView().findViewById<EditText>(
                    R.id.fieldBuilding
                ).text.toString(),
                requireView().findViewById<EditText>(
                    R.id.fieldFlat
                ).text.toString(),
                requireView().findViewById<EditText>(
                    R.id.fieldPeriod
                ).text.toString(),
                latitude,
                longitude
            )
        }
    }

    fun openDeliveryMap() {
        // Copies this fragment's own arguments and forwards them unchanged to the delivery map
        // screen.
        val arguments = arguments
        Navigator.navigate(
            fragmentContext(),
            "DELIVERY_MAP",
            ChannelResolver.resolve(fragmentContext(), "DELIVERY_MAP"),
            arguments
        )
    }
}
