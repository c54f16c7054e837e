package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.util.OrderFinder;
import com.solvarel.dmvno.util.SharedPrefs;

import java.util.List;

import g.a.e.b_2;

class OrderItemsSingleObserver extends b_2<List<Order>> {

    final NumberOrderRepository repository;
    final String orderId;
    final u liveData;

    OrderItemsSingleObserver(NumberOrderRepository repository, String orderId, u liveData){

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
        liveData.a(result);
    }

    @Override
    public void onError(Throwable e) {
        // A failure passes null and leaves ORDER_ID unchanged.
        liveData.a(null);
    }
}
