/*
 * Holds a single mutable password value, which is null until set.
 */
package com.solvarel.dmvno_domain.entities.auth

class PasswordWrapper() {

    var passwordValue: String? = null
}
