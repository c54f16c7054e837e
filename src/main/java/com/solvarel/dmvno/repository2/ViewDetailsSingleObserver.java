package com.solvarel.dmvno.repository2;

import android.view.View;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.PaymentStatus;
import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.b_2;

/**
 * Serves getCardStatus. On failure, null goes to liveData, then a snackbar is shown on the view
 * given to that call.
 */
class ViewDetailsSingleObserver extends b_2<PaymentStatus> {

    final ProfileRepository repository;
    final u liveData;
    final View view;

    ViewDetailsSingleObserver(ProfileRepository repository, u liveData, View view){

        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }


    @Override
    public void onSuccess(PaymentStatus result) {

        liveData.a(result);
    }


    @Override
    public void onError(Throwable e) {

        liveData.a(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context11,view,e);
    }
}
