package com.solvarel.dmvno_domain.entities.auth

/** How a number signs in: with an SMS code, or with its password. */
enum class AuthMode { OTP, PASSWORD }
