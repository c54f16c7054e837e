package com.solvarel.dmvno.repository2;

import com.solvarel.dmvno.model.phone_format.PhoneFormat;

import java.util.List;

/**
 * Passes the phone format list through unchanged. A failure leaves null in liveData and shows
 * nothing to the user.
 */
class PhoneFormatListObserver extends g.a.e.b_2<List<PhoneFormat>> {

    final PhoneFormatRepository repository;
    final androidx.lifecycle.u liveData;

    PhoneFormatListObserver(PhoneFormatRepository repository, androidx.lifecycle.u liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(List<PhoneFormat> phoneFormatList) {
        liveData.a(phoneFormatList);
    }

    @Override
    public void onError(Throwable e) {
        liveData.a(null);
    }

}
