package com.solvarel.dmvno.repository.impl;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import k.U;

class AddressLiveDataObserver extends g.a.e.a_2<U> {

    final SignatureAddressRepositoryImpl repository;
    final u result;

    AddressLiveDataObserver(SignatureAddressRepositoryImpl repository, u result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onNext(U apiResponse) {
        result.a(apiResponse);
    }

    @Override
    public void onError(Throwable e) {
        // Null signals failure to observers. The toast passes a null key, unlike the document
        // observers.
        result.a(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, null);
    }

    @Override
    public void b() {

    }
}
