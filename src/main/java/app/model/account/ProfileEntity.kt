package app.model.account

import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import com.solvarel.dmvno_domain.entities.user.ProfileGender

/**
 * The account's profile as the server sends it: the personal info, the public avatar and
 * wallpaper, and the user type (TELCO with a line of its own, FAN without).
 */
class ProfileEntity {
    var profileId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthDate: String? = null
    var gender: ProfileGender? = null
    var locality: String? = null
    var email: String? = null
    var contactPhoneNumber: String? = null
    var nickName: String? = null
    var avatar: String? = null
    var wallpaper: String? = null
    var userType: String? = null
    var phone: String? = null
    var isPasswordSet: Boolean? = null

    fun toPersonalInfo() = FanProfilePersonalInfo(birthDate, contactPhoneNumber, email, firstName, lastName, gender,
            locality, profileId, nickName = nickName)
}

/** Whether the number signs in with a password. */
class PasswordState {
    var isPasswordSet: Boolean? = null
}

/** A pending account deletion: the date it takes effect and the days it waits. */
class DeletionEntity {
    var deleteAt: String? = null
    var days: Int? = null
    var reason: String? = null
}
