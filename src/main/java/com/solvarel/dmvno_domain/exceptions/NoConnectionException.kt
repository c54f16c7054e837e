package com.solvarel.dmvno_domain.exceptions

/**
 * The backend could not be reached (unknown host or timeout).
 */
class NoConnectionException : Exception()
