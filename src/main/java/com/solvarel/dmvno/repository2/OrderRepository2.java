package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.BalanceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * CheckResult is suppressed because the request chain's return value is dropped.
 */
@SuppressLint("CheckResult")
public class OrderRepository2 extends RealmRepository implements BalanceRepository {

    private ApiService api;
    /**
     * Read by ResultObserver2 for its error toast.
     */
    Context context5;

    public OrderRepository2(Context context){
        super(context);
        this.context5 = context;
        api = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    /**
     * Sends telnumber and balanceAmount through api.updateDelivery. The returned holder stays
     * empty until a reply arrives.
     */
    @Override
    public LiveData<okhttp3.ResponseBody> topUp(String telnumber, Integer balanceAmount){

        MutableLiveData<okhttp3.ResponseBody> balanceLiveData = new MutableLiveData<>();

        api.updateDelivery(telnumber, balanceAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver2(this,balanceLiveData));

        return balanceLiveData;
    }
}
