package com.solvarel.dmvno_domain.exceptions

import app.localization.LocalizedString

/**
 * The backend answered with code 423: no SIM cards are left; description is the server's text.
 */
class SimCardsRunOutException(val description: LocalizedString? = null) : Exception()
