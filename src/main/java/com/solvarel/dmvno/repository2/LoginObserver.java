package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.LoginResponse;
import com.solvarel.dmvno.util.ErrorHandler;
import com.solvarel.dmvno.util.SharedPrefs;

import g.a.e.a_2;

/**
 * Observer for fetchOffers (refreshAuth). phone is the number the caller passed, stored exactly as
 * given.
 */
class LoginObserver extends a_2<LoginResponse> {
        final OfferRepositoryImpl repository;
        final String phone;
        final u<LoginResponse> liveData;

        LoginObserver(OfferRepositoryImpl repository, String username, u<LoginResponse> liveData) {
            this.repository = repository;
            this.phone = username;
            this.liveData = liveData;
        }


        @Override
        public void b() {

        }

        @Override
        public void onNext(LoginResponse loginResponse) {
            // Prefs are written before the emit, so observers that read them see the new session.
            SharedPrefs.setString(repository.context, "PHONE", phone);
            SharedPrefs.setString(repository.context, "ACCESS_TOKEN", loginResponse.getAccessToken());
            SharedPrefs.setString(repository.context, "ENC_LOGIN", loginResponse.getEncLogin());
            SharedPrefs.setString(repository.context, "STATE", loginResponse.getState());
            liveData.a(loginResponse);
        }

        @Override
        public void onError(Throwable e) {
            // Errors are wrapped in a LoginResponse and handled silently, with no toast.
            liveData.a(new LoginResponse(e));
            ErrorHandler.handleErrorSilently(repository.context, e);
        }
    }
