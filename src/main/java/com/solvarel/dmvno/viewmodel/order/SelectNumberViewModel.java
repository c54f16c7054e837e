/*
 * Screen state for choosing a phone number. Each public load, search, update or change call wires
 * a repository LiveData into one MediatorLiveData per kind of result and returns that mediator, so
 * views can also observe it later through the getters. Results pass through unchanged, except that
 * updateOrder also logs an analytics event and stores the number, and changeNumber opens the
 * activation screen on a non-null reply. Shared preferences hold the selected number, always
 * prefixed with "7", and a flag that decides whether the order request carries a delivery type.
 */
package com.solvarel.dmvno.viewmodel.order;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.solvarel.dmvno.repository.GoldenNumberRepository;
import com.solvarel.dmvno.repository.OrderRepository;
import com.solvarel.dmvno.repository.ServiceRepository;
import com.solvarel.dmvno.repository.SubscriptionRepository;
import com.solvarel.dmvno.repository2.NumberOrderRepository;
import com.solvarel.dmvno.repository2.PurchaseRepository;
import com.solvarel.dmvno.repository2.SimCheckRepository;
import com.solvarel.dmvno.model3.OrderRequest;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.model.golden_number.GoldenNumber;
import com.solvarel.dmvno_domain.entities.number.entity.NumberCategory;
import com.solvarel.dmvno.model.golden_number.SelectNumber;
import com.solvarel.dmvno.util.SharedPrefs;
import com.solvarel.dmvno.util.ScreenTitles;
import com.solvarel.dmvno.util.navigation.IntentNavigator;
import com.solvarel.dmvno.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

public class SelectNumberViewModel extends BaseViewModel {

    /**
     * Mediators are created once and reused, so every call to a loader adds another source to the
     * same mediator. Nothing here ever removes a source, so emissions from earlier sources keep
     * arriving.
     */
    private MediatorLiveData<Order> orderResponse = new MediatorLiveData<>();
    private MediatorLiveData<ResponseBody> updateResponse = new MediatorLiveData<>();

    private MediatorLiveData<GoldenNumber> numberResponse = new MediatorLiveData<>();
    private MediatorLiveData<GoldenNumber> searchResponse = new MediatorLiveData<>();
    private MediatorLiveData<List<NumberCategory>> categoriesResponse = new MediatorLiveData<>();
    private MediatorLiveData<List<Order>> ordersListResponse = new MediatorLiveData<>();
    private MediatorLiveData<ResponseBody> changeNumberResponse = new MediatorLiveData<>();

    /**
     * Declared by supertype; the constructor chooses the concrete repository for each.
     */
    private ServiceRepository orderRepository;
    private SubscriptionRepository orderUpdateRepository;
    private GoldenNumberRepository selectNumberRepository;
    private OrderRepository simChangeNumberRepository;

    public SelectNumberViewModel(Application application) {
        super(application);
        orderRepository = new NumberOrderRepository(application);
        // Uses the repository2 class of the same simple name, written fully qualified because the
        // field's type is the repository package's GoldenNumberRepository.
        selectNumberRepository = new com.solvarel.dmvno.repository2.GoldenNumberRepository(application);
        orderUpdateRepository = new PurchaseRepository(application);
        simChangeNumberRepository = new SimCheckRepository(application);
    }

    // A number change order is sent without a delivery type
    private OrderRequest getOrderRequest(String MSISDN) {
        // The flag is read fresh on every call, so a change in preferences affects the next
        // request built.
        if(SharedPrefs.getBoolean(getApplication(), "NUMBER_CHANGE_CASE")) {
            return new OrderRequest(new SelectNumber(MSISDN, null, "NEW"));
        } else {
            return new OrderRequest(new SelectNumber(MSISDN, "DELIVERY_TYPE", "NEW"));
        }
    }

    public LiveData<ResponseBody> updateOrder(String msisdn, Integer price, Integer id, String oid) {
        // Each emission from changeSubscription runs the handler in order: analytics, then
        // preferences, then publishing the value. Example: msisdn "123" is stored as "7123". The
        // id argument, not price, is saved under NUMBER_PRICE_VALUE; price goes only into the
        // repository call.
        updateResponse.addSource(orderUpdateRepository.changeSubscription(oid, price, getOrderRequest(msisdn)), response -> {
            sendAnalytics();
            // Save the selected number and its price in shared preferences
            SharedPrefs.setString(getApplication(), "SELECTED_NUMBER", "7" + msisdn);
            SharedPrefs.setInt(getApplication(), "NUMBER_PRICE_VALUE", id);
            updateResponse.setValue(response);
        });
        return updateResponse;
    }

