package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.solvarel.dmvno.model.phone_format.PhoneFormat
import com.solvarel.dmvno.repository2.PhoneFormatRepository
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator

/**
 * A form that takes a phone number with its country: the countries' phone formats, the one chosen
 * (its mask), and the national number once the mask is filled. The country starts as the one the
 * form was opened with (COUNTRY_CODE), else the first of the list (the operator's own).
 */
open class PhoneFormViewModel(application: Application) : CallingViewModel(application) {

    private val formatRepository = PhoneFormatRepository(application)
    private val formats = MediatorLiveData<List<PhoneFormat>>()
    private var format: PhoneFormat? = null
    private var countrySelected = false

    var countryCode: String? = null

    @set:JvmName("updatePhone")
    var phone: String? = null

    /** The chosen country's mask for the national number. */
    val mask: String get() = format?.mask ?: ""

    init {
        formats.addSource(formatRepository.getPhoneFormats()) {
            if (countryCode == null) countryCode = it?.firstOrNull()?.code
            formats.value = it
        }
    }

    fun phoneFormats(): LiveData<List<PhoneFormat>> = formats

    fun setPhoneFormat(format: PhoneFormat?) {
        this.format = format
        countryCode = format?.code
    }

    fun isCountrySelected() = countrySelected

    fun setCountrySelected(selected: Boolean) {
        countrySelected = selected
    }

    /** The number with the country's calling code, digits only; null while no whole number is typed. */
    fun getFullPhone(): String? = phone?.let { (format?.callCode ?: "") + it.filter(Char::isDigit) }

    /** Opens the SMS code step for the number (the whole number the form keeps), with flag set in its data. */
    fun transferToSMS(context: Context?, flag: String) {
        val data = Bundle()
        data.putString("PHONE", phone)
        data.putString("SMS_TYPE", "AUTHORIZATION")
        data.putString("COUNTRY_CODE", countryCode)
        data.putBoolean(flag, true)
        IntentNavigator.openProcessActivity(context, "SMS", ScreenTitles.getTitleByKey(context, "SMS"), data)
    }

    /** The country the form was opened with. */
    fun setup(arguments: Bundle?, context: Context?) {
        arguments?.getString("COUNTRY_CODE")?.let { countryCode = it }
    }
}
