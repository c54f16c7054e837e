/*
 * Looks up a SIM order by id through ApiService.getSimOrder and returns the Order as LiveData that
 * is set later on the main thread. Unlike the dashboard and roaming lookups, a failure here only
 * leaves null in the LiveData; nothing is shown.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.HistoryRepository;
import com.solvarel.dmvno.model.response.Order;

@SuppressLint("CheckResult")
public class NumberInfoRepository extends RealmRepository implements HistoryRepository {

    private ApiService service;
    private Context context;

    public NumberInfoRepository(Context context) {
        super(context);
        this.context = context;
        service = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    @Override
    public LiveData<Order> getHistory(View view, String orderId) {
        androidx.lifecycle.MutableLiveData<Order> liveData = new androidx.lifecycle.MutableLiveData<>();
        // Each call makes a new request, and the caller must observe the returned LiveData and
        // treat null as failure.
        service.getSimOrder(orderId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new NumberInfoObserver(this, liveData));
        return liveData;
    }
}
