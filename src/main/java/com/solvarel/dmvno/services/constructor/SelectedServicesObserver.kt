/*
 * Splits a checkout event into selected service ids and a phone number and passes both to
 * submitServices; an event returning no content stops before submitting.
 */
package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

internal class SelectedServicesObserver(private val fragment: ServicesConstructorFragment) : Observer<Event<Pair<List<String>, String>>> {
    override fun onChanged(servicesEvent: Event<Pair<List<String>, String>>) {
        val selectedServices = servicesEvent.getContentIfNotHandled() ?: return
        val serviceIds = selectedServices.first
        val phoneNumber = selectedServices.second
        fragment.submitServices(serviceIds, phoneNumber)
    }
}
