/*
 * Checks a SIM's activation state for a number and order id through the activation repository and
 * copies each result into one MediatorLiveData, which checkSIMStatus returns and getStatusResponse
 * exposes for later observers.
 */
package com.solvarel.dmvno.viewmodel.order;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.solvarel.dmvno.model.SIMActivation;
import com.solvarel.dmvno.repository.SimActivationRepository;
import com.solvarel.dmvno.viewmodel.BaseViewModel;

public class SIMPrescanViewModel extends BaseViewModel {

    private MediatorLiveData<SIMActivation> statusResponse;
    private SimActivationRepository activationRepository;

    public SIMPrescanViewModel(Application application) {
        super(application);

        statusResponse = new MediatorLiveData<>();
        activationRepository = new com.solvarel.dmvno.repository2.SimActivationRepositoryImpl(application);
    }

    public LiveData<SIMActivation> checkSIMStatus(String number, Integer orderId) {
        LiveData<SIMActivation> call = activationRepository.checkSimActivation(number, orderId);

        // Each call adds another source to the same stream, and none is removed.
        statusResponse.addSource(call, statusResponse -> this.statusResponse.setValue(statusResponse));

        return statusResponse;
    }

    public MediatorLiveData<SIMActivation> getStatusResponse() {
        return statusResponse;
    }
}
