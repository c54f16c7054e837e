package com.solvarel.dmvno.repository2;

import android.view.View;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.PaymentLink;
import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Serves getPaymentInfo. On failure, null goes to liveData, then a snackbar is shown on the view
 * passed to that call.
 */
class PlanSingleObserver extends a_2<PaymentLink> {

    final ProfileRepository repository;
    final u liveData;
    final View view;

    PlanSingleObserver(ProfileRepository repository, u liveData, View view){
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;

    }

    @Override
    public void onNext(PaymentLink link){

        liveData.a(link);
    }

    @Override
    public void b() {

    }

    @Override
    public void onError(Throwable e){

        liveData.a(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context11,view,e);
    }
}
