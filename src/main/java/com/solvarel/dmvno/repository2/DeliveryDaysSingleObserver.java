package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.delivery_info.DeliveryDay;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Serves getDeliveryDays. A failure shows nothing and leaves liveData without a value, not even
 * null.
 */
class DeliveryDaysSingleObserver extends DisposableSingleObserver<List<DeliveryDay>> {

    final BranchRepository repository;
    final MutableLiveData liveData;

    DeliveryDaysSingleObserver(BranchRepository repository, MutableLiveData liveData){

        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(List<DeliveryDay> result){

        liveData.setValue(result);
    }

    @Override
    public void onError(Throwable e){

    }
}
