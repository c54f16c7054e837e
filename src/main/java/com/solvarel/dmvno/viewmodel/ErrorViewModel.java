/*
 * Keeps three long-lived MediatorLiveData streams for a screen to observe: one order, a list of
 * orders and a login response from a token refresh. Each load method asks a repository for a fresh
 * LiveData, adds it as a source whose values are copied into the matching stream, and returns that
 * same stream, so callers can observe the returned value or the getter. Sources are never removed
 * here, so a request started earlier still updates the stream when it emits.
 */
package com.solvarel.dmvno.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.solvarel.dmvno.repository.OfferRepository;
import com.solvarel.dmvno.repository.ServiceRepository;
import com.solvarel.dmvno.repository2.NumberOrderRepository;
import com.solvarel.dmvno.model.response.LoginResponse;
import com.solvarel.dmvno.model.response.Order;

import java.util.List;

public class ErrorViewModel extends BaseViewModel {

    private MediatorLiveData<LoginResponse> tokenResponse;
    private MediatorLiveData<Order> orderResponse;
    private MediatorLiveData<List<Order>> ordersListResponse;

    private OfferRepository launchRepository;
    private ServiceRepository orderRepository;

    public ErrorViewModel(Application application) {
        super(application);

        tokenResponse = new MediatorLiveData<>();
        orderResponse = new MediatorLiveData<>();
        ordersListResponse = new MediatorLiveData<>();

        // The field has the OfferRepository type but holds the repository2 implementation, and
        // refreshToken calls its fetchOffers with the user's credentials and scopes.
        launchRepository = new com.solvarel.dmvno.repository2.OfferRepositoryImpl(application);
        orderRepository = new NumberOrderRepository(application);
    }

    public MediatorLiveData<Order> getOrderResponse() {
        return orderResponse;
    }

    public MediatorLiveData<List<Order>> getOrdersListResponse() {
        return ordersListResponse;
    }

    public MediatorLiveData<LoginResponse> getTokenResponse() {
        return tokenResponse;
    }

    public LiveData<Order> loadOrder(String number, Integer orderId) {
        LiveData<Order> call = orderRepository.getService(number, orderId);

        // The lambda parameter shadows the field, so this.orderResponse is needed to reach the
        // mediator.
        orderResponse.addSource(call, orderResponse -> this.orderResponse.setValue(orderResponse));

        return orderResponse;
    }

    public LiveData<List<Order>> loadOrders(String number) {
        LiveData<List<Order>> call = orderRepository.getServices(number);

        ordersListResponse.addSource(call, orderListResponse -> ordersListResponse.setValue(orderListResponse));

        return ordersListResponse;
    }

    public LiveData<LoginResponse> refreshToken(String username, String refreshToken, String scopes) {
        // Hands username, refresh token and scopes to fetchOffers unchanged and publishes the
        // LoginResponse it emits.
        LiveData<LoginResponse> call = launchRepository.fetchOffers(username, refreshToken, scopes);

        tokenResponse.addSource(call, response -> tokenResponse.setValue(response));

        return tokenResponse;
    }
}
