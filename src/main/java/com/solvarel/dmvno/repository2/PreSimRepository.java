/*
 * Sends three SIM requests that share a token and an ImsiRequest, and each one reports a SimInfo
 * through a fresh LiveData. Each call runs on the io scheduler, is delivered on the main thread
 * and goes to its own observer. The three observers behave the same: they post the SimInfo, or
 * post null and show a toast tagged PRE_SIM.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.PackRepository;
import com.solvarel.dmvno.model3.ImsiRequest;
import com.solvarel.dmvno.model.response.SimInfo;

@SuppressLint("CheckResult")
public class PreSimRepository extends RealmRepository implements PackRepository {

    /**
     * Package-private; the observers read it for the toast.
     */
    Context context;
    private ApiService api;

    public PreSimRepository(Context context) {
        super(context);
        this.context = context;
        api = ApiClientWithUrl.getClient(context, null).create(ApiService.class);

    }

    /**
     * Sends getSimInfoByHash with the token and imsi, and PreSimDataObserver posts the result.
     */
    @Override
    public LiveData<SimInfo> buyPack(String token, ImsiRequest imsi) {
        final MutableLiveData<SimInfo> liveData = new MutableLiveData<>();

        api.getSimInfoByHash(token, imsi).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new PreSimDataObserver(this, liveData));



        // The LiveData is empty when returned and later holds the last value the observer posted.
        return liveData;
    }

    /**
     * The hash argument is passed to scanSim between the token and the imsi, and the result goes
     * through PreSimRetryObserver.
     */
    @Override
    public LiveData<SimInfo> getPackWithId(String token, ImsiRequest imsi, Integer hash) {
        final MutableLiveData<SimInfo> liveData = new MutableLiveData<>();

        api.scanSim(token, hash, imsi).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new PreSimRetryObserver(this, liveData));



        return liveData;
    }

    /**
     * Sends cancelSim, and PreSimLookupObserver posts the SimInfo it returns, or null on failure.
     */
    @Override
    public LiveData<SimInfo> getPack(String token, ImsiRequest imsi) {
        final MutableLiveData<SimInfo> liveData = new MutableLiveData<>();

        api.cancelSim(token, imsi).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new PreSimLookupObserver(this, liveData));



        return liveData;
    }
}
