/*
 * Sends a cancel request for a scanned SIM through the pack repository and copies each result into
 * one stream, which cancelSIM returns and getSimResponse exposes.
 */
package com.solvarel.dmvno.viewmodel.order;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.solvarel.dmvno.repository.PackRepository;
import com.solvarel.dmvno.repository2.PreSimRepository;
import com.solvarel.dmvno.model3.ImsiRequest;
import com.solvarel.dmvno.model.response.SimInfo;
import com.solvarel.dmvno.viewmodel.BaseViewModel;

public class SIMScanSuccessViewModel extends BaseViewModel {

    private MediatorLiveData<SimInfo> simResponse;
    private PackRepository repository;

    public SIMScanSuccessViewModel(Application application) {
        super(application);

        simResponse = new MediatorLiveData<>();
        repository = new PreSimRepository(application);
    }

    public LiveData<SimInfo> cancelSIM(String number, ImsiRequest request) {
        // The cancel goes through getPack. Each emission records the same sim_info event that
        // SIMQRViewModel sends, then publishes the value.
        LiveData<SimInfo> call = repository.getPack(number, request);

        simResponse.addSource(call, response -> {
            sendAnalytics("sim_info", null);
            sendAFAnalytics("sim_info", null);

            simResponse.setValue(response);
        });
        return simResponse;
    }

    public MediatorLiveData<SimInfo> getSimResponse() {
        return simResponse;
    }
}
