package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.PaymentStatus;
import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.b_2;

/**
 * Serves removeCard. On failure, null goes to liveData and a toast is shown, since there is no
 * view for a snackbar.
 */
class DetailsSingleObserver extends b_2<PaymentStatus> {

    final ProfileRepository repository;
    final u liveData;

    DetailsSingleObserver(ProfileRepository repository, u liveData) {

        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(PaymentStatus result) {

        liveData.a(result);
    }


    @Override
    public void onError(Throwable e) {

        liveData.a(null);
        ErrorHandler.handleErrorWithToast(repository.context11,e,null);
    }
}
