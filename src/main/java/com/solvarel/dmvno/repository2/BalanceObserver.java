package com.solvarel.dmvno.repository2;

import android.view.View;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Serves payBill. On failure, null goes to liveData first, then a snackbar is shown on the view
 * passed to payBill.
 */
class BalanceObserver extends a_2<k.U> {

    final ProfileRepository repository;
    final u liveData;
    final View view;

    BalanceObserver(ProfileRepository repository, u liveData, View view) {

        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onNext(k.U response) {

        liveData.a(response);
    }

    @Override
    public void onError(Throwable e) {

        liveData.a(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context11,view,e);
    }

    @Override
    public void b() {

    }
}
