/*
 * Reports the outcome of one document upload made by FaceDocumentRepositoryImpl into the LiveData
 * created for that call. It sets the response body on success or null on failure.
 */
package com.solvarel.dmvno.repository.impl;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import okhttp3.ResponseBody;

class FaceDocumentObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final FaceDocumentRepositoryImpl repository;
    final MutableLiveData result;

    FaceDocumentObserver(FaceDocumentRepositoryImpl repository, MutableLiveData result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onNext(ResponseBody apiResponse) {
        result.setValue(apiResponse);
    }

    @Override
    public void onError(Throwable e) {
        // Null is the failure signal. The toast uses the same PRE_DOC_SCAN key that
        // DocumentObserver passes.
        result.setValue(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, "PRE_DOC_SCAN");
    }

    @Override
    public void onComplete() {

    }
}
