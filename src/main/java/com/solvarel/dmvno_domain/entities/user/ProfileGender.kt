/*
 * Gender values for a fan profile; checkNotNull requires one set.
 */
package com.solvarel.dmvno_domain.entities.user

enum class ProfileGender {
    M, // Male
    F // Female
}
