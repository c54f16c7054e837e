package com.solvarel.dmvno_domain.exceptions

import app.localization.LocalizedString

/**
 * An error reply from the backend; description is the server's text when the reply carried one.
 */
class BackendException(val description: LocalizedString? = null) : Exception()
