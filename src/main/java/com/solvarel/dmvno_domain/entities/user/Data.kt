/*
 * Holds a phone number; MNPOtpRequest carries it as its data payload.
 */
package com.solvarel.dmvno_domain.entities.user

class Data {
    var phone: String? = null
}
