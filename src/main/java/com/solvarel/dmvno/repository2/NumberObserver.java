package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Observer for NumberRepository.fetch (registerPushToken). It emits the response, or null and a
 * toast on failure.
 */
class NumberObserver extends a_2<k.U> {
        final NumberRepository repository;
        final u<k.U> liveData;

        NumberObserver(NumberRepository repository, u<k.U> liveData) {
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
            liveData.a((k.U)null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
