/*
 * Relays one city-list response into the LiveData that CityRepository.getCities returned, or null
 * if the request fails. As a single observer it gets at most one of the two calls.
 */
package com.solvarel.dmvno.repository2;

import com.solvarel.dmvno.model.city.City;

import java.util.List;

class CityListObserver extends io.reactivex.observers.DisposableSingleObserver<List<City>> {

    final CityRepository repository;
    final androidx.lifecycle.MutableLiveData liveData;

    CityListObserver(CityRepository repository, androidx.lifecycle.MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(List<City> cities) {
        liveData.setValue(cities);
    }

    @Override
    public void onError(Throwable e) {
        liveData.setValue(null);
    }

}
