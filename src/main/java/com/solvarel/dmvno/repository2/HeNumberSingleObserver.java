/*
 * Receives the number returned by getMyNumber, stores it in shared preferences under HE_NUMBER and
 * posts it. Failures post null, with no toast or logging.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.SharedPrefs;

import io.reactivex.observers.DisposableSingleObserver;

class HeNumberSingleObserver extends DisposableSingleObserver<String> {
        final OfferRepositoryImpl repository;
        final MutableLiveData<String> liveData;

        HeNumberSingleObserver(OfferRepositoryImpl repository, MutableLiveData<String> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(String s) {
            // Stored before posting, so an observer that reads HE_NUMBER from preferences already
            // sees the new value.
            SharedPrefs.setString(repository.context, "HE_NUMBER", s);
            liveData.setValue(s);
        }

        @Override
        public void onError(Throwable e) {
            // No error handler is called, so the user sees nothing and only the null value signals
            // failure.
            liveData.setValue((String) null);
        }
    }