    /**
     * Logs a number_type event whose type parameter is always NEW.
     */
    private void sendAnalytics() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "NEW");
        getFirebaseAnalytics().logEvent("number_type", bundle);
    }

    /*
    * Change number
    */
    public LiveData<ResponseBody> changeNumber(Activity activity, Bundle bundle, String msisdn, Integer price, String oid, String user) {
        // The value is published before navigation, so observers see it even when a null reply
        // skips the activation screen.
        changeNumberResponse.addSource(simChangeNumberRepository.placeOrder(msisdn, price, oid, user), response -> {
            changeNumberResponse.setValue(response);
            if(response != null) {
                transferToChangeNumber(bundle, activity);
            }
        });
        return changeNumberResponse;
    }

    private void transferToChangeNumber(Bundle bundle, Activity activity) {
        // Opens the ACTIVATION screen as a new task, titled by looking up the same key, and passes
        // the caller's bundle.
        IntentNavigator.openProcessActivityNewTask(activity, "ACTIVATION", ScreenTitles.getTitleByKey(activity, "ACTIVATION"), bundle);
    }

    public MediatorLiveData<ResponseBody> getChangeNumberResponse() {
        return changeNumberResponse;
    }

    /**
     * Shows logoLine, then starts a change-number order with an empty bundle; status is passed as
     * the msisdn and description as the user.
     */
    public void backToActivation(Activity activity, View logoLine, String status, Integer price, String oid, String description) {
        logoLine.setVisibility(View.VISIBLE);
        changeNumber(activity, new Bundle(), status, price, oid, description);
    }

    /*
    * Get Data
    */

    public LiveData<Order> loadOrder(String oid, Integer num) {
        // Forwards each order the service repository emits for oid and num.
        orderResponse.addSource(orderRepository.getService(oid, num), order -> {
            orderResponse.setValue(order);
        });
        return orderResponse;
    }

    public LiveData<List<Order>> loadOrders(String oid) {
        // The list for oid comes from the same service repository as loadOrder.
        ordersListResponse.addSource(orderRepository.getServices(oid), list -> {
                ordersListResponse.setValue(list);
        });
        return ordersListResponse;
    }

    public LiveData<List<NumberCategory>> loadNumberCategories() {
        categoriesResponse.addSource(selectNumberRepository.getCategories(), categories -> {
            categoriesResponse.setValue(categories);
        });
        return categoriesResponse;
    }

    public LiveData<GoldenNumber> loadPhoneNumbers(Integer reference_id, Integer count, Set<Integer> reference_ids) {
        // The argument order differs between the two searches: searchByPattern takes the single id
        // first, searchByCategory takes the id set first.
        numberResponse.addSource(selectNumberRepository.searchByPattern(reference_id, count, reference_ids), numbers -> {
            numberResponse.setValue(numbers);
        });
        return numberResponse;
    }

    public LiveData<GoldenNumber> searchPhoneNumbers(Set<Integer> reference_ids, Integer reference_id, String search, Integer count) {
        searchResponse.addSource(selectNumberRepository.searchByCategory(reference_ids, reference_id, search, count), numbers -> {
            searchResponse.setValue(numbers);
        });
        return searchResponse;
    }

    /*
    * Getters
    */
    public MediatorLiveData<List<Order>> getOrdersListResponse() {
        return ordersListResponse;
    }

    public MediatorLiveData<List<NumberCategory>> getCategoriesResponse() {
        return categoriesResponse;
    }

    public Set<Integer> getCategories(List<NumberCategory> list) {
        // Collects each category's id. Duplicate ids collapse to one, and an empty list gives an
        // empty set.
        Set<Integer> categorytIdsList = new HashSet<>();
        for(int i = 0; i < list.size(); i++) {
            categorytIdsList.add(list.get(i).getId());
        }
        return categorytIdsList;
    }

    // Returns the given ids without the selected one
    public Set<Integer> getSortedCategoriesList(Set<Integer> selectedList, Integer selectedNum) {
        // Copies the set into a list so elements can be removed by index. Removing at i shifts the
        // next element into i, which the loop then skips, but a set holds each value once, so at
        // most one match exists and none is missed. Example: {1, 2, 3} with selectedNum 2 gives
        // {1, 3}; a null selectedNum matches nothing.
        List<Integer> intList = new ArrayList<>();
        intList.addAll(selectedList);
        for(int i = 0; i < intList.size(); i++) {
            if(intList.get(i).equals(selectedNum)) {
                intList.remove(i);
            }
        }
        // Returned as a HashSet, so the order of the input is not kept.
        return new HashSet<>(intList);
    }

    public MediatorLiveData<GoldenNumber> getNumberResponse() {
        return numberResponse;
    }

    public MediatorLiveData<GoldenNumber> getSearchResponse() {
        return searchResponse;
    }

    public MediatorLiveData<ResponseBody> getUpdateResponse() {
        return updateResponse;
    }

    public MediatorLiveData<Order> getOrderResponse() {
        return orderResponse;
    }

    public void transferToNumberAmount(Context context, String msisdn, Integer price) {
        // Stores the number with the "7" prefix; the price travels only in the bundle passed to
        // the CHANGE_NUMBER_AMOUNT screen, not in preferences.
        SharedPrefs.setString(getApplication(), "SELECTED_NUMBER", "7" + msisdn);
        Bundle b = new Bundle();
        b.putInt("NUMBER_PRICE_VALUE", price);
        IntentNavigator.openProcessActivity(context, "CHANGE_NUMBER_AMOUNT", ScreenTitles.getTitleByKey(context, "CHANGE_NUMBER_AMOUNT"), b);
    }
}
