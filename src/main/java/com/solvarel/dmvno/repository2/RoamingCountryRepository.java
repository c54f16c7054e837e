/*
 * Serves roaming data from ApiService: country searches by name, and zone details by region id
 * from two endpoints. Every call builds a new LiveData, subscribes on the io scheduler, observes
 * on the main thread, and returns before any result arrives. The two search methods send the same
 * NameRequest. The two detail methods call getRoamingData or getInternationalData, and their
 * observers save a successful zone into RoamingStore. Any failure sets null and shows a snackbar
 * on the caller's view.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model3.NameRequest;
import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.model.roaming.Country;

import java.util.List;

@SuppressLint("CheckResult")
public class RoamingCountryRepository extends RealmRepository implements com.solvarel.dmvno.repository.CountryRepository {

    private ApiService service;
    /**
     * Package-private because each observer used here passes it to ErrorHandler.
     */
    Context context;

    public RoamingCountryRepository(Context context) {
        super(context);
        service = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
        this.context = context;
    }

    @Override
    public LiveData<List<Country>> getCountriesAlt(View view, String countryName) {
        androidx.lifecycle.MutableLiveData<List<Country>> liveData = new androidx.lifecycle.MutableLiveData<>();
        // The country name is sent as given in a NameRequest body, and an empty or partial name is
        // not checked here.
        NameRequest nameRequest = new NameRequest(countryName);
        service.searchCountryData(nameRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new RoamingCountriesObserver(this, liveData, view));
        return liveData;
    }

    @Override
    public LiveData<List<Country>> getCountries(View view, String countryName) {
        // Same request as getCountriesAlt; only the observer differs.
        androidx.lifecycle.MutableLiveData<List<Country>> liveData = new androidx.lifecycle.MutableLiveData<>();
        NameRequest nameRequest = new NameRequest(countryName);
        service.searchCountryData(nameRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new RoamingCountriesRetryObserver(this, liveData, view));
        return liveData;
    }

    @Override
    public LiveData<RoamingZone> getCountryDetails(View view, String regionId) {
        // getCountryDetails and getCountryAlt both refill the same roaming store, so the
        // success handled last replaces the other's zone.
        androidx.lifecycle.MutableLiveData<RoamingZone> liveData = new androidx.lifecycle.MutableLiveData<>();
        // regionId goes to getRoamingData, and RoamingDetailObserver clears RoamingStore before
        // saving the new zone.
        service.getRoamingData(regionId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new RoamingDetailObserver(this, liveData, view));
        return liveData;
    }

    @Override
    public LiveData<RoamingZone> getCountryAlt(View view, String regionId) {
        androidx.lifecycle.MutableLiveData<RoamingZone> liveData = new androidx.lifecycle.MutableLiveData<>();
        // Same flow as getCountryDetails, except that the zone comes from getInternationalData.
        service.getInternationalData(regionId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new RoamingDetailRetryObserver(this, liveData, view));
        return liveData;
    }
}
