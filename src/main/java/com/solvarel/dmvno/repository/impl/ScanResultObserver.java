package com.solvarel.dmvno.repository.impl;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import k.U;

class ScanResultObserver extends g.a.e.a_2<U> {

    final FaceScanRepositoryImpl repository;
    final u result;

    ScanResultObserver(FaceScanRepositoryImpl repository, u result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onNext(U apiResponse) {
        // Any response counts as success. The body is not inspected, only whether the call failed.
        result.a(true);
    }

    @Override
    public void onError(Throwable e) {
        result.a(false);
        ErrorHandler.handleErrorWithToast(repository.context, e, "PRE_DOC_SCAN");
    }

    @Override
    public void b() {

    }
}
