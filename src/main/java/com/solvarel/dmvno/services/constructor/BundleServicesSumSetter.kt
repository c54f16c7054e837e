/*
 * Function object that passes an integer unchanged to the fragment's setBundlesSum.
 */
package com.solvarel.dmvno.services.constructor

internal class BundleServicesSumSetter(
    private val fragment: ServicesConstructorFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.setBundlesSum(value)
    }
}
