package com.solvarel.dmvno.repository.impl;

import com.solvarel.dmvno.util.ErrorHandler;

import k.U;

class AddressObserver extends g.a.e.a_2<U> {

    final AddressRepositoryImpl repository;
    final String accountId;

    AddressObserver(AddressRepositoryImpl repository, String accountId) {
        this.repository = repository;
        this.accountId = accountId;
    }

    @Override
    public void onNext(U apiResponse) {
        // A successful address post only starts the re-register call. This response is not passed
        // on, and accountId carries over to the follow-up call.
        repository.fetchAddress(accountId);
    }

    @Override
    public void onError(Throwable e) {
        // A failure here ends the chain with null in the shared result, and the re-register call
        // is never made.
        repository.result.a(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, null);
    }

    @Override
    public void b() {

    }
}
