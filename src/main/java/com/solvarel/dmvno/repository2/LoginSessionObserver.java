/*
 * Handles the confirmSignUpOtp response from NumberRepository.loadSubscriber. On success it saves
 * both tokens and the session fields to shared preferences, clears the roaming store in Realm and
 * then posts the response. On failure it posts null and shows a toast.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.TokenResponse;
import com.solvarel.dmvno.data.RealmUtils;
import com.solvarel.dmvno.util.ErrorHandler;
import com.solvarel.dmvno.util.SharedPrefs;

import io.reactivex.observers.DisposableObserver;

class LoginSessionObserver extends DisposableObserver<TokenResponse> {
        final NumberRepository repository;
        /**
         * Whatever the caller passed as the second constructor argument; loadSubscriber passes its
         * pass parameter here.
         */
        final String phone;
        final MutableLiveData<TokenResponse> liveData;

        LoginSessionObserver(NumberRepository repository, String username, MutableLiveData<TokenResponse> liveData) {
            this.repository = repository;
            this.phone = username;
            this.liveData = liveData;
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(TokenResponse login) {
            // The steps run in this order: preferences are written, the repository's Realm is
            // fetched, the roaming store is cleared, and only then is the value posted. Anything
            // reacting to the post therefore sees the fresh tokens and an empty roaming store.
            SharedPrefs.saveTokens(repository.context, login.getAccessToken(), login.getRefreshToken());
            SharedPrefs.setString(repository.context, "ENC_LOGIN", login.getEncLogin());
            SharedPrefs.setString(repository.context, "PHONE", phone);
            SharedPrefs.setString(repository.context, "STATE", login.getState());
            repository.getRealm();
            RealmUtils.RoamingStore.clearAll();
            liveData.setValue(login);
        }

        @Override
        public void onError(Throwable e) {
            // Null tells observers that the sign-up confirmation failed.
            liveData.setValue((TokenResponse) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
