/*
 * Completes AddressRepositoryImpl's two-step save. It writes the second request's response, or
 * null after an error toast, into the repository's shared result, where callers holding the
 * LiveData from loadAddress receive it.
 */
package com.solvarel.dmvno.repository.impl;

import com.solvarel.dmvno.util.ErrorHandler;

import okhttp3.ResponseBody;

class AddressSaveObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final AddressRepositoryImpl repository;

    AddressSaveObserver(AddressRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void onNext(ResponseBody apiResponse) {
        repository.result.setValue(apiResponse);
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
