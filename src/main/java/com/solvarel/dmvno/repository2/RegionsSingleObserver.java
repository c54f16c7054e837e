package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.city.Region;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Serves getRegions. The region list is passed on, and a failure passes null without any message.
 */
class RegionsSingleObserver extends DisposableSingleObserver<List<Region>> {

    final BranchRepository repository;
    final MutableLiveData liveData;

    RegionsSingleObserver(BranchRepository repository, MutableLiveData liveData){

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(List<Region> result){

        liveData.setValue(result);
    }

    @Override
    public void onError(Throwable e){

        liveData.setValue(null);
    }
}
