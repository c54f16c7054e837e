/*
 * Click handler that passes the country fixed at bind time, possibly null, to the supplied
 * callback.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import com.solvarel.dmvno.model.roaming.Country

internal class CountryItemClickListener(
    private val listener: CountryAdapter.CountryClickListener,
    private val country: Country?
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onCountryClick(country)
    }
}
