/*
 * Forwards the SimInfo from PreSimRepository.getPackWithId, the scanSim call, into LiveData. On
 * failure it posts null and shows a toast tagged PRE_SIM through the repository's context.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.SimInfo;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

class PreSimRetryObserver extends DisposableObserver<SimInfo> {
        final PreSimRepository repository;
        final MutableLiveData<SimInfo> liveData;

        PreSimRetryObserver(PreSimRepository repository, MutableLiveData<SimInfo> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(SimInfo simInfo) {
            // Runs on the main thread because the repository observes there, as setValue requires.
            liveData.setValue(simInfo);
        }

        @Override
        public void onError(Throwable e) {
            // Null is the failure signal. The PRE_SIM string goes in as the third argument, where
            // most observers here pass null.
            liveData.setValue((SimInfo) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, "PRE_SIM");
        }
    }
