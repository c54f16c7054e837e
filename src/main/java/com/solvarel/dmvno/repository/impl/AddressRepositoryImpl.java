/*
 * Saves an address in two chained network calls and publishes the final response through one
 * LiveData owned by the repository. loadAddress posts the address, and AddressObserver reacts by
 * calling fetchAddress. AddressSaveObserver then writes the second response, or null on error,
 * into result. Both observers run on the main thread and read result and context directly from
 * this instance.
 */
package com.solvarel.dmvno.repository.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model3.AddressRequest;
import com.solvarel.dmvno.repository3.AddressRepository;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.izi.R;

import okhttp3.ResponseBody;

@SuppressLint("CheckResult")
public class AddressRepositoryImpl implements AddressRepository {

    private ApiService apiService;
    /**
     * Shared by every loadAddress call on this instance, so an observer sees the latest outcome of
     * any save, not only its own.
     */
    MutableLiveData<ResponseBody> result = new MutableLiveData<>();
    Context context;

    public AddressRepositoryImpl(Context context) {
        this.apiService = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
        this.context = context;
    }

    @Override
    public void openRoute(Context context, FragmentManager fragmentManager) {
        Toast.makeText(context, context.getString(R.string.data_changed), Toast.LENGTH_LONG).show();
        IntentNavigator.openPersonalAreaPage(context, "SETTINGS");
    }

    @Override
    public LiveData<ResponseBody> loadAddress(String accountId, AddressRequest body, Integer addressId) {
        // Example: accountId "42" gives "/account/42/registration/address".
        String URL = String.format("/account/%s/registration/address", accountId);
        apiService.postToUrl(URL, body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new AddressObserver(this, accountId));
        return result;
    }

    /**
     * Package-private so that AddressObserver can start this second step once the post has
     * emitted.
     */
    final void fetchAddress(String accountId) {
        apiService.reRegister(accountId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new AddressSaveObserver(this));

    }
}
