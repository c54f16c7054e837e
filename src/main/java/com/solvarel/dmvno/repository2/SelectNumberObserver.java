package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;
import com.solvarel.dmvno.util.SharedPrefs;

import g.a.e.a_2;

/**
 * Observer for selectNumber. The chosen number is stored only after a successful response.
 */
class SelectNumberObserver extends a_2<k.U> {
        final NumberRepository repository;
        final String number;
        final u<k.U> liveData;

        SelectNumberObserver(NumberRepository repository, String number, u<k.U> liveData) {
            this.repository = repository;
            this.number = number;
            this.liveData = liveData;
        }

        @Override
        public void b() {
        }

        @Override
        public void onNext(k.U apiResponse) {
            // The number is stored before the emit, so observers can read "SELECTED_NUMBER"
            // straight away.
            SharedPrefs.setString(repository.context, "SELECTED_NUMBER", number);
            liveData.a(apiResponse);
        }

        @Override
        public void onError(Throwable e) {
            liveData.a((k.U) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
