/*
 * Delivers the single phone-format list response for PhoneFormatRepository.getPhoneFormats into
 * its LiveData, or null if the request fails, with no message shown to the user. The list itself
 * is passed through unchanged.
 */
package com.solvarel.dmvno.repository2;

import com.solvarel.dmvno.model.phone_format.PhoneFormat;

import java.util.List;

class PhoneFormatListObserver extends io.reactivex.observers.DisposableSingleObserver<List<PhoneFormat>> {

    final PhoneFormatRepository repository;
    final androidx.lifecycle.MutableLiveData liveData;

    PhoneFormatListObserver(PhoneFormatRepository repository, androidx.lifecycle.MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(List<PhoneFormat> phoneFormatList) {
        liveData.setValue(phoneFormatList);
    }

    @Override
    public void onError(Throwable e) {
        liveData.setValue(null);
    }

}
