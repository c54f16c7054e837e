/*
 * Handles the first request of AddressRepositoryImpl's two-step save. A successful post starts the
 * follow-up request. A failure ends the chain by setting null on the repository's shared result
 * and showing a toast.
 */
package com.solvarel.dmvno.repository.impl;

import com.solvarel.dmvno.util.ErrorHandler;

import okhttp3.ResponseBody;

class AddressObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final AddressRepositoryImpl repository;
    final String accountId;

    AddressObserver(AddressRepositoryImpl repository, String accountId) {
        this.repository = repository;
        this.accountId = accountId;
    }

    @Override
    public void onNext(ResponseBody apiResponse) {
        // The response body is not read; only the account id is carried on to the second request.
        repository.fetchAddress(accountId);
    }

    @Override
    public void onError(Throwable e) {
        repository.result.setValue(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, null);
    }

    @Override
    public void onComplete() {

    }
}
