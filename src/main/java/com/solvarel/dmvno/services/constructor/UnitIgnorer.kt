/*
 * Success callback for calls that return Unit; it does nothing.
 */
package com.solvarel.dmvno.services.constructor

internal object UnitIgnorer : (Unit) -> Unit {
    private fun handleUnit(unit: Unit) = Unit

    override fun invoke(p1: Unit) = handleUnit(p1)
}
