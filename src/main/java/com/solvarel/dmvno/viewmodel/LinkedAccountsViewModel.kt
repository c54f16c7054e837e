package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.repository2.ProfileRepository
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.solvarel.dmvno.dialog.UnlinkDialogFragment
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno_domain.exceptions.UnauthorizedException
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.core.component.inject

/**
 * The sign-in providers linked to the account ("google"). Linking asks the provider to sign in
 * first and sends its token to the server; when the provider gives none (no account on the device),
 * the link is not made and linkError/googleMessage carry null, so the switch goes back. Unlinking
 * asks the server; a failure gives a null unlinkResult/googleLinkState. An expired session asks the
 * screen to sign out.
 */
class LinkedAccountsViewModel(application: Application) : CallingViewModel(application) {

    private val profileRepository: ProfileRepository by inject()

    val accounts = MutableLiveData<List<String>>()
    val googleMessage = MutableLiveData<String?>()
    val googleLinkState = MutableLiveData<ResponseBody?>()
    private val session = MutableLiveData<Event<Boolean>>()

    init {
        loadLinkedAccounts()
    }

    fun linkedAccounts(): LiveData<List<String>> = accounts

    fun linkError(): LiveData<String?> = googleMessage

    fun unlinkResult(): LiveData<ResponseBody?> = googleLinkState

    fun sessionEvent(): LiveData<Event<Boolean>> = session

    fun loadLinkedAccounts() = call({ profileRepository.fetchLinkedAccounts() }, { accounts.value = it }, {})

    fun linkAccount(provider: String) {
        loadingLiveData.value = true
        val request = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).build())
                .build()
        // A provider that offers no account (none on the device) ends the link here: null rolls the
        // switch back. An offered account comes back through the provider's own sign-in screen,
        // which its pending intent opens.
        Identity.getSignInClient(getApplication<Application>()).beginSignIn(request)
                .addOnSuccessListener {
                    loadingLiveData.value = false
                    it.pendingIntent.send()
                }
                .addOnFailureListener {
                    loadingLiveData.value = false
                    googleMessage.value = null
                }
    }

    /** Links with the provider's own token, once a sign-in flow has given one. */
    fun linkAccount(provider: String, token: String) =
            call({ profileRepository.linkAccount(provider, token) }, { accounts.value = it }, { googleMessage.value = it?.message })

    fun unlinkAccount(provider: String) =
            call({ profileRepository.unlinkAccount(provider) }, { googleLinkState.value = it }, { googleLinkState.value = null })

    fun onAccountUnlinked() = loadLinkedAccounts()

    fun showUnlinkDialog(fragmentManager: FragmentManager, listener: UnlinkDialogListener) {
        UnlinkDialogFragment.newInstance(listener).show(fragmentManager, UnlinkDialogFragment::class.java.simpleName)
    }

    fun handleSessionEvent(context: Context?) = IntentNavigator.openLaunchScreenClearTask(context)

    fun transferToDashboard(context: Context) = IntentNavigator.openPersonalAreaClearTask(context)

    /** Back on the screen: the accounts as the server has them now. */
    fun clearState() = loadLinkedAccounts()

    private fun <T> call(block: suspend () -> T, onResult: (T) -> Unit, onFailure: (Exception?) -> Unit) = viewModelScope.launch {
        loadingLiveData.value = true
        try {
            onResult(block())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: UnauthorizedException) {
            onFailure(e)
            session.value = Event(true)
        } catch (e: Exception) {
            onFailure(e)
            exceptionLiveData.value = Event(e)
        } finally {
            loadingLiveData.value = false
        }
    }

    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LinkedAccountsViewModel(application) as T
    }
}

/** Told how the user answered the unlink dialog. */
interface UnlinkDialogListener {
    fun dismiss()

    fun confirm()
}
