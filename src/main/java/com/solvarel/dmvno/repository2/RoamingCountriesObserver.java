/*
 * Passes country search results from RoamingCountryRepository.getCountriesAlt into its LiveData.
 * Each onNext replaces the list. On error the LiveData gets null, and ErrorHandler shows a
 * snackbar on the caller's view using the repository's context.
 */
package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.util.ErrorHandler;

import java.util.List;

class RoamingCountriesObserver extends io.reactivex.observers.DisposableObserver<List<Country>> {

    final RoamingCountryRepository repository;
    final androidx.lifecycle.MutableLiveData liveData;
    final View view;

    RoamingCountriesObserver(RoamingCountryRepository repository, androidx.lifecycle.MutableLiveData liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onNext(List<Country> countryList) {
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
