package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.repository.SubscriptionRepository;
import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.model3.OrderRequest;
import com.solvarel.dmvno.model.response.Order;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("CheckResult")
public class PurchaseRepository extends RealmRepository implements SubscriptionRepository {

    private ApiService api;
    /**
     * Read by both observers for error toasts, and by OrderSingleObserver for shared preferences.
     */
    Context context8;

    public PurchaseRepository(Context context){
        super(context);
        this.context8 = context;

        api = ApiClientWithUrl.getClient(context, null).create(ApiService.class);
    }

    /**
     * Creates an order from orderDraft, and success also saves its id as ORDER_ID. A failure gives
     * null plus a toast.
     */
    @Override
    public LiveData<Order> getSubscription(String orderId, OrderDraft orderDraft){

        MutableLiveData<Order> orderLiveData = new MutableLiveData<>();

        api.createOrder(orderId ,orderDraft)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OrderSingleObserver(this, orderLiveData));

        return orderLiveData;
    }

    /**
     * Sends serviceId and typeParameters for orderId. A failure gives null plus a toast.
     */
    @Override
    public LiveData<okhttp3.ResponseBody> changeSubscription(String orderId, Integer serviceId, OrderRequest typeParameters){

        MutableLiveData<okhttp3.ResponseBody> changeSubscriptionLiveData = new MutableLiveData<>();

        api.updateOrder(orderId, serviceId, typeParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OrderObserver(this, changeSubscriptionLiveData));

        return changeSubscriptionLiveData;
    }
}
