package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.util.ErrorHandler;
import com.solvarel.dmvno.util.SharedPrefs;

import io.reactivex.observers.DisposableObserver;

class OrderSingleObserver extends DisposableObserver<Order> {

    final PurchaseRepository repository;
    final MutableLiveData liveData;

    OrderSingleObserver(PurchaseRepository repository, MutableLiveData liveData){

        this.repository = repository;
        this.liveData = liveData;
    }


    /**
     * ORDER_ID is saved before the order is passed on, so liveData observers find it already
     * stored.
     */
    @Override
    public void onNext(Order order){

        SharedPrefs.setInt(repository.context8, "ORDER_ID", order.getId());

        liveData.setValue(order);
    }

    @Override
    public void onComplete() {

    }

    /**
     * A failure passes null and shows a toast. ORDER_ID keeps its previous value.
     */
    @Override
    public void onError(Throwable e) {

        liveData.setValue(null);
        ErrorHandler.handleErrorWithToast(repository.context8,e,null);
    }
}
