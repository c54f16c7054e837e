/*
 * Handles the refreshAuth response from OfferRepositoryImpl.fetchOffers. On success it saves the
 * phone and the session fields to shared preferences and posts the response. On failure it posts a
 * LoginResponse that wraps the throwable and reports the error without a toast.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.LoginResponse;
import com.solvarel.dmvno.util.ErrorHandler;
import com.solvarel.dmvno.util.SharedPrefs;

import io.reactivex.observers.DisposableObserver;

class LoginObserver extends DisposableObserver<LoginResponse> {
        final OfferRepositoryImpl repository;
        /**
         * The phone given at construction, not a value from the response; this is what gets stored
         * under PHONE.
         */
        final String phone;
        final MutableLiveData<LoginResponse> liveData;

        LoginObserver(OfferRepositoryImpl repository, String username, MutableLiveData<LoginResponse> liveData) {
            this.repository = repository;
            this.phone = username;
            this.liveData = liveData;
        }


        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(LoginResponse loginResponse) {
            // All four keys are written before setValue, so any observer that reads them from
            // preferences already sees this login.
            SharedPrefs.setString(repository.context, "PHONE", phone);
            SharedPrefs.setString(repository.context, "ACCESS_TOKEN", loginResponse.getAccessToken());
            SharedPrefs.setString(repository.context, "ENC_LOGIN", loginResponse.getEncLogin());
            SharedPrefs.setString(repository.context, "STATE", loginResponse.getState());
            liveData.setValue(loginResponse);
        }

        @Override
        public void onError(Throwable e) {
            // Unlike most observers here, failure is not posted as null. Observers get a non-null
            // LoginResponse built from the error, so they must inspect it rather than test for
            // null.
            liveData.setValue(new LoginResponse(e));
            // handleErrorSilently is used, so no toast is shown.
            ErrorHandler.handleErrorSilently(repository.context, e);
        }
    }
