/*
 * Observer for EsimRepositoryImpl2.checkEsimRequest. It posts the DescriptionOnly reply, or on
 * error posts null and shows a toast with the repository's context. Completion needs no action
 * because onNext has already set the value.
 */
package com.solvarel.dmvno.repository2

import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.response.DescriptionOnly
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableObserver

class RecipientObserver(
        private val repository: EsimRepositoryImpl2,
        private val result: MutableLiveData<DescriptionOnly>
) : DisposableObserver<DescriptionOnly>() {

    override fun onNext(response: DescriptionOnly) {
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
        ErrorHandler.handleErrorWithToast(repository.context, e, null)
    }

    override fun onComplete() {}

}
