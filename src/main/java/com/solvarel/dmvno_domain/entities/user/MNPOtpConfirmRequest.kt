/*
 * OTP confirmation request carrying an action, numeric id and entered code.
 */
package com.solvarel.dmvno_domain.entities.user

class MNPOtpConfirmRequest {
    var action: String? = null
    var id: Int? = null
    var otp: String? = null
}
