package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.ContentRepository;
import com.solvarel.dmvno.model3.NewNumberRequest;
import com.solvarel.dmvno.model.response.DescriptionOnly;

import k.U;

@SuppressLint("CheckResult")
public class AccountRepository2 extends RealmRepository implements ContentRepository {

    /**
     * Package-private because ResultLiveDataObserver and ReceiptLiveDataObserver read it to show
     * the error toast.
     */
    Context context;
    private ApiService service;

    public AccountRepository2(Context context) {
        super(context);
        this.context = context;
        service = ApiClientWithUrl.getClient(context, null).a(ApiService.class);
    }

    @Override
    public LiveData<U> requestChangeNumber(String orderId, NewNumberRequest newNumber) {
        // A new liveData for each call, so separate requests never overwrite each other's result;
        // null means the request failed.
        androidx.lifecycle.u<U> liveData = new androidx.lifecycle.u<>();
        service.requestChangeNumber(orderId, newNumber)
            .b(g.a.g.b_2.a())
            .a(g.a.a.b.b_2.a())
            .c(new ResultLiveDataObserver(this, liveData));
        return liveData;
    }

    public LiveData<DescriptionOnly> putChangeNumber(String orderId, String number) {
        androidx.lifecycle.u<DescriptionOnly> liveData = new androidx.lifecycle.u<>();
        // The bare number is wrapped in the same request type that requestChangeNumber takes.
        NewNumberRequest numberRequest = new NewNumberRequest(number);
        service.putChangeNumber(orderId, numberRequest)
                .b(g.a.g.b_2.a())
                .a(g.a.a.b.b_2.a())
                .c(new ReceiptLiveDataObserver(this, liveData));
        return liveData;
    }
}
