package com.solvarel.dmvno.fragment.esim

import androidx.lifecycle.Observer
import k.U

/**
 * Copies every emission, null included, into esimQRResponse.
 */
internal class ReceiveESIMQRObserver(private val viewModel: ESIMDescriptionViewModel) : Observer<U> {
    override fun onChanged(response: U?) {
        viewModel.esimQRResponse.value =  response
    }
}
