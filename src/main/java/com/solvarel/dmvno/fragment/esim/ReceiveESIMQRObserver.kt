/*
 * Forwards each eSIM activation response, null included, into the view model's esimQRResponse for
 * the description fragment.
 */
package com.solvarel.dmvno.fragment.esim

import androidx.lifecycle.Observer
import okhttp3.ResponseBody

internal class ReceiveESIMQRObserver(private val viewModel: ESIMDescriptionViewModel) : Observer<ResponseBody> {
    override fun onChanged(response: ResponseBody?) {
        viewModel.esimQRResponse.value =  response
    }
}
