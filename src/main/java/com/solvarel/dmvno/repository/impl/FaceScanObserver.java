package com.solvarel.dmvno.repository.impl;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

class FaceScanObserver extends g.a.e.b_2<Boolean> {

    final FaceScanRepositoryImpl repository;
    final u result;

    FaceScanObserver(FaceScanRepositoryImpl repository, u result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onSuccess(Boolean value) {
        result.a(value);
    }

    @Override
    public void onError(Throwable e) {
        // Errors map to false with a toast keyed FACE_PHOTO, unlike the PRE_DOC_SCAN key used by
        // the upload observer.
        result.a(false);
        ErrorHandler.handleErrorWithToast(repository.context, e, "FACE_PHOTO");
    }
}
