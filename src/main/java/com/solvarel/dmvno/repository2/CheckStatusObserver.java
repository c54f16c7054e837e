/*
 * Receives the response of SimCheckRepository.placeOrder and forwards it into LiveData. On failure
 * it posts null and shows a toast through the repository's context.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

class CheckStatusObserver extends DisposableObserver<okhttp3.ResponseBody> {
        final SimCheckRepository repository;
        final MutableLiveData<okhttp3.ResponseBody> liveData;

        CheckStatusObserver(SimCheckRepository repository, MutableLiveData<okhttp3.ResponseBody> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        /**
         * Completion adds nothing, because onNext has already posted the value.
         */
        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(okhttp3.ResponseBody simOrder) {
            // Runs on the main thread because the repository observes there, as setValue requires.
            liveData.setValue(simOrder);
        }

        @Override
        public void onError(Throwable e) {
            // Null marks failure for observers; the details go only to the toast.
            liveData.setValue((okhttp3.ResponseBody) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
