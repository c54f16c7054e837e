/*
 * Loads the device number, the offer list and a refreshed login, each through its own ApiService
 * instance and observer. Every method runs its call on the io scheduler, delivers it on the main
 * thread and returns a new LiveData at once. The observers also save the results: the number under
 * HE_NUMBER, the offers in the Realm offer store and the login fields in shared preferences.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClient;
import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model2.RetrofitClient;
import com.solvarel.dmvno.repository.OfferRepository;
import com.solvarel.dmvno.model3.RefreshTokenRequest;
import com.solvarel.dmvno.model.response.LoginResponse;
import com.solvarel.dmvno.model.offer.OfferData;

@SuppressLint("CheckResult")
public class OfferRepositoryImpl extends RealmRepository implements OfferRepository {

    private ApiService urlApi;
    /**
     * Built from RetrofitClient.getRetrofit rather than the client factories used by the other two
     * fields; only getOfferTitle uses it.
     */
    private ApiService retrofitApi;
    private ApiService clientApi;
    /**
     * Package-private because the observers read it for preferences and error reporting.
     */
    Context context;

    public OfferRepositoryImpl(Context context) {
        super(context);
        this.context = context;
        this.urlApi = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
        this.retrofitApi = RetrofitClient.getRetrofit(context, null).create(ApiService.class);
        this.clientApi = ApiClient.getClient(context, null).create(ApiService.class);
    }

    /**
     * Posts the number returned by getMyNumber, which HeNumberSingleObserver also stores under
     * HE_NUMBER. It posts null on failure.
     */
    @Override
    public LiveData<String> getOfferTitle() {

        final MutableLiveData<String> liveData = new MutableLiveData<>();

        retrofitApi.getMyNumber().
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new HeNumberSingleObserver(this, liveData));

        return liveData;
    }

    /**
     * Posts the OfferData from getOffers after it has been saved to the Realm store. On failure
     * observers get an OfferData built from the error rather than null.
     */
    @Override
    public LiveData<OfferData> getOffer() {
        final MutableLiveData<OfferData> liveData = new MutableLiveData<>();

        urlApi.getOffers().
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new OfferSingleObserver(this, liveData));

        return liveData;
    }

    /**
     * Only state and phone go into the RefreshTokenRequest; password is accepted but not sent.
     * phone is also given to LoginObserver, which stores it under PHONE on success.
     */
    @Override
    public LiveData<LoginResponse> fetchOffers(String state, String phone, String password) {
        final MutableLiveData<LoginResponse> liveData = new MutableLiveData<>();

    clientApi.refreshAuth(new RefreshTokenRequest(state, phone)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new LoginObserver(OfferRepositoryImpl.this, phone, liveData));


        return liveData;
    }

}
