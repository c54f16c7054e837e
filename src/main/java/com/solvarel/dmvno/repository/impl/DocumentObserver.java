package com.solvarel.dmvno.repository.impl;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import k.U;

class DocumentObserver extends g.a.e.a_2<U> {

    final DocumentRepositoryImpl repository;
    final u result;

    DocumentObserver(DocumentRepositoryImpl repository, u result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onNext(U apiResponse) {
        result.a(apiResponse);
    }

    @Override
    public void onError(Throwable e) {
        // On failure null is passed into result, so observers of the returned LiveData must treat
        // null as the error case.
        result.a(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, "PRE_DOC_SCAN");
    }

    @Override
    public void b() {

    }
}
