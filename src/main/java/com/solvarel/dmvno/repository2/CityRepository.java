package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model.city.City;

import java.util.List;

@SuppressLint("CheckResult")
public class CityRepository extends RealmRepository implements com.solvarel.dmvno.data.repository.CityRepository {

    /**
     * No context is kept: CityListObserver shows no error, so it never needs one.
     */
    private ApiService service;

    public CityRepository(Context context) {
        super(context);
        service = ApiClientWithUrl.getClient(context, null).a(ApiService.class);
    }

    @Override
    public LiveData<List<City>> getCities() {
        // A fresh liveData per call. It stays empty until the observer passes the city list, or
        // null on failure.
        androidx.lifecycle.u<List<City>> liveData = new androidx.lifecycle.u<>();
        service.getCities()
            .b(g.a.g.b_2.a())
            .a(g.a.a.b.b_2.a())
            .c(new CityListObserver(this, liveData));
        return liveData;
    }
}
