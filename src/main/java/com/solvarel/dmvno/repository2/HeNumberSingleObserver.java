package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.SharedPrefs;

import g.a.e.b_2;

/**
 * Observer for getOfferTitle (getMyNumber). The number is saved under "HE_NUMBER" before it is
 * emitted.
 */
class HeNumberSingleObserver extends b_2<String> {
        final OfferRepositoryImpl repository;
        final u<String> liveData;

        HeNumberSingleObserver(OfferRepositoryImpl repository, u<String> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void onSuccess(String s) {
            SharedPrefs.setString(repository.context, "HE_NUMBER", s);
            liveData.a(s);
        }

        @Override
        public void onError(Throwable e) {
            // Failure posts null with no toast or error handling.
            liveData.a((String) null);
        }
    }
