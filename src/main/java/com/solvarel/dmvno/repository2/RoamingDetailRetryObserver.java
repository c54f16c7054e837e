/*
 * Handles the single zone response for RoamingCountryRepository.getCountryAlt exactly as
 * RoamingDetailObserver does: clear RoamingStore, save the zone, then publish it. On error it
 * publishes null and shows a snackbar.
 */
package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.data.RealmUtils.RoamingStore;
import com.solvarel.dmvno.util.ErrorHandler;

class RoamingDetailRetryObserver extends io.reactivex.observers.DisposableSingleObserver<RoamingZone> {

    final RoamingCountryRepository repository;
    final androidx.lifecycle.MutableLiveData liveData;
    final View view;

    RoamingDetailRetryObserver(RoamingCountryRepository repository, androidx.lifecycle.MutableLiveData liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onSuccess(RoamingZone roamingZone) {
        RoamingStore.clearAll();
        RoamingStore.saveRoaming(roamingZone);
        // The LiveData is set only after both store calls have returned.
        liveData.setValue(roamingZone);
    }

    @Override
    public void onError(Throwable e) {
        liveData.setValue(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e);
    }

}
