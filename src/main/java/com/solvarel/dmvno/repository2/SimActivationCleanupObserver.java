/*
 * Handles the activateSim response. On success it clears the app-wide token, runs a Realm
 * transaction through RealmUtils and then posts the activation. On failure it only shows a toast.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.DMVNOApp;
import com.solvarel.dmvno.data.RealmUtils;
import com.solvarel.dmvno.model.SIMActivation;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

class SimActivationCleanupObserver extends DisposableObserver<SIMActivation> {
        final SimActivationRepositoryImpl repository;
        final MutableLiveData<SIMActivation> liveData;

        SimActivationCleanupObserver(SimActivationRepositoryImpl repository, MutableLiveData<SIMActivation> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(SIMActivation simActivation) {
            // The token is cleared first, then the Realm transaction runs, and then the value is
            // posted, so observers see the cleared state when they react.
            DMVNOApp.Companion.getInstance().setToken((String) null);
            RealmUtils.runTransaction(repository.getRealm());
            liveData.setValue(simActivation);
        }

        @Override
        public void onError(Throwable e) {
            // No value is posted here, so observers of the LiveData receive nothing on failure;
            // the toast is the only report.
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
