/*
 * Receives the single Boolean from a face match request and stores it in the caller's LiveData.
 * Any error becomes false, together with a toast under the FACE_PHOTO key.
 */
package com.solvarel.dmvno.repository.impl;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

class FaceScanObserver extends io.reactivex.observers.DisposableSingleObserver<Boolean> {

    final FaceScanRepositoryImpl repository;
    final MutableLiveData result;

    FaceScanObserver(FaceScanRepositoryImpl repository, MutableLiveData result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onSuccess(Boolean value) {
        result.setValue(value);
    }

    @Override
    public void onError(Throwable e) {
        // Observers cannot tell an error from a negative match, because both arrive as false.
        result.setValue(false);
        ErrorHandler.handleErrorWithToast(repository.context, e, "FACE_PHOTO");
    }
}
