package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.IdHolder;
import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Observer for NumberRepository.fetchProfile. It emits the IdHolder, or null and a toast on
 * failure.
 */
class ProfileObserver extends a_2<IdHolder> {
        final NumberRepository repository;
        final u<IdHolder> liveData;

        ProfileObserver(NumberRepository repository, u<IdHolder> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void b() {
        }

        @Override
        public void onNext(IdHolder idHolder) {
            liveData.a(idHolder);
        }

        @Override
        public void onError(Throwable e) {
            liveData.a((IdHolder) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
