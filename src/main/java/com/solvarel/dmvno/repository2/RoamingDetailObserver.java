/*
 * Handles the single zone response for RoamingCountryRepository.getCountryDetails. A success
 * replaces RoamingStore's contents with the new zone and then publishes it; a failure publishes
 * null and shows a snackbar on the caller's view.
 */
package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.data.RealmUtils.RoamingStore;
import com.solvarel.dmvno.util.ErrorHandler;

class RoamingDetailObserver extends io.reactivex.observers.DisposableSingleObserver<RoamingZone> {

    final RoamingCountryRepository repository;
    final androidx.lifecycle.MutableLiveData liveData;
    final View view;

    RoamingDetailObserver(RoamingCountryRepository repository, androidx.lifecycle.MutableLiveData liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onSuccess(RoamingZone roamingZone) {
        RoamingStore.clearAll();
        RoamingStore.saveRoaming(roamingZone);
        liveData.setValue(roamingZone);
    }

    @Override
    public void onError(Throwable e) {
        // Nothing is written to RoamingStore on error, so the previously saved zone stays.
        liveData.setValue(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e);
    }

}
