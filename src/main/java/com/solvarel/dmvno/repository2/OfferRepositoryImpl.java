package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u;

import com.solvarel.dmvno.model2.ApiClient;
import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model2.RetrofitClient;
import com.solvarel.dmvno.data.repository.OfferRepository;
import com.solvarel.dmvno.model3.RefreshTokenRequest;
import com.solvarel.dmvno.model.response.LoginResponse;
import com.solvarel.dmvno.model.offer.OfferData;

/**
 * Holds three ApiService instances from three different client builders. Each method uses a
 * specific one, so swapping the field changes which client serves the call.
 */
@SuppressLint("CheckResult")
public class OfferRepositoryImpl extends RealmRepository implements OfferRepository {

    private ApiService urlApi;
    private ApiService retrofitApi;
    private ApiService clientApi;
    Context context;

    public OfferRepositoryImpl(Context context) {
        super(context);
        this.context = context;
        this.urlApi = ApiClientWithUrl.getClient(context, null).a(ApiService.class);
        this.retrofitApi = RetrofitClient.getRetrofit(context, null).a(ApiService.class);
        this.clientApi = ApiClient.getClient(context, null).a(ApiService.class);
    }

    /**
     * Uses retrofitApi, the only call here made through RetrofitClient. The result is the number
     * returned by getMyNumber.
     */
    @Override
    public LiveData<String> getOfferTitle() {

        final u<String> liveData = new u<>();

        retrofitApi.getMyNumber().
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new HeNumberSingleObserver(this, liveData));

        return liveData;
    }

    /**
     * Uses urlApi. The observer stores successful offers in Realm.
     */
    @Override
    public LiveData<OfferData> getOffer() {
        final u<OfferData> liveData = new u<>();

        urlApi.getOffers().
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new OfferSingleObserver(this, liveData));

        return liveData;
    }

    /**
     * password is never sent; only state and phone go into the RefreshTokenRequest, sent through
     * clientApi.
     */
    @Override
    public LiveData<LoginResponse> fetchOffers(String state, String phone, String password) {
        final u<LoginResponse> liveData = new u<>();

    clientApi.refreshAuth(new RefreshTokenRequest(state, phone)).
                b(g.a.g.b_2.a()).
                a(g.a.a.b.b_2.a()).
                c(new LoginObserver(OfferRepositoryImpl.this, phone, liveData));


        return liveData;
    }

}
