package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.AddressInfo;

import io.reactivex.observers.DisposableObserver;

/**
 * Serves getDeliveryAt. A failure shows nothing and passes no value to liveData.
 */
class BranchObserver extends DisposableObserver<AddressInfo> {

    final BranchRepository repository;
    final MutableLiveData liveData;

    BranchObserver(BranchRepository repository, MutableLiveData liveData){

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(AddressInfo info){

        liveData.setValue(info);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {


    }
}
