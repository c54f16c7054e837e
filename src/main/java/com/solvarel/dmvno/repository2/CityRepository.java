/*
 * Fetches the city list from ApiService and returns it as LiveData that fills in later. The
 * request runs on the io scheduler, CityListObserver receives the result on the main thread, and a
 * null value marks a failed request.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model.city.City;

import java.util.List;

@SuppressLint("CheckResult")
public class CityRepository extends RealmRepository implements com.solvarel.dmvno.repository.CityRepository {

    private ApiService service;

    public CityRepository(Context context) {
        super(context);
        service = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    @Override
    public LiveData<List<City>> getCities() {
        androidx.lifecycle.MutableLiveData<List<City>> liveData = new androidx.lifecycle.MutableLiveData<>();
        // Each call starts a new request with a new LiveData, so callers must observe the one they
        // get back.
        service.getCities()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new CityListObserver(this, liveData));
        return liveData;
    }
}
