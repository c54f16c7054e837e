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
     * Package-private because every roaming observer reads repository.context for its error
     * snackbar. It is set in the constructor, before any request can run.
     */
    Context context;

    public RoamingCountryRepository(Context context) {
        super(context);
        service = ApiClientWithUrl.getClient(context, null).a(ApiService.class);
        this.context = context;
    }

    @Override
    public LiveData<List<Country>> searchCountries(View view, String countryName) {
        // Each call gets its own liveData, so overlapping searches do not overwrite each other;
        // null means failure.
        androidx.lifecycle.u<List<Country>> liveData = new androidx.lifecycle.u<>();
        NameRequest nameRequest = new NameRequest(countryName);
        service.searchCountryData(nameRequest)
            .b(g.a.g.b_2.a())
            .a(g.a.a.b.b_2.a())
            .c(new RoamingCountriesObserver(this, liveData, view));
        return liveData;
    }

    @Override
    public LiveData<List<Country>> searchCountriesRetry(View view, String countryName) {
        // Same request as searchCountries; only the observer differs.
        androidx.lifecycle.u<List<Country>> liveData = new androidx.lifecycle.u<>();
        NameRequest nameRequest = new NameRequest(countryName);
        service.searchCountryData(nameRequest)
            .b(g.a.g.b_2.a())
            .a(g.a.a.b.b_2.a())
            .c(new RoamingCountriesRetryObserver(this, liveData, view));
        return liveData;
    }

    @Override
    public LiveData<RoamingZone> getRoamingData(View view, String regionId) {
        // getRoamingData and getInternationalData both refill the same roaming store, so the
        // success handled last replaces the other's zone.
        androidx.lifecycle.u<RoamingZone> liveData = new androidx.lifecycle.u<>();
        service.getRoamingData(regionId)
            .b(g.a.g.b_2.a())
            .a(g.a.a.b.b_2.a())
            .c(new RoamingDetailObserver(this, liveData, view));
        return liveData;
    }

    @Override
    public LiveData<RoamingZone> getInternationalData(View view, String regionId) {
        androidx.lifecycle.u<RoamingZone> liveData = new androidx.lifecycle.u<>();
        service.getInternationalData(regionId)
            .b(g.a.g.b_2.a())
            .a(g.a.a.b.b_2.a())
            .c(new RoamingDetailRetryObserver(this, liveData, view));
        return liveData;
    }
}
