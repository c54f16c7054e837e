package com.solvarel.dmvno.repository2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

/**
 * Serves payBill. On failure, null goes to liveData first, then a snackbar is shown on the view
 * passed to payBill.
 */
class BalanceObserver extends DisposableObserver<okhttp3.ResponseBody> {

    final ProfileRepository repository;
    final MutableLiveData liveData;
    final View view;

    BalanceObserver(ProfileRepository repository, MutableLiveData liveData, View view) {

        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {

        liveData.setValue(response);
    }

    @Override
    public void onError(Throwable e) {

        liveData.setValue(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context11,view,e);
    }

    @Override
    public void onComplete() {

    }
}
