package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.util.ErrorHandler;

import java.util.List;

/**
 * Same handling as RoamingCountriesObserver, and searchCountriesRetry subscribes this one. Errors
 * pass null and show a snackbar on view.
 */
class RoamingCountriesRetryObserver extends g.a.e.a_2<List<Country>> {

    final RoamingCountryRepository repository;
    final androidx.lifecycle.u liveData;
    final View view;

    RoamingCountriesRetryObserver(RoamingCountryRepository repository, androidx.lifecycle.u liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onNext(List<Country> countryList) {
        liveData.a(countryList);
    }

    @Override
    public void onError(Throwable e) {
        liveData.a(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e);
    }

    @Override
    public void b() {

    }
}
