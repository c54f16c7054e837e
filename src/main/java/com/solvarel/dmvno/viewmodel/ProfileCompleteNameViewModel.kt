/*
 * Saves the profile's first and last name through the shared save, after trimming both.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application

/** The name form of the profile completion. */
class ProfileCompleteNameViewModel(application: Application) : ProfileCompleteViewModel(application) {

    fun saveName(firstName: String, lastName: String, onSaved: () -> Unit) =
            save(mapOf("firstName" to firstName.trim(), "lastName" to lastName.trim()), onSaved)
}
