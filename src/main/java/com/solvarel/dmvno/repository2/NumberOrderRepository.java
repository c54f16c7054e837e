package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.ServiceRepository;
import com.solvarel.dmvno.model.response.Order;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("CheckResult")
public class NumberOrderRepository extends RealmRepository implements ServiceRepository {

    private ApiService api;
    /**
     * Read by both order observers to write shared preferences.
     */
    Context context7;

    public NumberOrderRepository(Context context){
        super(context);
        this.context7 = context;
        api = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    /**
     * On success, ORDER_ID in shared preferences is set from the list through OrderFinder. On
     * failure, liveData gets null.
     */
    @Override
    public LiveData<List<Order>> getServices(String orderId){

        MutableLiveData<List<Order>> orderLiveData = new MutableLiveData<>();

        api.getOrders(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OrderItemsSingleObserver(this, orderId, orderLiveData));

        return orderLiveData;
    }

    /**
     * On success, SELECTED_NUMBER and NUMBER_PRICE_VALUE are saved. A failure yields an Order
     * built from the error.
     */
    @Override
    public LiveData<Order> getService(String orderId, Integer msisdnId){

        MutableLiveData<Order> serviceLiveData = new MutableLiveData<>();

        api.getOrder(orderId, msisdnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SelectedNumberSingleObserver(this, serviceLiveData));

        return serviceLiveData;
    }
}
