package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.b_2;

/**
 * Single-result observer for PhoneNumberRepository.fetchProfile (checkMnp). Failure posts null and
 * shows a toast.
 */
class BalanceSingleObserver extends b_2<k.U>{

        final PhoneNumberRepository repository;
        final u<k.U> liveData;

        BalanceSingleObserver(PhoneNumberRepository repository, u<k.U> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }


        @Override
        public void onSuccess(k.U balance) {

            liveData.a(balance);

        }

        @Override
        public void onError(Throwable e) {
            liveData.a((k.U) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
