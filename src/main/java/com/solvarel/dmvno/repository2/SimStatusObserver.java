/*
 * Delivers the body returned by finishRegistration into LiveData. Failure shows a toast and posts
 * no value.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

class SimStatusObserver extends DisposableObserver<okhttp3.ResponseBody> {
        final SimActivationRepositoryImpl repository;
        final MutableLiveData<okhttp3.ResponseBody> liveData;


        SimStatusObserver(SimActivationRepositoryImpl repository, MutableLiveData<okhttp3.ResponseBody> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(okhttp3.ResponseBody apiResponse) {
            // The main thread comes from the repository's observeOn, as setValue requires.
            liveData.setValue(apiResponse);
        }

        @Override
        public void onError(Throwable e) {
            // Nothing is posted, so the LiveData stays empty after a failure, and a caller waiting
            // for null to detect the error never sees it.
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
