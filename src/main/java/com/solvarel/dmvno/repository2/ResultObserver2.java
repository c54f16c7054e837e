package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

/**
 * Serves topUp. A failure shows a toast through repository.context5 but passes nothing to
 * liveData.
 */
class ResultObserver2 extends DisposableObserver<okhttp3.ResponseBody> {

    final OrderRepository2 repository;
    final MutableLiveData liveData;

    ResultObserver2(OrderRepository2 repository, MutableLiveData liveData){

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(okhttp3.ResponseBody response){

        liveData.setValue(response);
    }

    @Override
    public void onError(Throwable e) {

        ErrorHandler.handleErrorWithToast(repository.context5,e,null);
    }

    @Override
    public void onComplete() {

    }
}
