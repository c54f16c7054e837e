/*
 * Looks up an msisdn with the checkMnp call and exposes the raw response body through LiveData.
 * The call runs on the io scheduler and the result arrives on the main thread through
 * BalanceSingleObserver. That observer posts the body, or posts null and shows a toast on failure.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.ProfileRepository;

@SuppressLint("CheckResult")
public class PhoneNumberRepository extends RealmRepository implements ProfileRepository {

    /**
     * Package-private; BalanceSingleObserver reads it for its error toast.
     */
    Context context;
    private ApiService api;

    public PhoneNumberRepository(Context context) {
        super(context);
        api = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
        this.context = context;
    }

    /**
     * Returns at once with an empty LiveData, and the value arrives later, once. The disposable
     * from subscribeWith is dropped, so the request runs to the end even if no one observes.
     */
    @Override
    public LiveData<okhttp3.ResponseBody> fetchProfile(String msisdn) {
        final MutableLiveData<okhttp3.ResponseBody> liveData = new MutableLiveData<>();

        api.checkMnp(msisdn).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(new BalanceSingleObserver(PhoneNumberRepository.this, liveData));

        return liveData;    }
}
