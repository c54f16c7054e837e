/*
 * Passes the outcome of one address request from SignatureAddressRepositoryImpl into the LiveData
 * made for that call. On success it sets the response body; on error it sets null and shows a
 * toast using the repository's context.
 */
package com.solvarel.dmvno.repository.impl;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import okhttp3.ResponseBody;

class AddressLiveDataObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final SignatureAddressRepositoryImpl repository;
    /**
     * Raw-typed and owned by the single request that created it. setValue is allowed here because
     * the chain observes on the main thread.
     */
    final MutableLiveData result;

    AddressLiveDataObserver(SignatureAddressRepositoryImpl repository, MutableLiveData result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onNext(ResponseBody apiResponse) {
        result.setValue(apiResponse);
    }

    @Override
    public void onError(Throwable e) {
        result.setValue(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, null);
    }

    @Override
    public void onComplete() {

    }
}
