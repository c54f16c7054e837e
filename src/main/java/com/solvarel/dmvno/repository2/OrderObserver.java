package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

/**
 * Serves changeSubscription. On failure, null is passed to liveData before a toast is shown
 * through repository.context8.
 */
class OrderObserver extends DisposableObserver<okhttp3.ResponseBody> {

    final PurchaseRepository repository;
    final MutableLiveData liveData;

    OrderObserver(PurchaseRepository repository, MutableLiveData liveData){

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(okhttp3.ResponseBody response){
        liveData.setValue(response);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

        liveData.setValue(null);
        ErrorHandler.handleErrorWithToast(repository.context8,e,null);
    }
}
