package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.SIMActivation;
import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Observer for checkSimActivation. Unlike the cleanup observer, it leaves stored state alone and
 * emits null on failure.
 */
class SimActivationObserver extends a_2<SIMActivation> {
        final SimActivationRepositoryImpl repository;
        final u<SIMActivation> liveData;

        SimActivationObserver(SimActivationRepositoryImpl repository, u<SIMActivation> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void b() {

        }

        @Override
        public void onNext(SIMActivation simActivation) {
            liveData.a(simActivation);
        }

        @Override
        public void onError(Throwable e) {
            liveData.a((SIMActivation) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
