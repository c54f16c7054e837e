/*
 * Delivers the IdHolder from NumberRepository.fetchProfile, the requestSmsVerification call, into
 * LiveData. On failure it posts null and shows a toast.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.IdHolder;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

class ProfileObserver extends DisposableObserver<IdHolder> {
        final NumberRepository repository;
        final MutableLiveData<IdHolder> liveData;

        ProfileObserver(NumberRepository repository, MutableLiveData<IdHolder> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        /**
         * Empty because onNext has already posted the value.
         */
        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(IdHolder idHolder) {
            // If the source emitted more than once, each value would replace the one before it in
            // the LiveData.
            liveData.setValue(idHolder);
        }

        @Override
        public void onError(Throwable e) {
            // Observers must check for null to detect failure.
            liveData.setValue((IdHolder) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
