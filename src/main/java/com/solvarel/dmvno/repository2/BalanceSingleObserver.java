/*
 * Delivers the single response body of the repository's checkMnp call into LiveData. On failure it
 * posts null and shows a toast, so observers treat null as the error signal.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

class BalanceSingleObserver extends DisposableSingleObserver<okhttp3.ResponseBody>{

        final PhoneNumberRepository repository;
        final MutableLiveData<okhttp3.ResponseBody> liveData;

        BalanceSingleObserver(PhoneNumberRepository repository, MutableLiveData<okhttp3.ResponseBody> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }


        @Override
        public void onSuccess(okhttp3.ResponseBody balance) {

            // A Single ends after this one call, so the LiveData receives at most one value per
            // request.
            liveData.setValue(balance);

        }

        @Override
        public void onError(Throwable e) {
            // Null is the only failure sign observers get. The error detail goes to the toast
            // through the repository's context, with no extra tag.
            liveData.setValue((okhttp3.ResponseBody) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
