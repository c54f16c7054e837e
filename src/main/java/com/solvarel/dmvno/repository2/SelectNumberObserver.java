/*
 * Handles the OTP confirmation from NumberRepository.selectNumber. On success it stores the chosen
 * number under SELECTED_NUMBER and posts the response body. On failure it posts null and shows a
 * toast.
 */
package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;
import com.solvarel.dmvno.util.SharedPrefs;

import io.reactivex.observers.DisposableObserver;

class SelectNumberObserver extends DisposableObserver<okhttp3.ResponseBody> {
        final NumberRepository repository;
        /**
         * The number the caller chose. It is not part of the request and is saved here only after
         * success.
         */
        final String number;
        final MutableLiveData<okhttp3.ResponseBody> liveData;

        SelectNumberObserver(NumberRepository repository, String number, MutableLiveData<okhttp3.ResponseBody> liveData) {
            this.repository = repository;
            this.number = number;
            this.liveData = liveData;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(okhttp3.ResponseBody apiResponse) {
            // Written before setValue, so observers reacting to the post already find
            // SELECTED_NUMBER set. A failed confirmation leaves any earlier SELECTED_NUMBER in
            // place.
            SharedPrefs.setString(repository.context, "SELECTED_NUMBER", number);
            liveData.setValue(apiResponse);
        }

        @Override
        public void onError(Throwable e) {
            // Null marks failure for observers.
            liveData.setValue((okhttp3.ResponseBody) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, null);
        }
    }
