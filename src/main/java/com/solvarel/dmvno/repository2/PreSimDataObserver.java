package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.SimInfo;
import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Observer for buyPack (getSimInfoByHash). On failure it emits null and raises a toast tagged
 * "PRE_SIM", the same tag as the other PreSim observers.
 */
class PreSimDataObserver extends a_2<SimInfo> {
        final PreSimRepository repository;
        final u<SimInfo> liveData;

        PreSimDataObserver(PreSimRepository repository, u<SimInfo> liveData) {
            this.repository = repository;
            this.liveData = liveData;
        }

        @Override
        public void b() {

        }

        @Override
        public void onNext(SimInfo simInfo) {
            liveData.a(simInfo);
        }

        @Override
        public void onError(Throwable e) {
            liveData.a((SimInfo) null);
            ErrorHandler.handleErrorWithToast(repository.context, e, "PRE_SIM");
        }
    }
