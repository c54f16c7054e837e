package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.data.RoamingStore;
import com.solvarel.dmvno.util.ErrorHandler;

/**
 * Same store handling as RoamingDetailObserver. It serves international data, which replaces any
 * roaming zone stored before.
 */
class RoamingDetailRetryObserver extends g.a.e.b_2<RoamingZone> {

    final RoamingCountryRepository repository;
    final androidx.lifecycle.u liveData;
    final View view;

    RoamingDetailRetryObserver(RoamingCountryRepository repository, androidx.lifecycle.u liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onSuccess(RoamingZone roamingZone) {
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
