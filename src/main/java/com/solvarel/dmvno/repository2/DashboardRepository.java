/*
 * Loads the dashboard for a given id and language from ApiService and returns it as LiveData that
 * is filled on the main thread. DashboardObserver does the follow-up work: it stores a successful
 * result, and on failure it sets null and shows a snackbar on the passed view.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;

@SuppressLint("CheckResult")
public class DashboardRepository extends RealmRepository implements com.solvarel.dmvno.repository.DashboardRepository {

    /**
     * Package-private because DashboardObserver passes it to ErrorHandler.
     */
    Context context;
    private ApiService service;

    public DashboardRepository(Context context) {
        super(context);
        this.context = context;
        service = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    @Override
    public LiveData<DashboardInfo> getDashboard(View view, String dashboardId, String lang) {
        androidx.lifecycle.MutableLiveData<DashboardInfo> liveData = new androidx.lifecycle.MutableLiveData<>();
        service.getDashboard(dashboardId, lang)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new DashboardObserver(this, liveData, view));
        return liveData;
    }

}
