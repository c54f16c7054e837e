/*
 * Response to an OTP request, carrying an action and numeric id.
 */
package com.solvarel.dmvno_domain.entities.user

class OTPResponse {
    var action: String? = null
    var id: Int? = null
}
