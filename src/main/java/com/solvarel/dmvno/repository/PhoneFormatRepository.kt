/*
 * Declares a lookup of the PhoneFormat list that takes no arguments.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.phone_format.PhoneFormat

interface PhoneFormatRepository {
    fun getPhoneFormats(): LiveData<List<PhoneFormat>>
}
