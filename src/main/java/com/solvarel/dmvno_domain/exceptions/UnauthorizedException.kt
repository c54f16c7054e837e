package com.solvarel.dmvno_domain.exceptions

import app.localization.LocalizedString

/**
 * The backend answered with code 401: the session is no longer valid.
 */
class UnauthorizedException(val description: LocalizedString? = null) : Exception()
