/*
 * Puts an EmptyModel response into a LiveData, or null on error. Unlike the other callbacks, it
 * reports nothing to the user.
 */
package com.solvarel.dmvno.repository2

import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.response.EmptyModel
import io.reactivex.observers.DisposableSingleObserver

class InfoCallback(
    val result: MutableLiveData<EmptyModel>
) : DisposableSingleObserver<EmptyModel>() {

    override fun onSuccess(response: EmptyModel) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
    }
}
