package com.solvarel.dmvno.repository2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.PaymentStatus;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Serves getCardStatus. On failure, null goes to liveData, then a snackbar is shown on the view
 * given to that call.
 */
class ViewDetailsSingleObserver extends DisposableSingleObserver<PaymentStatus> {

    final ProfileRepository repository;
    final MutableLiveData liveData;
    final View view;

    ViewDetailsSingleObserver(ProfileRepository repository, MutableLiveData liveData, View view){

        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }


    @Override
    public void onSuccess(PaymentStatus result) {

        liveData.setValue(result);
    }


    @Override
    public void onError(Throwable e) {

        liveData.setValue(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context11,view,e);
    }
}
