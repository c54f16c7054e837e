package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.ProfileRepository;

/**
 * Profile repository with a single call.
 */
@SuppressLint("CheckResult")
public class PhoneNumberRepository extends RealmRepository implements ProfileRepository {

    Context context;
    private ApiService api;

    public PhoneNumberRepository(Context context) {
        super(context);
        api = ApiClientWithUrl.getClient(context, null).a(ApiService.class);
        this.context = context;
    }

    /**
     * Sends only msisdn to checkMnp, with no token. Failure posts null.
     */
    @Override
    public LiveData<k.U> fetchProfile(String msisdn) {
        final u<k.U> liveData = new u<>();

        api.checkMnp(msisdn).
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new BalanceSingleObserver(PhoneNumberRepository.this, liveData));

        return liveData;    }
}
