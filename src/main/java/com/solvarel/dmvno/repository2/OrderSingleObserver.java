package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.util.ErrorHandler;
import com.solvarel.dmvno.util.SharedPrefs;

import g.a.e.a_2;

class OrderSingleObserver extends a_2<Order> {

    final PurchaseRepository repository;
    final u liveData;

    OrderSingleObserver(PurchaseRepository repository, u liveData){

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

        liveData.a(order);
    }

    @Override
    public void b() {

    }

    /**
     * A failure passes null and shows a toast. ORDER_ID keeps its previous value.
     */
    @Override
    public void onError(Throwable e) {

        liveData.a(null);
        ErrorHandler.handleErrorWithToast(repository.context8,e,null);
    }
}
