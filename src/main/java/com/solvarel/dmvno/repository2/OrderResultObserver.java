/*
 * Relays responses from the rateChat request made by OrderRepository3.activateRoaming into its
 * LiveData. Each onNext overwrites the value, and an error sets null without telling the user.
 */
package com.solvarel.dmvno.repository2;

import okhttp3.ResponseBody;

class OrderResultObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final OrderRepository3 repository;
    final androidx.lifecycle.MutableLiveData liveData;

    OrderResultObserver(OrderRepository3 repository, androidx.lifecycle.MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(ResponseBody apiResponse) {
        liveData.setValue(apiResponse);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        liveData.setValue(null);
    }
}
