package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.city.Region;

import java.util.List;

import g.a.e.b_2;

/**
 * Serves getRegions. The region list is passed on, and a failure passes null without any message.
 */
class RegionsSingleObserver extends b_2<List<Region>> {

    final BranchRepository repository;
    final u liveData;

    RegionsSingleObserver(BranchRepository repository, u liveData){

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(List<Region> result){

        liveData.a(result);
    }

    @Override
    public void onError(Throwable e){

        liveData.a(null);
    }
}
