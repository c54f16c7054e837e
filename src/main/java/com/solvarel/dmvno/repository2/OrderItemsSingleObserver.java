package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.util.OrderFinder;
import com.solvarel.dmvno.util.SharedPrefs;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

class OrderItemsSingleObserver extends DisposableSingleObserver<List<Order>> {

    final NumberOrderRepository repository;
    final String orderId;
    final MutableLiveData liveData;

    OrderItemsSingleObserver(NumberOrderRepository repository, String orderId, MutableLiveData liveData){

        this.repository = repository;
        this.liveData = liveData;
        this.orderId = orderId;
    }


    /**
     * ORDER_ID is stored before the list is passed on, so anything reacting to liveData already
     * sees it.
     */
    @Override
    public void onSuccess(List<Order> result) {

        SharedPrefs.setInt(repository.context7, "ORDER_ID", OrderFinder.findOrderId(orderId, result));
        liveData.setValue(result);
    }

    @Override
    public void onError(Throwable e) {
        // A failure passes null and leaves ORDER_ID unchanged.
        liveData.setValue(null);
    }
}
