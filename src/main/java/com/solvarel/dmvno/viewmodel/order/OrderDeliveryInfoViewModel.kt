/*
 * A view model for an order's delivery-details form. It loads cities, delivery days and an address
 * found from coordinates through repositories, and keeps the chosen city id, ISO date and
 * time-slot key in fields. The city, date and period dialogs fill those fields. The period dialog
 * needs a date picked first, because it filters slots by dateValue. transferToOrderInfo builds a
 * request and an order from the fields and the entered text, writes both as JSON into the
 * arguments bundle, and opens the next fragment with that same bundle.
 */
package com.solvarel.dmvno.viewmodel.order

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.repository.CityRepository
import com.solvarel.dmvno.repository.RegionRepository
import com.solvarel.dmvno.repository.SubscriptionRepository
import com.solvarel.dmvno.repository2.BranchRepository
import com.solvarel.dmvno.repository2.CityRepository as CityRepositoryImpl
import com.solvarel.dmvno.repository2.PurchaseRepository
import com.solvarel.dmvno.model3.OrderRequest
import com.solvarel.dmvno.model.response.AddressInfo
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model.city.City
import com.solvarel.dmvno.model.city.Region
import com.solvarel.dmvno.model.delivery_info.DeliveryDay
import com.solvarel.dmvno.model.rate.ContactInfo
import com.solvarel.dmvno.model.rate.DeliveryInfo
import com.solvarel.dmvno.util.DateHelper
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.ResponseBody

/**
 * arguments must not be null: isChangeOrder reads it with !! during construction, and
 * transferToOrderInfo later writes into the same bundle.
 */
class OrderDeliveryInfoViewModel(application: Application, val arguments: Bundle?) : BaseViewModel(application) {
    private val addressRepository: RegionRepository
    private val citiesRepository: CityRepository
    private val orderUpdateRepository: SubscriptionRepository

    /**
     * Set by chooseCity or by a non-null address result, whichever comes last. getRequest,
     * initOrder and handleAddressResponse read it.
     */
    private var cityId: Int? = null
    /**
     * ISO date from the picker. A new value is compared with the old one to decide whether the
     * chosen slot must be dropped.
     */
    private var dateValue: String? = null
    var phoneValue: String? = null
    /**
     * The value of the chosen slot, not its display text. It is cleared whenever a different date
     * is picked.
     */
    private var timeSlotKey: String? = null

    /**
     * Holds the same order as getCityArray's output, so a dialog index points at the matching
     * city.
     */
    private var citiesList: List<City> = mutableListOf()
    /**
     * Date strings from the last delivery-days result, parsed as yyyy-MM-dd when the picker is
     * shown.
     */
    private val selectableDays: MutableList<String> = mutableListOf()
    private var deliveryDays: List<DeliveryDay> = mutableListOf()

    val regionsResponse = MediatorLiveData<List<Region>>()
    val deliveryDaysResponse = MediatorLiveData<List<DeliveryDay>>()
    val addressResponse = MediatorLiveData<AddressInfo>()
    val updateResponse = MediatorLiveData<ResponseBody>()
    val citiesResponse = MediatorLiveData<List<City>>()

    /**
     * Chooses the request state: null when changing an order, "CONTACT_INFO" otherwise.
     */
    private var isChangeOrder = arguments!!.getBoolean("CHANGE_ORDER")

    /**
     * The stored phone, read once when the view model is built.
     */
    var phone : String? = SharedPrefs.getString(application, "PHONE")

    init {
        addressRepository = BranchRepository(application)
        orderUpdateRepository = PurchaseRepository(application)
        citiesRepository = CityRepositoryImpl(application)
    }

    /**
     * Splits on single spaces only: "Anna Lee" gives 2 parts and true, "Anna" gives 1 and false,
     * and "Anna " gives ["Anna", ""] and true.
     */
    fun checkFullName(value: String) : Boolean {
        val splitStr = value.split(" ")
        return splitStr.size > 1
    }

    /**
     * Each field's grandparent must be a TextInputLayout, or the cast throws ClassCastException.
     */
    fun clearErrorFields(fieldViews: Array<EditText>) {
        fieldViews.forEach { editText ->
            (editText.parent.parent as TextInputLayout).error = null
        }
    }

