/*
 * Sends a phone change for a registration id and exposes the raw response through LiveData. The
 * call runs on the io scheduler and is delivered on the main thread to CheckStatusObserver, which
 * posts the body, or posts null and shows a toast.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.OrderRepository;
import com.solvarel.dmvno.model3.PhoneOrderRequest;

@SuppressLint("CheckResult")
public class SimCheckRepository extends RealmRepository implements OrderRepository {

    /**
     * Package-private; CheckStatusObserver reads it for its toast.
     */
    Context context;
    private ApiService api;

    public SimCheckRepository(Context context) {
        super(context);
        this.context = context;
        api = ApiClientWithUrl.getClient(context, null).create(ApiService.class);

    }


    /**
     * PhoneOrderRequest receives balance first and phone second, the reverse of this method's
     * parameter order. The id is sent apart from the body, next to the token.
     */
    @Override
    public LiveData<okhttp3.ResponseBody> placeOrder(String token, Integer id, String phone, String balance) {
        final MutableLiveData<okhttp3.ResponseBody> liveData = new MutableLiveData<>();

        api.changePhoneRegistration(token, id, new PhoneOrderRequest(balance, phone)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new CheckStatusObserver(this, liveData));

        return liveData;
    }

}
