/*
 * Mutable personal details of a fan profile, with a completeness check and a reset. checkNotNull
 * relies on TextUtils.isEmpty, which treats null and empty strings alike, and clearAllFields
 * empties nearly everything it checks.
 */
package com.solvarel.dmvno_domain.entities.user

import android.text.TextUtils

data class FanProfilePersonalInfo(var birthDate: String? = null,
                                  var contactPhoneNumber: String? = null,
                                  var email: String? = null,
                                  var firstName: String? = null,
                                  var lastName: String? = null,
                                  var gender: ProfileGender? = null,
                                  var locality: String? = null,
                                  var profileId: String? = null ,
                                  var yoUserId: String? = null,
                                  var nickName: String? = null) {

    /**
     * True only when birthDate, contactPhoneNumber, email, firstName, lastName, locality and
     * profileId are all non-empty and gender is set; yoUserId and nickName are not checked.
     * Example: email = "" with every other field filled gives false.
     */
    fun checkNotNull() : Boolean {
        return !TextUtils.isEmpty(birthDate) && !TextUtils.isEmpty(contactPhoneNumber) &&
                !TextUtils.isEmpty(email) && !TextUtils.isEmpty(firstName) &&
                !TextUtils.isEmpty(lastName) && gender != null &&
                !TextUtils.isEmpty(locality) && !TextUtils.isEmpty(profileId)
    }

    /**
     * Nulls every field except profileId, which keeps its value, so a following checkNotNull
     * returns false.
     */
    fun clearAllFields(){
        birthDate = null
        contactPhoneNumber = null
        email = null
        firstName = null
        lastName = null
        gender = null
        locality = null
        yoUserId = null
        nickName = null
    }

}
