package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class LoginViewModel(application: Application) : BaseViewModel(application) {
    var countryCode: String? = null
    var mask: String? = null
    var phonePrefix: String? = null
    var country: String? = null
    var phone: String? = null
    var type: String? = null

    /**
     * Kazakhstan defaults are set first, and each is replaced only by a non-null extra. The
     * default mask is built before PHONE_PREFIX is applied, so PHONE_PREFIX "996" without MASK
     * still leaves "+7 [000] [000] [00] [00]".
     */
    fun initBasicValues(context: Context?, intent: Intent) {
        phone = intent.getStringExtra("PHONE")
        type = intent.getStringExtra("TYPE")
        phonePrefix = "7"
        country = context?.getString(R.string.kazakhstan)
        countryCode = "KAZ"
        mask = "+$phonePrefix [000] [000] [00] [00]"
        if (intent.getStringExtra("COUNTRY") != null)
            country = intent.getStringExtra("COUNTRY")
        if (intent.getStringExtra("PHONE_PREFIX") != null)
            phonePrefix = intent.getStringExtra("PHONE_PREFIX")
        if (intent.getStringExtra("COUNTRY_CODE") != null)
            countryCode = intent.getStringExtra("COUNTRY_CODE")
        if (intent.getStringExtra("MASK") != null)
            mask = "+$phonePrefix " + intent.getStringExtra("MASK")
    }

    fun getSMSType(): String {
        // Only an exact "create" gives OTP; null or any other type gives AUTHORIZATION.
        return if (type == "create") "OTP" else "AUTHORIZATION"
    }

    fun transferToCountries(context: Context?) {
        val requestParams = Bundle()
        requestParams.putString("TYPE", type)

        IntentNavigator.openProcessActivity(
            context,
            "LOGIN_COUNTRIES",
            ScreenTitles.getTitleByKey(context, "LOGIN_COUNTRIES"),
            requestParams
        )
    }

    /**
     * Keys from the incoming REQUEST bundle are passed on. PHONE, SMS_TYPE and COUNTRY_CODE
     * overwrite any entries of the same name.
     */
    fun transferToSMS(context: Context?, intent: Intent) {
        var requestParams = intent.getBundleExtra("REQUEST")
        if (requestParams == null)
            requestParams = Bundle()

        requestParams.putString("PHONE", phone)
        requestParams.putString("SMS_TYPE", getSMSType())
        requestParams.putString("COUNTRY_CODE", countryCode)

        IntentNavigator.openProcessActivity(context, "SMS", ScreenTitles.getTitleByKey(context, "SMS"), requestParams)
    }
}
