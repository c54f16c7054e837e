package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Observer for activateSim. On failure it only shows a toast and emits nothing, so callers waiting
 * on the LiveData see no change.
 */
class SimStatusObserver extends a_2<k.U> {
        final SimActivationRepositoryImpl repository;
        final u<k.U> liveData;


        SimStatusObserver(SimActivationRepositoryImpl repository, u<k.U> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void b() {

        }

        @Override
        public void onNext(k.U apiResponse) {
            liveData.a(apiResponse);
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
