package com.solvarel.dmvno.repository.impl;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import k.U;

class FaceDocumentObserver extends g.a.e.a_2<U> {

    final FaceDocumentRepositoryImpl repository;
    final u result;

    FaceDocumentObserver(FaceDocumentRepositoryImpl repository, u result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onNext(U apiResponse) {
        result.a(apiResponse);
    }

    @Override
    public void onError(Throwable e) {
        // Null stands for failure here; the error is only shown as a toast tagged PRE_DOC_SCAN.
        result.a(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, "PRE_DOC_SCAN");
    }

    @Override
    public void b() {

    }
}
