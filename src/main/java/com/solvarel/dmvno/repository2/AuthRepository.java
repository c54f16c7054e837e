/*
 * Starts service requests for a given id and exposes each result as LiveData. Both methods build
 * an IdRequest from the type, run the call on the io scheduler and deliver it on the Android main
 * thread. They return the LiveData at once, before any response, and the observer fills it later;
 * the observer also gets the View.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.ProductRepository;
import com.solvarel.dmvno.model3.IdRequest;
import com.solvarel.dmvno.model.response.TextBlock;

@SuppressLint("CheckResult")
public class AuthRepository extends RealmRepository implements ProductRepository {

    Context context;
    /**
     * Built once from ApiClientWithUrl with a null second argument and shared by both methods.
     */
    private ApiService api;

    public AuthRepository(Context context) {
        super(context);
        this.context = context;
        api = ApiClientWithUrl.getClient(context, null).create(ApiService.class);

    }


    /**
     * Only token, id and type reach the request. option and order are accepted for the interface
     * but are not sent.
     */
    @Override
    public LiveData<TextBlock> fetchProductDetailed(final View view, String token, String id, String type, Integer option, String order) {

        final MutableLiveData<TextBlock> liveData = new MutableLiveData<>();

        // observeOn(mainThread) is needed because the observer calls setValue, which LiveData
        // allows only on the main thread. The disposable from subscribeWith is not kept, as the
        // CheckResult suppression on the class permits, so the call cannot be cancelled from here.
        api.addService(token, id, new IdRequest(type)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new RoamingServiceObserver(this, liveData, view));


        return liveData;
    }


    /**
     * Sends removeService with the same token, id and type shape and hands the result to a
     * different observer.
     */
    @Override
    public LiveData<TextBlock> fetchProduct(final View view, String token, String id, String type) {

        final MutableLiveData<TextBlock> liveData = new MutableLiveData<>();

        api.removeService(token, id, new IdRequest(type)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new RoamingServiceRetryObserver(this, liveData, view));


        return liveData;
    }
}
