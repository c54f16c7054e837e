package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Serves topUp. A failure shows a toast through repository.context5 but passes nothing to
 * liveData.
 */
class ResultObserver2 extends a_2<k.U> {

    final OrderRepository2 repository;
    final u liveData;

    ResultObserver2(OrderRepository2 repository, u liveData){

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(k.U response){

        liveData.a(response);
    }

    @Override
    public void onError(Throwable e) {

        ErrorHandler.handleErrorWithToast(repository.context5,e,null);
    }

    @Override
    public void b() {

    }
}
