package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.AddressInfo;

import g.a.e.a_2;

/**
 * Serves getDeliveryAt. A failure shows nothing and passes no value to liveData.
 */
class BranchObserver extends a_2<AddressInfo> {

    final BranchRepository repository;
    final u liveData;

    BranchObserver(BranchRepository repository, u liveData){

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(AddressInfo info){

        liveData.a(info);
    }

    @Override
    public void b() {

    }

    @Override
    public void onError(Throwable e) {


    }
}
