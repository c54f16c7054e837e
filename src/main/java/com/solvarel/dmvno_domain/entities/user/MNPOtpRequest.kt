/*
 * OTP request pairing an action with a Data payload holding a phone.
 */
package com.solvarel.dmvno_domain.entities.user

class MNPOtpRequest {
    var action: String? = null
    var data: Data? = null
}
