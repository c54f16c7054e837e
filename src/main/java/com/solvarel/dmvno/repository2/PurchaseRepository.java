package com.solvarel.dmvno.repository2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u;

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

        api = ApiClientWithUrl.getClient(context, null).a(ApiService.class);
    }

    /**
     * Creates an order from orderDraft, and success also saves its id as ORDER_ID. A failure gives
     * null plus a toast.
     */
    @Override
    public LiveData<Order> getSubscription(String orderId, OrderDraft orderDraft){

        u<Order> orderLiveData = new u<>();

        api.createOrder(orderId ,orderDraft)
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .c(new OrderSingleObserver(this, orderLiveData));

        return orderLiveData;
    }

    /**
     * Sends serviceId and typeParameters for orderId. A failure gives null plus a toast.
     */
    @Override
    public LiveData<k.U> changeSubscription(String orderId, Integer serviceId, OrderRequest typeParameters){

        u<k.U> changeSubscriptionLiveData = new u<>();

        api.updateOrder(orderId, serviceId, typeParameters)
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread())
                .c(new OrderObserver(this, changeSubscriptionLiveData));

        return changeSubscriptionLiveData;
    }
}
