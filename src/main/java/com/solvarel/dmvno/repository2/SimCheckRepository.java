package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.OrderRepository;
import com.solvarel.dmvno.model3.PhoneOrderRequest;

/**
 * Order repository backed by an ApiService from ApiClientWithUrl.
 */
@SuppressLint("CheckResult")
public class SimCheckRepository extends RealmRepository implements OrderRepository {

    Context context;
    private ApiService api;

    public SimCheckRepository(Context context) {
        super(context);
        this.context = context;
        api = ApiClientWithUrl.getClient(context, null).a(ApiService.class);

    }


    /**
     * Sends id and a PhoneOrderRequest to changePhoneRegistration. PhoneOrderRequest takes balance
     * first, then phone. The result, or null on failure, arrives on the returned LiveData.
     */
    @Override
    public LiveData<k.U> placeOrder(String token, Integer id, String phone, String balance) {
        final u<k.U> liveData = new u<>();

        api.changePhoneRegistration(token, id, new PhoneOrderRequest(balance, phone)).
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new CheckStatusObserver(this, liveData));

        return liveData;
    }

}
