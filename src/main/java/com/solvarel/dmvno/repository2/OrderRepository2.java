package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u;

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
        api = ApiClientWithUrl.getClient(context, null).a(ApiService.class);
    }

    /**
     * Sends telnumber and balanceAmount through api.updateDelivery. The returned holder stays
     * empty until a reply arrives.
     */
    @Override
    public LiveData<k.U> topUp(String telnumber, Integer balanceAmount){

        u<k.U> balanceLiveData = new u<>();

        api.updateDelivery(telnumber, balanceAmount)
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .c(new ResultObserver2(this,balanceLiveData));

        return balanceLiveData;
    }
}
