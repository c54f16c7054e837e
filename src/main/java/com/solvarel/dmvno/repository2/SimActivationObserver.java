/*
 * Delivers the SIMActivation from SimActivationRepositoryImpl.checkSimActivation, the
 * getActivation call, into LiveData. On failure it posts null and shows a toast.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.SIMActivation;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

class SimActivationObserver extends DisposableObserver<SIMActivation> {
        final SimActivationRepositoryImpl repository;
        final MutableLiveData<SIMActivation> liveData;

        SimActivationObserver(SimActivationRepositoryImpl repository, MutableLiveData<SIMActivation> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(SIMActivation simActivation) {
            // Runs on the main thread through the repository's observeOn, as setValue requires.
            // Nothing besides the LiveData changes.
            liveData.setValue(simActivation);
        }

        @Override
        public void onError(Throwable e) {
            // Unlike SimActivationCleanupObserver, this observer posts null on failure, so
            // observers can detect it.
            liveData.setValue((SIMActivation) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
