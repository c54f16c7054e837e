package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

/**
 * Serves addCard. On failure, null goes to liveData, then a toast is shown through
 * repository.context11.
 */
class ServiceObserver extends DisposableObserver<okhttp3.ResponseBody> {

    final ProfileRepository repository;
    final MutableLiveData liveData;

    ServiceObserver(ProfileRepository repository, MutableLiveData liveData) {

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
        ErrorHandler.handleErrorWithToast(repository.context11,e,null);
    }
}
