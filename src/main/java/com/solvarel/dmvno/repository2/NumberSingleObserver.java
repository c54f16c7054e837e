package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.b_2;

/**
 * Single-result observer for fetchSelectedNumber. A failure posts null and shows a toast with the
 * repository's context.
 */
class NumberSingleObserver extends b_2<k.U> {
        final NumberRepository repository;
        final u<k.U> liveData;

        NumberSingleObserver(NumberRepository repository, u<k.U> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(k.U apiResponse) {
            liveData.a(apiResponse);
        }

        @Override
        public void onError(Throwable e) {
            liveData.a((k.U) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
