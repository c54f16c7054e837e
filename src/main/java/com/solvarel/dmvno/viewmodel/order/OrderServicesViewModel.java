/*
 * Drives an order screen where the user ticks extra services, keeps a running price for the ticked
 * ones, and creates, patches or updates the order. The service list is read from the local Realm
 * store once, in the constructor, and servicesSelectedArr runs parallel to it by index. countTotal
 * must be called once after each tick change so total and the flags follow the Service objects.
 * getRequest and getTypeOrderRequest build the id array sent to the server from three given ids
 * followed by the ticked service ids. Other methods send a push token and record login analytics.
 */
package com.solvarel.dmvno.viewmodel.order;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.crashlytics.android.Crashlytics;
import com.solvarel.dmvno.data.RealmUtils.OfferStore;
import com.solvarel.dmvno.model.dashboard.Service;
import com.solvarel.dmvno.repository.RequestRepository;
import com.solvarel.dmvno.repository.SubscriptionRepository;
import com.solvarel.dmvno.repository2.NumberRepository;
import com.solvarel.dmvno.repository2.PurchaseRepository;
import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.model3.OrderRequest;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.viewmodel.BaseViewModel;
import com.solvarel.izi.R;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class OrderServicesViewModel extends BaseViewModel {

    /**
     * Selection flags indexed like serviceList; these flags, not Service.isSelected, decide which
     * ids go into a request.
     */
    private boolean[] servicesSelectedArr;
    /**
     * Running sum of the selected services' charges, adjusted by countTotal and cut to an int when
     * shown.
     */
    private double total;
    private List<Service> serviceList;
    private SubscriptionRepository orderUpdateRepository;
    private MediatorLiveData<ResponseBody> updateResponse;
    private MediatorLiveData<Order> createResponse;
    private MediatorLiveData<ResponseBody> pushTokenResponse;
    private MediatorLiveData<ResponseBody> patchData;
    private RequestRepository smsRepository;

    public OrderServicesViewModel(Application application) {
        super(application);

        orderUpdateRepository = new PurchaseRepository(application);
        updateResponse = new MediatorLiveData<>();
        createResponse = new MediatorLiveData<>();
        pushTokenResponse = new MediatorLiveData<>();
        patchData = new MediatorLiveData<>();
        smsRepository = new NumberRepository(application);

        serviceList = getInitialList();

        // Sized once from the initial list; the list is never reloaded, so indexes stay aligned.
        servicesSelectedArr = new boolean[serviceList.size()];
        total = 0;
    }

    public static <T> T[] concat(T[] first, T[] second) {
        // Copies first into an array long enough for both, then appends second; [a] and [b, c]
        // give [a, b, c].
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    private String getCurrency(Context context) {
        return context.getString(R.string.tenge_in_month);
    }

    private List<Service> getInitialList() {
        return OfferStore.loadServices(getRealm());
    }

    // Ids of the services currently marked as selected
    private String[] getServicesArray() {
        List<String> servicesSelectedList = new ArrayList<>();

        // Walks the flags by index, so ids come out in list order; with nothing ticked the array
        // is empty.
        for (int i = 0; i < servicesSelectedArr.length; i++) {
            if (servicesSelectedArr[i])
                servicesSelectedList.add(serviceList.get(i).getId());
        }

        String[] mServicesSelectedArr = new String[servicesSelectedList.size()];
        mServicesSelectedArr = servicesSelectedList.toArray(mServicesSelectedArr);

        return mServicesSelectedArr;
    }

    private String getTenge() {
        return " \u20b8";
    }

    public void countTotal(int position) {
        // Reads the state already set on the Service, so the caller toggles isSelected first and
        // then calls this once. Charges 500 and 300: tick both, then untick the first, and total
        // goes 500, 800, 300.
        if (serviceList.get(position).isSelected()) {
            total += serviceList.get(position).getCharge();
            servicesSelectedArr[position] = true;
        } else {
            total -= serviceList.get(position).getCharge();
            servicesSelectedArr[position] = false;
        }
    }

    public LiveData<Order> createOrder(String id, String agent, String provider, String title) {
        // agent, provider and title fill getRequest's three leading id slots, and the resulting
        // OrderDraft is sent with id.
        LiveData<Order> call = orderUpdateRepository.getSubscription(id, getRequest(agent, provider, title));

        // Analytics go out on each emission, before the value reaches observers.
        createResponse.addSource(call, createResponse -> {
            sendAnalytics("offers",null);
            sendAFAnalytics("offers",null);

            this.createResponse.setValue(createResponse);
        });

        return createResponse;
    }

    public MediatorLiveData<Order> getCreateResponse() {
        return createResponse;
    }

    public String getPackagesTotalWithCurrency(int sum) {
        // Puts a space and the currency sign after the whole number, so 1500 becomes 1500 followed
        // by the sign.
        return sum + getTenge();
    }

    public MediatorLiveData<ResponseBody> getPatchData() {
        return patchData;
    }

    public MediatorLiveData<ResponseBody> getPushTokenResponse() {
        return pushTokenResponse;
    }

    public OrderDraft getRequest(String mobileAppPrefer, String mvnoSimPrefer, String packageId) {
        // Chaining from an empty array gives [mobileAppPrefer, mvnoSimPrefer, packageId], and the
        // ticked ids follow. With ids a, b, c and services s0 and s2 ticked the result is [a, b,
        // c, s0, s2].
        String[] selectedServices = concat(concat(concat(new String[]{}, new String[]{mobileAppPrefer}), new String[]{mvnoSimPrefer}), new String[]{packageId});

        return new OrderDraft(concat(selectedServices, getServicesArray()));
    }

    public List<Service> getServiceList() {
        return serviceList;
    }

    public String getServicesUrl() {
        // Reads the services link from the stored offer data and returns its getLocal value.
        return OfferStore.loadOfferData(getRealm()).getServicesUrl().getLocal();
    }

    public String getTotalWithCurrency(Context context) {
        // Casting total to int drops any fraction before the space and the localized currency
        // string are added.
        return (int) total + " " + getCurrency(context);
    }

    public OrderRequest getTypeOrderRequest(String mobileAppPrefer, String mvnoSimPrefer, String packageId) {
        String[] selectedServices = concat(concat(concat(new String[]{}, new String[]{mobileAppPrefer}), new String[]{mvnoSimPrefer}), new String[]{packageId});
        // Same id order as getRequest, but wrapped in an OrderRequest, the type patchOrder and
        // updateOrder take.
        return new OrderRequest(concat(selectedServices, getServicesArray()));
    }

    public MediatorLiveData<ResponseBody> getUpdateResponse() {
        return updateResponse;
    }

    public LiveData<ResponseBody> patchOrder(String id, Integer orderId, OrderRequest request) {
        // Same repository call as updateOrder, but the result goes into patchData, so patch and
        // update results can be observed apart.
        LiveData<ResponseBody> call = orderUpdateRepository.changeSubscription(id, orderId, request);

        patchData.addSource(call, patchResponse -> patchData.setValue(patchResponse));

        return patchData;
    }

    public void sendAFAnalytics() {
        // Logs a login event with an empty value map to both analytics SDKs.
        HashMap<String, Object> eventValue = new HashMap<>();
        YandexMetrica.reportEvent("login", eventValue);
        com.appsflyer.AppsFlyerLib.getInstance().logEvent(getApplication(), "login", eventValue);
    }

    public void sendAnalytics(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("method", "otp");

        // The phone number becomes the user id for analytics and crash reports before the login
        // event with method otp is logged.
        getFirebaseAnalytics().setUserId(phone);
        Crashlytics.setUserIdentifier(phone);
        getFirebaseAnalytics().logEvent("login", bundle);
    }

    public LiveData<ResponseBody> sendPushToken(String state, String username, String password, String id, String token) {
        LiveData<ResponseBody> call = smsRepository.fetch(username, password, id, token);

        pushTokenResponse.addSource(call, response -> {
            // Only the DASHBOARD state is written to STATE, and other values leave the stored one
            // as it was. state must be non-null because equals is called on it.
            if (state.equals("DASHBOARD")) {
                SharedPrefs.setString(getApplication(), "STATE", state);
            }

            // Runs on each emission, using the username as the analytics user id.
            sendAnalytics(username);
            sendAFAnalytics();

            pushTokenResponse.setValue(response);
        });
        return pushTokenResponse;
    }

    public LiveData<ResponseBody> updateOrder(String id, Integer orderId, OrderRequest request) {
        LiveData<ResponseBody> call = orderUpdateRepository.changeSubscription(id, orderId, request);

        updateResponse.addSource(call, response -> updateResponse.setValue(response));

        return updateResponse;
    }
}
