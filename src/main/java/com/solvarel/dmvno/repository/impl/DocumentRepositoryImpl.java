/*
 * Uploads personal document data for an account and can then route the user to the SIM activation
 * info screen of the sign-up flow. Each loadDocument call creates its own LiveData, which
 * DocumentObserver fills on the main thread with the response body or null. Concurrent uploads
 * therefore do not overwrite each other's results.
 */
package com.solvarel.dmvno.repository.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model3.PersonalData;
import com.solvarel.dmvno.repository3.DocumentRepository;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.navigation.IntentNavigator;

import okhttp3.ResponseBody;

@SuppressLint("CheckResult")
public class DocumentRepositoryImpl implements DocumentRepository {

    Context context;
    private ApiService apiService;

    public DocumentRepositoryImpl(Context context) {
        this.context = context;
        apiService = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    @Override
    public void openRoute(Context context, String message) {
        Bundle bundle = new Bundle();
        // This screen opens with CURRENT_USER_ROUTER, whereas FaceScanRepositoryImpl opens the
        // same SIM_ACTIVATION_INFO screen with REGISTRATION_ROUTER.
        bundle.putString("ROUTER_NAME", "CURRENT_USER_ROUTER");
        IntentNavigator.openSignUpActivity(context, "SIM_ACTIVATION_INFO", ScreenTitles.getTitleByKey(context, "SIM_ACTIVATION_INFO"), bundle);
    }

    @Override
    public LiveData<ResponseBody> loadDocument(String accountId, PersonalData body, Integer docType) {
        MutableLiveData result = new MutableLiveData<>();
        // Example: accountId "42" gives "/account/42/registration/document".
        String URL = String.format("/account/%s/registration/document", accountId);
        apiService.uploadFileToUrl(URL, body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new DocumentObserver(this, result));
        return result;
    }
}
