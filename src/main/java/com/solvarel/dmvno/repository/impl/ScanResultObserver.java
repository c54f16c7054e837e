/*
 * Turns FaceScanRepositoryImpl's upload response into a Boolean in the per-call LiveData. Any
 * emitted body means true, and its content is not read. An error yields false and a toast under
 * the PRE_DOC_SCAN key.
 */
package com.solvarel.dmvno.repository.impl;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import okhttp3.ResponseBody;

class ScanResultObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final FaceScanRepositoryImpl repository;
    final MutableLiveData result;

    ScanResultObserver(FaceScanRepositoryImpl repository, MutableLiveData result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onNext(ResponseBody apiResponse) {
        result.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        result.setValue(false);
        ErrorHandler.handleErrorWithToast(repository.context, e, "PRE_DOC_SCAN");
    }

    @Override
    public void onComplete() {

    }
}
