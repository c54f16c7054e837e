package com.solvarel.dmvno.repository2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.PaymentLink;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

/**
 * Serves getPaymentInfoDetailed. On failure, null goes to liveData, then a snackbar is shown on
 * the view passed to that call.
 */
class PlanObserver extends DisposableObserver<PaymentLink> {

    final ProfileRepository repository;
    final MutableLiveData liveData;
    final View view;

    PlanObserver(ProfileRepository repository, MutableLiveData liveData, View view){

        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onNext(PaymentLink link){
        liveData.setValue(link);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e){

        liveData.setValue(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context11,view,e);
    }
}
