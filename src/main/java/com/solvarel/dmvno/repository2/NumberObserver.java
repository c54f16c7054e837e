/*
 * Passes the response of NumberRepository.fetch, the push token registration, into LiveData. When
 * the call fails it posts null and shows a toast.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

class NumberObserver extends DisposableObserver<okhttp3.ResponseBody> {
        final NumberRepository repository;
        final MutableLiveData<okhttp3.ResponseBody> liveData;

        NumberObserver(NumberRepository repository, MutableLiveData<okhttp3.ResponseBody> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        /**
         * Nothing is left to do on completion, because onNext has already posted.
         */
        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(okhttp3.ResponseBody apiResponse) {
            // Called on the main thread through the repository's observeOn, which setValue
            // requires.
            liveData.setValue(apiResponse);
        }

        @Override
        public void onError(Throwable e) {
            // Null is the only failure sign observers get; the details go to the toast.
            liveData.setValue((okhttp3.ResponseBody)null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
