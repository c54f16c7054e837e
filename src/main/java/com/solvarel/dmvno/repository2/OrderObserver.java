package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Serves changeSubscription. On failure, null is passed to liveData before a toast is shown
 * through repository.context8.
 */
class OrderObserver extends a_2<k.U> {

    final PurchaseRepository repository;
    final u liveData;

    OrderObserver(PurchaseRepository repository, u liveData){

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(k.U response){
        liveData.a(response);
    }

    @Override
    public void b() {

    }

    @Override
    public void onError(Throwable e) {

        liveData.a(null);
        ErrorHandler.handleErrorWithToast(repository.context8,e,null);
    }
}
