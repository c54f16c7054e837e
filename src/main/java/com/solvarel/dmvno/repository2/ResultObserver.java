/*
 * Delivers the DescriptionOnly answer of NumberRepository.fetchResult, the putCancel call, into
 * LiveData. On failure it posts null and shows a toast through the repository's context.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.DescriptionOnly;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

class ResultObserver extends DisposableObserver<DescriptionOnly> {
        final NumberRepository repository;
        final MutableLiveData<DescriptionOnly> liveData;

        ResultObserver(NumberRepository repository, MutableLiveData<DescriptionOnly> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(DescriptionOnly descriptionOnly) {
            // The main thread is guaranteed by the repository's observeOn, which setValue needs.
            liveData.setValue(descriptionOnly);
        }

        @Override
        public void onError(Throwable e) {
            // Null tells observers the cancel request failed; the error detail goes only to the
            // toast.
            liveData.setValue((DescriptionOnly) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
