package com.solvarel.dmvno.analytics

/**
 * One named value sent with an analytics event.
 */
class EventParam(val name: String, val value: String?)
