/*
 * Posts an address identified by its own id in a single request, then opens the signature screen
 * as a child fragment in the registration flow. Unlike AddressRepositoryImpl, each loadAddress
 * call creates its own LiveData. AddressLiveDataObserver fills it on the main thread with the
 * response body, or with null on failure.
 */
package com.solvarel.dmvno.repository.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model3.AddressRequest;
import com.solvarel.dmvno.repository3.AddressRepository;
import com.solvarel.dmvno.util.navigation.FragmentLauncher;

import okhttp3.ResponseBody;

@SuppressLint("CheckResult")
public class SignatureAddressRepositoryImpl implements AddressRepository {

    private ApiService apiService;
    /**
     * Package-private so that AddressLiveDataObserver can use it for error toasts.
     */
    Context context;

    public SignatureAddressRepositoryImpl(Context context) {
        this.apiService = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
        this.context = context;
    }

    @Override
    public void openRoute(Context context, FragmentManager fragmentManager) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("CHAT_OPEN", true);
        bundle.putString("ROUTER_NAME", "REGISTRATION_ROUTER");
        FragmentLauncher.Companion.openChildFragment(fragmentManager, "SIGNATURE", bundle);
    }

    @Override
    public LiveData<ResponseBody> loadAddress(String accountId, AddressRequest body, Integer addressId) {
        MutableLiveData result = new MutableLiveData<>();
        // Example: accountId "42" and addressId 5 give "/account/42/registration/address/5". A
        // null addressId is formatted as the text "null".
        String URL = String.format("/account/%s/registration/address/%s", accountId, addressId);
        apiService.postToUrl(URL, body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new AddressLiveDataObserver(this, result));
        return result;
    }
}
