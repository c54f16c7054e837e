/*
 * Holds the result of a SIM replacement order. createOrder feeds the subscription repository's
 * reply, for a subscription id and a draft, into one shared mediator that the getter also exposes.
 */
package com.solvarel.dmvno.viewmodel.replace;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.solvarel.dmvno.repository.SubscriptionRepository;
import com.solvarel.dmvno.repository2.PurchaseRepository;
import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.viewmodel.BaseViewModel;

public class ReplaceSIMViewModel extends BaseViewModel {

    private MediatorLiveData<Order> orderResponse;

    private SubscriptionRepository orderUpdateRepository;

    public ReplaceSIMViewModel(Application application) {
        super(application);
        orderResponse = new MediatorLiveData<>();
        orderUpdateRepository = new PurchaseRepository(application);
    }

    public LiveData<Order> createOrder(String sid, OrderDraft draft) {
        // Each call adds another source to the same mediator and none is removed, so replies to
        // earlier calls keep reaching observers.
        orderResponse.addSource(orderUpdateRepository.getSubscription(sid, draft), response -> {
            orderResponse.setValue(response);
        });
        return orderResponse;
    }

    public MediatorLiveData<Order> getOrderResponse() {
        return orderResponse;
    }
}
