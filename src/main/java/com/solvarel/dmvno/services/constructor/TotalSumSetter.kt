package com.solvarel.dmvno.services.constructor

/**
 * Function object that forwards an integer to the fragment's setTotalSum as is.
 */
internal class TotalSumSetter(
    private val fragment: ServicesConstructorFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.setTotalSum(value)
    }
}
