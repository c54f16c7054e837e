package com.solvarel.dmvno_domain.profile

/** One part of the profile to fill in (name, birth date, gender, city, e-mail, contact phone) and whether it is filled. */
data class CompleteProfileCategory(val type: Type, val completed: Boolean) {

    enum class Type { NAME, BIRTH_DATE, GENDER, CITY, EMAIL, PHONE }
}
