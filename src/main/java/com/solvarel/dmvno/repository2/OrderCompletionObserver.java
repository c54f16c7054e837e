package com.solvarel.dmvno.repository2;

import k.U;

class OrderCompletionObserver extends g.a.e.a_2<U> {

    final OrderRepository3 repository;
    final androidx.lifecycle.u liveData;

    OrderCompletionObserver(OrderRepository3 repository, androidx.lifecycle.u liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(U apiResponse) {
        liveData.a(apiResponse);
    }

    @Override
    public void b() {
        // b passes null just as onError does, so a null in liveData does not say which of the two
        // ran.
        liveData.a(null);
    }

    @Override
    public void onError(Throwable e) {
        liveData.a(null);
    }
}
