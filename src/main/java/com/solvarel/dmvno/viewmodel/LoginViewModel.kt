/*
 * Holds the state behind the phone login screen: the entered phone, country code, mask and prefix.
 * It either opens the SMS code screen or signs in with a password. Factory feeds it an Intent
 * through initBasicValues, while init reads a Bundle of arguments and loads the country formats
 * into countries. For a password sign-in, login stores the token, then authorizeWithPassword or
 * authIdentify save the session. The routing after sign-in and the order LiveData are handed to an
 * SMSViewModel this class builds itself, and every result reaches the screen through LiveData
 * fields.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.model.account.PasswordState
import app.repository2.ProfileRepository
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.model.phone_format.PhoneFormat
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.model.response.TokenResponse
import com.solvarel.dmvno.model3.OrderDraft
import com.solvarel.dmvno.repository2.PhoneFormatRepository
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.UniqueIdProvider
import com.solvarel.dmvno_domain.entities.auth.AuthMode
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.core.component.inject
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class LoginViewModel(application: Application) : CallingViewModel(application) {
    /**
     * The JvmName renames stop these property accessors from clashing on the JVM with the explicit
     * getCountryCode, getMask, getPhone and setPhone functions below.
     */
    @get:JvmName("countryCodeValue")
    var countryCode: String? = null
    @get:JvmName("maskValue")
    var mask: String? = null
    var phonePrefix: String? = null
    var country: String? = null
    @get:JvmName("phoneValue")
    @set:JvmName("updatePhone")
    var phone: String? = null
    var type: String? = null

    /**
     * Starts from Kazakhstan, prefix 7, code KAZ and mask +7 [000] [000] [00] [00], then lets each
     * non-null extra override one value. The default mask is built before PHONE_PREFIX is read, so
     * a new prefix reaches the mask only when MASK is also given. Example: prefix 996 with MASK
     * [000] gives +996 [000].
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
        // Only the type create maps to OTP; any other type, null included, gives AUTHORIZATION.
        return if (type == "create") "OTP" else "AUTHORIZATION"
    }

    fun transferToCountries(context: Context?) {
        val requestParams = Bundle()
        // Only TYPE is forwarded to the country list screen.
        requestParams.putString("TYPE", type)

        IntentNavigator.openProcessActivity(
            context,
            "LOGIN_COUNTRIES",
            ScreenTitles.getTitleByKey(context, "LOGIN_COUNTRIES"),
            requestParams
        )
    }

    fun transferToSMS(context: Context?, intent: Intent) {
        // PHONE, SMS_TYPE and COUNTRY_CODE are added on top of any REQUEST bundle the intent
        // carries, replacing keys with the same names. With no such bundle, an empty one is used.
        var requestParams = intent.getBundleExtra("REQUEST")
        if (requestParams == null)
            requestParams = Bundle()

        requestParams.putString("PHONE", phone)
        requestParams.putString("SMS_TYPE", getSMSType())
        requestParams.putString("COUNTRY_CODE", countryCode)

        IntentNavigator.openProcessActivity(context, "SMS", ScreenTitles.getTitleByKey(context, "SMS"), requestParams)
    }

    /*
     * Sign-in by password (the other-version login screen): the screen asks whether the number has
     * a password, and signs in with it or with an SMS code. After a password sign-in the session is
     * kept and the same steps follow as after the SMS code (push token, then the personal area, the
     * offers or the order in progress), run by the SMS code screen's view model.
     */
    private val profileRepository: ProfileRepository by inject()
    /**
     * Built directly and lazily, on first use of any member that reaches it, which includes the
     * four forwarded LiveData getters below.
     */
    private val smsFlow by lazy { SMSViewModel(getApplication()) }
    private var phoneFormat: PhoneFormat? = null
    /**
     * OTP until setMode changes it; resetCredentials sets it back to OTP.
     */
    private var mode = AuthMode.OTP
    /**
     * Set by login and null after a failed sign-in or after resetCredentials.
     * authorizeWithPassword and authIdentify do nothing while it is null, and pushDidSent reads
     * its state.
     */
    private var token: TokenResponse? = null
    private var autoFilled = false
    private var countryChanged = false
    /**
     * The REQUEST bundle from init. transferToSMS and authorizeWithPassword work on copies of it,
     * and pushDidSent reads a serialized order draft from its own REQUEST key.
     */
    private var request: Bundle? = null

    val countries = MediatorLiveData<List<PhoneFormat>>()
    val passwordIsSetResponse = MutableLiveData<PasswordState>()
    val authResponse = MutableLiveData<TokenResponse?>()
    val authIdentifyResponse = MutableLiveData<TokenResponse?>()
    val pushTokenResponse = MediatorLiveData<ResponseBody>()
    val intentSenderRequest = MutableLiveData<IntentSenderRequest?>()
    val ordersListResponse: LiveData<List<Order>> get() = smsFlow.ordersListResponse
    val orderResponse: LiveData<Order> get() = smsFlow.orderResponse
    val patchResponse: LiveData<ResponseBody> get() = smsFlow.patchResponse
    val orderUpdateResponse: LiveData<Order> get() = smsFlow.orderUpdateResponse

    /** Opened to confirm who the user is (TYPE identify): the sign-in only identifies. */
    val isIdentifyMode: Boolean get() = type == "identify"

    val language: String get() = SharedPrefs.getLanguage(getApplication())

    fun getPhone() = phone

    fun setPhone(phone: String?) {
        this.phone = phone
    }

    /**
     * Prefers the chosen country format's mask, then the mask from initBasicValues, and otherwise
     * an empty string.
     */
    fun getMask() = phoneFormat?.mask ?: mask ?: ""

    fun getCountryCode() = countryCode

    fun getMode() = mode

    fun setMode(mode: AuthMode) {
        this.mode = mode
    }

    fun setAutoFilled(autoFilled: Boolean) {
        this.autoFilled = autoFilled
    }

    fun setCountryChanged(changed: Boolean) {
        countryChanged = changed
    }

    /**
     * True after resetCredentials, or while nothing has set a phone.
     */
    fun isPhoneCleared() = phone == null

    fun resetCredentials() {
        phone = null
        token = null
        mode = AuthMode.OTP
    }

    fun setPhoneFormat(format: PhoneFormat?) {
        // A null format also clears countryCode.
        phoneFormat = format
        countryCode = format?.code
    }

    /** The number with its country's calling code, digits only. */
    fun formatPhone() = phone?.let { (phoneFormat?.callCode ?: phonePrefix ?: "") + it.filter(Char::isDigit) }

    /** The number this device signed in with before, if any. */
    fun getSavedPhone(): String? = SharedPrefs.getString(getApplication(), "PHONE")

    /** The values the screen was opened with (PHONE, TYPE, COUNTRY_CODE, REQUEST), and the countries. */
    fun init(arguments: Bundle?, context: Context?) {
        // Each key overwrites its field only when present, so values set earlier survive missing
        // keys.
        arguments?.getString("PHONE")?.let { phone = it }
        arguments?.getString("TYPE")?.let { type = it }
        arguments?.getString("COUNTRY_CODE")?.let { countryCode = it }
        arguments?.getBundle("REQUEST")?.let { request = it }
        // Each call builds a new repository and adds its formats as another source of countries.
        countries.addSource(PhoneFormatRepository(getApplication()).getPhoneFormats()) { countries.value = it }
    }

    /**
     * A null phone is sent as an empty string; the result lambda wraps the answer in a
     * PasswordState.
     */
    fun checkPasswordIsSet(phone: String?) = launchCall({ profileRepository.isPasswordSet(phone ?: "") }) {
        passwordIsSetResponse.value = PasswordState().apply { isPasswordSet = it }
    }

    /** A wrong password gives a null answer, which the screen marks on the field. */
    fun login(phone: String?, password: String) = viewModelScope.launch {
        loadingLiveData.value = true
        // Rethrowing CancellationException lets coroutine cancellation go through; any other
        // failure becomes a null token, which is what the screen gets for a wrong password.
        token = try {
            profileRepository.signIn(phone ?: "", password)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // The loading flag is cleared before the result is published.
        loadingLiveData.value = false
        // saveCredentials runs only in identify mode, after a successful sign-in, and when the
        // fields were not autofilled.
        if (isIdentifyMode && token != null && !autoFilled) saveCredentials(getApplication(), phone, password, intentSenderRequest)
        authResponse.value = token
    }

    /** Keeps the session of the password sign-in and registers the device's push token. */
    fun authorizeWithPassword(phone: String, password: String, context: Context?) {
        val session = token ?: return
        saveSession(getApplication(), phone, session)
        // The SMS flow gets a copy of request with PHONE set, so the stored request is left
        // unchanged.
        smsFlow.initBasicVariables(Bundle(request ?: Bundle()).apply { putString("PHONE", phone) })
        // Registers the push token with the session's state, this device's unique id, the flow's
        // Firebase token and the upper-cased app language; the response is forwarded to
        // pushTokenResponse.
        pushTokenResponse.addSource(smsFlow.sendPushToken(session.state, phone, UniqueIdProvider.getUniqueId(getApplication()),
                smsFlow.firebaseToken, language.uppercase())) { pushTokenResponse.value = it }
    }

    /** Identification done: the session is kept and handed to whoever asked. */
    fun authIdentify() {
        val session = token ?: return
        // A null phone is saved as an empty string.
        saveSession(getApplication(), phone ?: "", session)
        authIdentifyResponse.value = session
    }

    fun initFirebaseIdListener(activity: android.app.Activity?) = smsFlow.initFirebaseIdListener(activity)

    /** Where the account goes after sign-in, by its state (as after the SMS code). */
    fun pushDidSent(context: Context) {
        // Example: DASHBOARD goes to the dashboard. EMPTY with a REQUEST string that parses to an
        // OrderDraft creates that order; if any of those steps gives null, the offers open
        // instead. Any other state, a missing token included, loads the orders.
        when (token?.state) {
            "DASHBOARD" -> smsFlow.transferToDashboard(context)
            "EMPTY" -> request?.getString("REQUEST")?.let { DMVNOApp.getGsonParser()?.fromJson(it, OrderDraft::class.java) }
                    ?.let { smsFlow.createOrder(phone, it) } ?: smsFlow.transferToOffers(context)
            else -> smsFlow.loadOrders()
        }
    }

    fun transferToForm(context: Context, order: Order?) = smsFlow.transferToForm(context, order)

    fun transferToNumberType(context: Context) = smsFlow.transferToNumberType(context)

    fun transferToSMS(context: Context?, smsType: String) {
        // Works on a copy of request, so the keys added here do not carry over into later calls.
        val requestParams = Bundle(request ?: Bundle())
        requestParams.putString("PHONE", phone)
        requestParams.putString("SMS_TYPE", smsType)
        requestParams.putString("COUNTRY_CODE", countryCode)
        IntentNavigator.openProcessActivity(context, "SMS", ScreenTitles.getTitleByKey(context, "SMS"), requestParams)
    }

    /** A forgotten password is recovered with an SMS code to the number, then a new password. */
    fun forgotPassword(context: Context?) {
        // Starts from an empty bundle rather than request, and marks the SMS screen as a password
        // recovery with AUTHORIZATION as its type.
        val requestParams = Bundle()
        requestParams.putString("PHONE", phone)
        requestParams.putString("SMS_TYPE", "AUTHORIZATION")
        requestParams.putString("COUNTRY_CODE", countryCode)
        requestParams.putBoolean("IS_PASSWORD_RECOVERY", true)
        IntentNavigator.openProcessActivity(context, "SMS", ScreenTitles.getTitleByKey(context, "SMS"), requestParams)
    }

    /**
     * Ignores modelClass and always builds a LoginViewModel. With an intent, initBasicValues runs
     * at once with the application as context; without one, the country, prefix and mask fields
     * stay null.
     */
    class Factory(private val application: Application, private val intent: Intent?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                LoginViewModel(application).also { vm -> intent?.let { vm.initBasicValues(application, it) } } as T
    }
}
