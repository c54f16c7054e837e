/*
 * Queries, performs and finishes SIM activation for an id, each as one Rx call with its own
 * observer and a fresh LiveData. Calls run on the io scheduler and are delivered on the main
 * thread. Only the observer for getSimActivation changes shared state: after success it clears the
 * app token and runs a Realm transaction.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.SimActivationRepository;
import com.solvarel.dmvno.model.SIMActivation;

@SuppressLint("CheckResult")
public class SimActivationRepositoryImpl extends RealmRepository implements SimActivationRepository {

    /**
     * Package-private; the observers read it for error toasts.
     */
    Context context;
    private ApiService api;

    public SimActivationRepositoryImpl(Context context) {
        super(context);
        this.context = context;
        api = ApiClientWithUrl.getClient(context, null).create(ApiService.class);

    }


    /**
     * Sends getActivation, and the result or null arrives through SimActivationObserver.
     */
    @Override
    public LiveData<SIMActivation> checkSimActivation(String token, Integer id) {
        final MutableLiveData<SIMActivation> liveData = new MutableLiveData<>();

        api.getActivation(token, id).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new SimActivationObserver(this, liveData));

        return liveData;
    }

    /**
     * Sends activateSim. Success clears the app token and runs a Realm transaction before posting,
     * while failure posts nothing.
     */
    @Override
    public LiveData<SIMActivation> getSimActivation(String token, Integer id){
        final MutableLiveData<SIMActivation> liveData = new MutableLiveData<>();

        api.activateSim(token, id).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new SimActivationCleanupObserver(this, liveData));

        return liveData;
    }

    /**
     * Only token and registrationId reach finishRegistration; requestId is accepted but not sent.
     * SimStatusObserver posts the body on success and nothing on failure.
     */
    @Override
    public LiveData<okhttp3.ResponseBody> activateSim(String token, String requestId, Integer registrationId) {

        final MutableLiveData<okhttp3.ResponseBody> liveData = new MutableLiveData<>();

        api.finishRegistration(token, registrationId).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new SimStatusObserver(this, liveData));


        return liveData;
    }
}
