/*
 * Passes a raw response body into LiveData and posts null on failure, with no toast or logging.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.observers.DisposableObserver;

class StepObserver extends DisposableObserver<okhttp3.ResponseBody> {
        final PlanRepository repository;
        final MutableLiveData<okhttp3.ResponseBody> liveData;

        StepObserver(PlanRepository repository, MutableLiveData<okhttp3.ResponseBody> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(okhttp3.ResponseBody step) {
            // setValue throws unless it is called on the main thread, so the Observable must be
            // observed there before it reaches this observer.
            liveData.setValue(step);
        }

        @Override
        public void onError(Throwable e) {
            // The throwable is dropped, and null is the only sign of failure.
            liveData.setValue((okhttp3.ResponseBody) null);
        }
    }
