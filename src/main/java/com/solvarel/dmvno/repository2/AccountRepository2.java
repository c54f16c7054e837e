/*
 * Sends change-number requests for an order through ApiService and returns each reply as a new
 * LiveData. Each call subscribes on the io scheduler and delivers on the Android main thread, so
 * the observers' setValue calls run on the thread LiveData requires. The returned LiveData stays
 * empty until then. A failure leaves null in it and shows a toast using this class's context.
 */
package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.ContentRepository;
import com.solvarel.dmvno.model3.NewNumberRequest;
import com.solvarel.dmvno.model.response.DescriptionOnly;

import okhttp3.ResponseBody;

/**
 * Silences the lint warning for the Disposables that subscribeWith returns, which every method
 * here discards.
 */
@SuppressLint("CheckResult")
public class AccountRepository2 extends RealmRepository implements ContentRepository {

    /**
     * Package-private so ResultLiveDataObserver and ReceiptLiveDataObserver can pass it to
     * ErrorHandler.
     */
    Context context;
    private ApiService service;

    public AccountRepository2(Context context) {
        super(context);
        this.context = context;
        service = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    @Override
    public LiveData<ResponseBody> submit(String orderId, NewNumberRequest newNumber) {
        androidx.lifecycle.MutableLiveData<ResponseBody> liveData = new androidx.lifecycle.MutableLiveData<>();
        service.requestChangeNumber(orderId, newNumber)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new ResultLiveDataObserver(this, liveData));
        return liveData;
    }

    public LiveData<DescriptionOnly> fetchReceipt(String orderId, String number) {
        androidx.lifecycle.MutableLiveData<DescriptionOnly> liveData = new androidx.lifecycle.MutableLiveData<>();
        // The bare number string is wrapped in a NewNumberRequest body before being passed to
        // putChangeNumber.
        NewNumberRequest numberRequest = new NewNumberRequest(number);
        service.putChangeNumber(orderId, numberRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ReceiptLiveDataObserver(this, liveData));
        return liveData;
    }
}
