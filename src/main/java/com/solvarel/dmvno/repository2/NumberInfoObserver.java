/*
 * Passes the single Order response for NumberInfoRepository.getHistory into its LiveData, or null
 * on any error, with no message shown to the user.
 */
package com.solvarel.dmvno.repository2;

import com.solvarel.dmvno.model.response.Order;

class NumberInfoObserver extends io.reactivex.observers.DisposableSingleObserver<Order> {

    final NumberInfoRepository repository;
    final androidx.lifecycle.MutableLiveData liveData;

    NumberInfoObserver(NumberInfoRepository repository, androidx.lifecycle.MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Order order) {
        liveData.setValue(order);
    }

    @Override
    public void onError(Throwable e) {
        liveData.setValue(null);
    }

}
