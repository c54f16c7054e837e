package com.solvarel.dmvno.repository.impl;

import com.solvarel.dmvno.util.ErrorHandler;

import k.U;

class AddressSaveObserver extends g.a.e.a_2<U> {

    final AddressRepositoryImpl repository;

    AddressSaveObserver(AddressRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void onNext(U apiResponse) {
        // Only the re-register response reaches callers of loadAddress. The address post response
        // never does.
        repository.result.a(apiResponse);
    }

    @Override
    public void onError(Throwable e) {
        repository.result.a(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, null);
    }

    @Override
    public void b() {

    }
}
