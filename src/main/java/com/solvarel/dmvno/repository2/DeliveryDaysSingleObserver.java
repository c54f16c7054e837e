package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.delivery_info.DeliveryDay;

import java.util.List;

import g.a.e.b_2;

/**
 * Serves getDeliveryDays. A failure shows nothing and leaves liveData without a value, not even
 * null.
 */
class DeliveryDaysSingleObserver extends b_2<List<DeliveryDay>> {

    final BranchRepository repository;
    final u liveData;

    DeliveryDaysSingleObserver(BranchRepository repository, u liveData){

        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(List<DeliveryDay> result){

        liveData.a(result);
    }

    @Override
    public void onError(Throwable e){

    }
}
