package com.solvarel.dmvno.viewmodel

import android.content.Context
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import com.solvarel.dmvno.model.response.TokenResponse
import com.solvarel.dmvno.util.SharedPrefs

/*
 * What the password screens do once a password sign-in or change has gone through: keep the
 * session as the SMS sign-in keeps it, and offer the credential to the device's password saver.
 */

/** Keeps the tokens, number and account state of a sign-in (as the SMS code sign-in does). */
fun saveSession(context: Context, phone: String, token: TokenResponse) {
    SharedPrefs.saveTokens(context, token.accessToken, token.refreshToken)
    SharedPrefs.setString(context, "ENC_LOGIN", token.encLogin)
    SharedPrefs.setString(context, "PHONE", phone)
    SharedPrefs.setString(context, "STATE", token.state)
}

/**
 * Asks the device's password saver to keep login and password; the request it returns to confirm
 * goes to request, or null when it offers none (no account on the device).
 */
fun saveCredentials(context: Context, login: String?, password: String, request: MutableLiveData<IntentSenderRequest?>) {
    val save = SavePasswordRequest.builder().setSignInPassword(SignInPassword(login ?: "", password)).build()
    Identity.getCredentialSavingClient(context).savePassword(save)
            .addOnSuccessListener { request.value = IntentSenderRequest.Builder(it.pendingIntent.intentSender).build() }
            .addOnFailureListener { request.value = null }
}
