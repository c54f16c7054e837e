package com.solvarel.dmvno.repository2;

import k.U;

class OrderResultObserver extends g.a.e.a_2<U> {

    final OrderRepository3 repository;
    final androidx.lifecycle.u liveData;

    OrderResultObserver(OrderRepository3 repository, androidx.lifecycle.u liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(U apiResponse) {
        liveData.a(apiResponse);
    }

    @Override
    public void b() {
        // Same as OrderCompletionObserver: b and onError both pass null, so null alone cannot tell
        // them apart.
        liveData.a(null);
    }

    @Override
    public void onError(Throwable e) {
        liveData.a(null);
    }
}
