/*
 * Loads a user's settings, a SIM order lookup and the order list for a phone number, each through
 * its own repository into its own MediatorLiveData. Each load method adds the repository's
 * LiveData as a source and returns the mediator, which the getters also expose. The list loader
 * also stores an order id in shared preferences under "ORDER_ID", the key
 * SIMActivationInfoViewModel reads when it is created.
 */
package com.solvarel.dmvno.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.solvarel.dmvno.model.settings.Settings;
import com.solvarel.dmvno.repository.HistoryRepository;
import com.solvarel.dmvno.repository.ServiceRepository;
import com.solvarel.dmvno.repository.SettingsRepository;
import com.solvarel.dmvno.repository2.NumberInfoRepository;
import com.solvarel.dmvno.repository2.NumberOrderRepository;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.util.OrderFinder;
import com.solvarel.dmvno.util.SharedPrefs;

import java.util.List;

public class PersonalDataViewModel extends BaseViewModel {

    private MediatorLiveData<Settings> settingsResponse;
    private MediatorLiveData<Order> replaceResponse;
    private MediatorLiveData<List<Order>> orderListResponse;
    private SettingsRepository userRepository;
    private ServiceRepository orderRepository;
    private HistoryRepository replaceSIMRepository;

    public PersonalDataViewModel(Application application) {
        super(application);

        settingsResponse = new MediatorLiveData<>();
        replaceResponse = new MediatorLiveData<>();
        orderListResponse = new MediatorLiveData<>();
        userRepository = new com.solvarel.dmvno.repository2.SettingsRepository(application);
        orderRepository = new NumberOrderRepository(application);
        replaceSIMRepository = new NumberInfoRepository(application);
    }

    public LiveData<Order> checkSIMOrder(View view, String number) {
        // The View is passed on to the history repository unchanged, and the result goes into
        // replaceResponse, the stream getReplaceResponse exposes.
        LiveData<Order> call = replaceSIMRepository.getHistory(view, number);

        replaceResponse.addSource(call, replaceSIMResponse -> replaceResponse.setValue(replaceSIMResponse));

        return replaceResponse;
    }

    public MediatorLiveData<List<Order>> getOrderListResponse() {
        return orderListResponse;
    }

    public MediatorLiveData<Order> getReplaceResponse() {
        return replaceResponse;
    }

    public MediatorLiveData<Settings> getSettingsResponse() {
        return settingsResponse;
    }

    public LiveData<List<Order>> loadOrdersList(String number) {
        LiveData<List<Order>> call = orderRepository.getServices(number);

        orderListResponse.addSource(call, orderListResponse -> {
            // Runs on each emission before setValue, so the stored order id is already updated
            // when observers react. OrderFinder picks the id from the list for this number.
            SharedPrefs.setInt(getApplication(), "ORDER_ID", OrderFinder.findOrderId(number, orderListResponse));

            this.orderListResponse.setValue(orderListResponse);
        });

        return orderListResponse;
    }

    public LiveData<Settings> loadSettings(View view, String number) {
        // The View and number go straight to the settings repository.
        LiveData<Settings> call = userRepository.getSettings(view, number);

        settingsResponse.addSource(call, settingsResponse -> this.settingsResponse.setValue(settingsResponse));

        return settingsResponse;
    }

}