    /**
     * An edit in any one field clears the error marks on every field in the array.
     */
    fun initTextListeners(fieldViews: Array<EditText>) {
        fieldViews.forEach {editText ->
            editText.addTextChangedListener( object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(editable: Editable) {
                    clearErrorFields(fieldViews)
                }
            })
        }

    }

    /**
     * Fields are matched by equality with editText, so only that one field is marked; the others
     * keep whatever error they had.
     */
    fun setErrors(fieldViews: Array<EditText>, editText: EditText, msg: String?) {
        (0..fieldViews.lastIndex).forEach {
            if (editText == fieldViews[it]) {
                // A blank error only highlights the field without showing a message
                (fieldViews[it].parent.parent as TextInputLayout).error = " "
            }
        }
    }

    /**
     * index must be valid for citiesList. The area line is shown only when the city has a
     * description.
     */
    fun chooseCity(cityText: TextView, areaText: TextView, cityName: String?, index: Int) {
        cityText.text = cityName
        cityId = citiesList[index].id
        if (citiesList[index].description != null) {
            areaText.visibility = View.VISIBLE
            areaText.text = citiesList[index].description!!.local
        } else {
            areaText.visibility = View.GONE
        }
    }

    /**
     * Returns false at the first empty field, and true for an empty array.
     */
    fun checkValidFields(fieldViews: Array<EditText>) : Boolean {
        fieldViews.forEach {
            if (TextUtils.isEmpty(it.text.toString())) return false
        }
        return true
    }

    /**
     * A non-null result overwrites cityId with the address's settlement, so later city lookups use
     * it. A null result is still passed on to observers.
     */
    fun loadAddress(lat: Double, lng: Double): LiveData<AddressInfo> {
        addressResponse.addSource(addressRepository.getDeliveryAt(lat, lng)) {
            if (it != null) {
                cityId = it.settlement
            }
            addressResponse.value = it
        }
        return addressResponse
    }

    /**
     * A non-null list replaces citiesList, which the dialog and the lookups use. A null keeps the
     * old list but is still emitted.
     */
    fun loadCities(): LiveData<List<City>> {
        citiesResponse.addSource(citiesRepository.getCities()) {
            if (it != null) {
                citiesList = it
            }
            citiesResponse.value = it
        }
        return citiesResponse
    }

    /**
     * The dialog opens with nothing preselected (-1). which indexes both items and citiesList, so
     * both must stay in the same order.
     */
    fun showCityDialog(context: Context, cityText: TextView, areaText: TextView) {
        val items = getCityArray(citiesList)
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.choose_city))
        builder.setSingleChoiceItems(items, -1) { dialog, which ->
            chooseCity(cityText, areaText, items[which], which)
            dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Rebuilds selectableDays from each day's date. A day with a null date throws at !! after
     * deliveryDays has already been replaced.
     */
    fun loadDeliveryDays(): LiveData<List<DeliveryDay>> {
        deliveryDaysResponse.addSource(addressRepository.getDeliveryDays()) {
            if (it != null) {
                selectableDays.clear()
                deliveryDays = it
                (0..it.lastIndex).forEach{ times ->
                    selectableDays.add(it[times].date!!)
                }
            }
            deliveryDaysResponse.value = it
        }
        return deliveryDaysResponse
    }

    /**
     * Passes each emission of the repository call straight to updateResponse.
     */
    fun updateOrder(subscriptionId: String?, subscriptionType: Int?, orderRequest: OrderRequest?): LiveData<ResponseBody> {
        updateResponse.addSource(orderUpdateRepository.changeSubscription(subscriptionId, subscriptionType, orderRequest)) {
            updateResponse.value = it
        }
        return updateResponse
    }

    /**
     * enteredTime goes only into the Order as display text. The request carries timeSlotKey
     * instead.
     */
    fun transferToOrderInfo(fragmentManager: FragmentManager, fieldViews: Array<EditText>, enteredName: String?,
        enteredStreet: String?, enteredBuilding: String? , enteredFlat: String?, enteredTime: String?) {

        val state = if (isChangeOrder) {
                        null
                    } else {
                        "CONTACT_INFO"
                    }

        // Error marks are cleared before the bundle is filled, and the fragment is opened last, so
        // it receives every key written here.
        clearErrorFields(fieldViews)
        sendAnalytics("delivery_info", null)
        sendAFAnalytics("delivery_info", null)
        arguments!!.putInt("CONFIRM_MODE", 1)
        arguments.putString("REQUEST",
                DMVNOApp.getGsonParser()!!.toJson(getRequest(state, enteredName, enteredStreet, enteredBuilding, enteredFlat)))
        arguments.putString("ORDER",
                DMVNOApp.getGsonParser()!!.toJson(initOrder(enteredName, enteredStreet, enteredBuilding, enteredFlat, enteredTime)))
        arguments.putBoolean("CHANGE_ORDER", isChangeOrder)
        FragmentLauncher.openChildFragment(fragmentManager, "ORDER_STATUS_INFO", arguments)
    }

    /**
     * Returns the first match's name. The name must not be null. Returns null when no city has the
     * given id.
     */
    fun getCityById(id: Int?, items: List<City>) : String? {
        for ((i, item) in items.withIndex()) {
            if (items[i].id == id) {
                return item.name!!.local
            }
        }
        return null
    }

    /**
     * Returns an empty string when no city matches or the matching city has no description.
     */
    fun getCityDescriptionById(id: Int?, items: List<City>) : String {
        for ((i, item) in items.withIndex()) {
            if (item.id == id) {
                return items[i].description?.local ?: ""
            }
        }
        return ""
    }

    /**
     * The array has one entry per city, in the same order. A city without a name throws at !!.
     */
    fun getCityArray(cities: List<City>) : Array<String?> {
        val itemArray = arrayOfNulls<String>(cities.size)
        (0..cities.lastIndex).forEach {
            itemArray[it] = cities[it].name!!.local
        }
        return itemArray
    }

    /**
     * Collects the slot texts of every day whose date equals date. If two days share a date, their
     * slots are joined in list order. No match gives an empty list.
     */
    fun getTimeSlots(date: String?, deliveryDays: List<DeliveryDay>) : MutableList<String> {
        val itemArray : MutableList<String> = mutableListOf()
        deliveryDays.forEachIndexed { index, deliveryDay ->
            if (deliveryDay.date == date) {
                    deliveryDay.timeSlots.forEachIndexed { i, _ ->
                        itemArray.add(deliveryDay.timeSlots[i].text.local)
                    }
                }
        }
        return itemArray
    }

    /**
     * Returns the value of the first slot, on the first matching day, whose text equals timeSlot.
     * Duplicate texts therefore resolve to the first one. No match gives null.
     */
    fun getSelectedDateTimeSlotKey(date: String, timeSlot: String, deliveryDays: List<DeliveryDay>) : String? {
        deliveryDays.forEachIndexed { index, deliveryDay ->
            if (deliveryDay.date == date) {
                deliveryDay.timeSlots.forEachIndexed { i, slot ->
                    if (timeSlot == slot.text.local) {
                        return deliveryDay.timeSlots[i].value
                    }
                }
            }
        }
        return null
    }

    @SuppressLint("SimpleDateFormat")
    fun showDatePicker(fragmentManager: FragmentManager, dateText: TextView, periodText: TextView, cal: Calendar) {
        // Sets the picker's starting date. The listener and the loop below both reassign it.
        var calendar = cal
        val dpd =
                DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    calendar = DateHelper.createCalendar(year, monthOfYear, dayOfMonth, false)
                    val newDateValue = DateHelper.formatCalendarUtc(calendar, DateHelper.isoDateFormat)
                    // A slot picked for another day is dropped, so one of this day's is picked.
                    if (newDateValue != dateValue) {
                        timeSlotKey = null
                        periodText.text = null
                    }
                    dateValue = newDateValue
                    dateText.text = DateHelper.formatCalendarUtc(calendar, DateHelper.dayMonthFormat)
                },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                )
        dpd.show(fragmentManager, "DatePickerDialog")
        // This pattern must match the format of the delivery-day dates in selectableDays.
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Kept across iterations: a day that fails to parse reuses the previous date
        var date: Date? = null
        (0..selectableDays.lastIndex).forEach {
            try {
                date = format.parse(selectableDays[it])
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            calendar = DateHelper.toCalendar(date)
            // Each call adds this day to the picker's selectable days.
            dpd.setSelectableDays(arrayOf(calendar))
        }
    }

    /**
     * Slots come from the day equal to dateValue, so a date should be picked first. The tapped
     * text is turned back into its key through getSelectedDateTimeSlotKey.
     */
    fun showPeriodDialog(context: Context, periodText: TextView) {
        val items = getTimeSlots(dateValue, deliveryDays).toTypedArray()

        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.choose_time))
        builder.setSingleChoiceItems(items, -1) { dialog, which ->
            periodText.text = items[which]
            timeSlotKey = getSelectedDateTimeSlotKey(dateValue!!, items[which], deliveryDays)
            dialog.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * phone is the stored number, and phoneValue is the additional one typed in. The time is sent
     * as timeSlotKey.
     */
    fun getRequest(state: String?, enteredName: String?, enteredStreet : String?, enteredBuilding: String?,
                   enteredFlat: String?): OrderRequest = OrderRequest(state, phone, enteredName, phoneValue,
                   cityId, enteredStreet, enteredBuilding, enteredFlat, dateValue, timeSlotKey)

    /**
     * Mirrors getRequest, but stores the time's display text and puts the city id in the
     * settlement.
     */
    fun initOrder(name: String?, street: String?, building: String?, flat: String?, time: String?): Order {
        val order = Order()
        val contactInfo = ContactInfo()
        val deliveryInfo = DeliveryInfo()
        contactInfo.name = name
        contactInfo.additionalPhone = phoneValue
        contactInfo.phone = phone
        deliveryInfo.date = dateValue
        deliveryInfo.building = building
        deliveryInfo.flat = flat
        deliveryInfo.street = street
        deliveryInfo.time = time
        deliveryInfo.setSettlement(cityId)
        order.contactInfo = contactInfo
        order.deliveryInfo = deliveryInfo
        return order
    }

    /**
     * City name and area are looked up from cityId in citiesList, so the cities must already be
     * loaded. The area line is shown even when its text is empty.
     */
    fun handleAddressResponse(streetText: TextView, areaText: TextView, cityText: TextView,
                              houseText: TextView, data: AddressInfo?) {
        streetText.text = data?.street
        houseText.text = data?.building
        cityText.text = getCityById(cityId, citiesList)
        areaText.visibility = View.VISIBLE
        areaText.text = getCityDescriptionById(cityId, citiesList)
    }
}
