package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.data.repository.SimActivationRepository;
import com.solvarel.dmvno.model.SIMActivation;

/**
 * SIM activation repository. Each call creates its own LiveData and observer.
 */
@SuppressLint("CheckResult")
public class SimActivationRepositoryImpl extends RealmRepository implements SimActivationRepository {

    Context context;
    private ApiService api;

    public SimActivationRepositoryImpl(Context context) {
        super(context);
        this.context = context;
        api = ApiClientWithUrl.getClient(context, null).a(ApiService.class);

    }


    /**
     * Calls getActivation and changes no stored state. Failure posts null.
     */
    @Override
    public LiveData<SIMActivation> checkSimActivation(String token, Integer id) {
        final u<SIMActivation> liveData = new u<>();

        api.getActivation(token, id).
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new SimActivationObserver(this, liveData));

        return liveData;
    }

    /**
     * Calls activateSim. Success also clears stored activation state (see
     * SimActivationCleanupObserver).
     */
    @Override
    public LiveData<SIMActivation> getSimActivation(String token, Integer id){
        final u<SIMActivation> liveData = new u<>();

        api.activateSim(token, id).
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new SimActivationCleanupObserver(this, liveData));

        return liveData;
    }

    /**
     * requestId is never sent; only registrationId goes to finishRegistration.
     */
    @Override
    public LiveData<k.U> activateSim(String token, String requestId, Integer registrationId) {

        final u<k.U> liveData = new u<>();

        api.finishRegistration(token, registrationId).
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new SimStatusObserver(this, liveData));


        return liveData;
    }
}
