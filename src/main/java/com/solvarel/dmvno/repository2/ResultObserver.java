package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.DescriptionOnly;
import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Observer for fetchResult (putCancel). It emits the DescriptionOnly, or null and a toast on
 * failure.
 */
class ResultObserver extends a_2<DescriptionOnly> {
        final NumberRepository repository;
        final u<DescriptionOnly> liveData;

        ResultObserver(NumberRepository repository, u<DescriptionOnly> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void b() {

        }

        @Override
        public void onNext(DescriptionOnly descriptionOnly) {
            liveData.a(descriptionOnly);
        }

        @Override
        public void onError(Throwable e) {
            liveData.a((DescriptionOnly) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
