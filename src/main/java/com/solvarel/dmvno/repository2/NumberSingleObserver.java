/*
 * Delivers the single body returned by the sign-up OTP request in
 * NumberRepository.fetchSelectedNumber. Failure posts null and shows a toast.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

class NumberSingleObserver extends DisposableSingleObserver<okhttp3.ResponseBody> {
        final NumberRepository repository;
        final MutableLiveData<okhttp3.ResponseBody> liveData;

        NumberSingleObserver(NumberRepository repository, MutableLiveData<okhttp3.ResponseBody> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(okhttp3.ResponseBody apiResponse) {
            // A Single calls either this method or onError once, so the LiveData gets one value
            // per request unless the subscription is disposed first.
            liveData.setValue(apiResponse);
        }

        @Override
        public void onError(Throwable e) {
            // Observers must treat null as failure; the error detail goes only to the toast.
            liveData.setValue((okhttp3.ResponseBody) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
