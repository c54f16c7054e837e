/*
 * Delivers country search results into the LiveData that getCountries returned. It makes no second
 * attempt: an error is reported once and ends the stream.
 */
package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.util.ErrorHandler;

import java.util.List;

/**
 * Same handling as RoamingCountriesObserver, and getCountries subscribes this one. Errors
 * pass null and show a snackbar on view.
 */
class RoamingCountriesRetryObserver extends io.reactivex.observers.DisposableObserver<List<Country>> {

    /**
     * Supplies the context that onError passes to ErrorHandler.
     */
    final RoamingCountryRepository repository;
    final androidx.lifecycle.MutableLiveData liveData;
    final View view;

    RoamingCountriesRetryObserver(RoamingCountryRepository repository, androidx.lifecycle.MutableLiveData liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onNext(List<Country> countryList) {
        // A later onNext replaces the earlier list rather than adding to it.
        liveData.setValue(countryList);
    }

    @Override
    public void onError(Throwable e) {
        liveData.setValue(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e);
    }

    @Override
    public void onComplete() {

    }
}
