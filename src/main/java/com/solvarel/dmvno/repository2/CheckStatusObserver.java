package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Observer for SimCheckRepository.placeOrder. On failure it emits null, so consumers must read
 * null as an error.
 */
class CheckStatusObserver extends a_2<k.U> {
        final SimCheckRepository repository;
        final u<k.U> liveData;

        CheckStatusObserver(SimCheckRepository repository, u<k.U> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void b() {

        }

        @Override
        public void onNext(k.U simOrder) {
            liveData.a(simOrder);
        }

        @Override
        public void onError(Throwable e) {
            liveData.a((k.U) null);
            // The toast uses the repository's context and passes no tag.
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
