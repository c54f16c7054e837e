/*
 * Fetches the list of phone formats from ApiService and returns it as LiveData that
 * PhoneFormatListObserver sets once on the main thread. Callers must treat a null value as a
 * failed request, since no error message is shown.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model.phone_format.PhoneFormat;

import java.util.List;

@SuppressLint("CheckResult")
public class PhoneFormatRepository extends RealmRepository implements com.solvarel.dmvno.repository.PhoneFormatRepository {

    private ApiService service;

    public PhoneFormatRepository(Context context) {
        super(context);
        service = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    @Override
    public LiveData<List<PhoneFormat>> getPhoneFormats() {
        androidx.lifecycle.MutableLiveData<List<PhoneFormat>> liveData = new androidx.lifecycle.MutableLiveData<>();
        // Each call issues a new request, and nothing from the response is saved here.
        service.getPhoneFormats()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new PhoneFormatListObserver(this, liveData));
        return liveData;
    }
}
