package com.solvarel.dmvno.repository2;

import com.solvarel.dmvno.model.response.Order;

/**
 * Gives the order to liveData; any error becomes null, with no message shown.
 */
class NumberInfoObserver extends g.a.e.b_2<Order> {

    final NumberInfoRepository repository;
    final androidx.lifecycle.u liveData;

    NumberInfoObserver(NumberInfoRepository repository, androidx.lifecycle.u liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Order order) {
        liveData.a(order);
    }

    @Override
    public void onError(Throwable e) {
        liveData.a(null);
    }

}
