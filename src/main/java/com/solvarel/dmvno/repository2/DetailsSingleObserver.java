package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.PaymentStatus;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Serves removeCard. On failure, null goes to liveData and a toast is shown, since there is no
 * view for a snackbar.
 */
class DetailsSingleObserver extends DisposableSingleObserver<PaymentStatus> {

    final ProfileRepository repository;
    final MutableLiveData liveData;

    DetailsSingleObserver(ProfileRepository repository, MutableLiveData liveData) {

        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(PaymentStatus result) {

        liveData.setValue(result);
    }


    @Override
    public void onError(Throwable e) {

        liveData.setValue(null);
        ErrorHandler.handleErrorWithToast(repository.context11,e,null);
    }
}
