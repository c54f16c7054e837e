/*
 * Handles a scanned SIM code. getQRCode trims the barcode text, and two calls send an ImsiRequest
 * through the same repository: one for a scanned SIM in an order, one for a replacement, each into
 * its own stream. Only the order path sends analytics.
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

public class SIMQRViewModel extends BaseViewModel {

    private MediatorLiveData<SimInfo> simResponse;
    private MediatorLiveData<SimInfo> replaceResponse;
    private PackRepository repository;

    public SIMQRViewModel(Application application) {
        super(application);

        simResponse = new MediatorLiveData<>();
        replaceResponse = new MediatorLiveData<>();
        repository = new PreSimRepository(application);
    }

    // Keeps only the last 14 characters of the scanned value
    public String getQRCode(com.google.android.gms.vision.barcode.Barcode barcode) {
        String code;

        // Values of 14 characters or fewer pass through unchanged; a 20-character value keeps
        // characters 6 through 19.
        if(barcode.displayValue.length() > 14) {
            code = barcode.displayValue.substring(barcode.displayValue.length()-14);
        } else {
            code = barcode.displayValue;
        }

        return code;
    }

    public MediatorLiveData<SimInfo> getReplaceResponse() {
        return replaceResponse;
    }

    public MediatorLiveData<SimInfo> getSimResponse() {
        return simResponse;
    }

    public LiveData<SimInfo> replaceSIM(String number, ImsiRequest request) {
        // The replacement goes through buyPack with no order id and records no analytics.
        LiveData<SimInfo> call = repository.buyPack(number, request);

        replaceResponse.addSource(call, replaceSIMResponse -> replaceResponse.setValue(replaceSIMResponse));

        return replaceResponse;
    }

    public LiveData<SimInfo> sendScannedSIM(String number, ImsiRequest request, Integer orderId) {
        LiveData<SimInfo> call = repository.getPackWithId(number, request, orderId);

        // sim_info analytics fire before each value is published.
        simResponse.addSource(call, response -> {
            sendAnalytics("sim_info", null);
            sendAFAnalytics("sim_info", null);

            simResponse.setValue(response);
        });
        return simResponse;
    }
}
