/*
 * Uploads personal document data to a path that includes the document type, then routes to
 * face-capture preparation in the registration flow. Each loadDocument call gets a fresh LiveData.
 * FaceDocumentObserver fills it on the main thread with the response body, or with null on
 * failure.
 */
package com.solvarel.dmvno.repository.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model3.PersonalData;
import com.solvarel.dmvno.repository3.DocumentRepository;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.izi.R;

import okhttp3.ResponseBody;

@SuppressLint("CheckResult")
public class FaceDocumentRepositoryImpl implements DocumentRepository {

    Context context;
    private ApiService apiService;

    public FaceDocumentRepositoryImpl(Context context) {
        this.context = context;
        apiService = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    @Override
    public void openRoute(Context context, String message) {
        // The title and description come from string resources, so they follow the device locale.
        IntentNavigator.openFacePrepareWithRouter(context, "REGISTRATION_ROUTER", context.getString(R.string.sim_face_title), context.getString(R.string.sim_face_desc));
    }

    @Override
    public LiveData<ResponseBody> loadDocument(String accountId, PersonalData body, Integer docType) {
        MutableLiveData result = new MutableLiveData<>();
        // Example: accountId "42" and docType 3 give "/account/42/registration/document/3". A null
        // docType is formatted as the text "null".
        String URL = String.format("/account/%s/registration/document/%s", accountId, docType);
        apiService.uploadFileToUrl(URL, body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new FaceDocumentObserver(this, result));
        return result;
    }
}
