/*
 * Publishes the outcome of one document upload into the LiveData that DocumentRepositoryImpl
 * created for that call: the response body on success, or null on failure.
 */
package com.solvarel.dmvno.repository.impl;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.util.ErrorHandler;

import okhttp3.ResponseBody;

class DocumentObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final DocumentRepositoryImpl repository;
    final MutableLiveData result;

    DocumentObserver(DocumentRepositoryImpl repository, MutableLiveData result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onNext(ResponseBody apiResponse) {
        result.setValue(apiResponse);
    }

    @Override
    public void onError(Throwable e) {
        // Null is the failure signal for observers. The toast uses the owning repository's context
        // together with the PRE_DOC_SCAN key.
        result.setValue(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, "PRE_DOC_SCAN");
    }

    @Override
    public void onComplete() {

    }
}
