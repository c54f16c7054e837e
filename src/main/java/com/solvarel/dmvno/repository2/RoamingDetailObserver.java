package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.data.RoamingStore;
import com.solvarel.dmvno.util.ErrorHandler;

class RoamingDetailObserver extends g.a.e.b_2<RoamingZone> {

    final RoamingCountryRepository repository;
    final androidx.lifecycle.u liveData;
    final View view;

    RoamingDetailObserver(RoamingCountryRepository repository, androidx.lifecycle.u liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onSuccess(RoamingZone roamingZone) {
        // The store is cleared and then refilled, so it holds only this zone; liveData gets the
        // zone after it is stored.
        RoamingStore.clearAll();
        RoamingStore.saveRoaming(roamingZone);
        liveData.a(roamingZone);
    }

    @Override
    public void onError(Throwable e) {
        liveData.a(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e);
    }

}
