package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.PackRepository;
import com.solvarel.dmvno.model3.ImsiRequest;
import com.solvarel.dmvno.model.response.SimInfo;

/**
 * Pack repository with three calls. Each takes a token and an ImsiRequest and posts a SimInfo, or
 * null on failure.
 */
@SuppressLint("CheckResult")
public class PreSimRepository extends RealmRepository implements PackRepository {

    Context context;
    private ApiService api;

    public PreSimRepository(Context context) {
        super(context);
        this.context = context;
        api = ApiClientWithUrl.getClient(context, null).a(ApiService.class);

    }

    /**
     * Calls getSimInfoByHash, not a purchase endpoint.
     */
    @Override
    public LiveData<SimInfo> buyPack(String token, ImsiRequest imsi) {
        final u<SimInfo> liveData = new u<>();

        api.getSimInfoByHash(token, imsi).
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new PreSimDataObserver(this, liveData));



        return liveData;
    }

    /**
     * Calls scanSim, with hash passed between token and imsi.
     */
    @Override
    public LiveData<SimInfo> getPackWithId(String token, ImsiRequest imsi, Integer hash) {
        final u<SimInfo> liveData = new u<>();

        api.scanSim(token, hash, imsi).
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new PreSimRetryObserver(this, liveData));



        return liveData;
    }

    /**
     * Calls cancelSim, and its result is still read as SimInfo.
     */
    @Override
    public LiveData<SimInfo> getPack(String token, ImsiRequest imsi) {
        final u<SimInfo> liveData = new u<>();

        api.cancelSim(token, imsi).
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new PreSimLookupObserver(this, liveData));



        return liveData;
    }
}
