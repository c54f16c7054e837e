/*
 * Forwards the Boolean verdict of a face verification upload to FileScanRepositoryImpl's result
 * field, which it reads at delivery time. An error yields false and a toast under the PRE_DOC_SCAN
 * key.
 */
package com.solvarel.dmvno.repository.impl;

import com.solvarel.dmvno.util.ErrorHandler;

class ScanUploadObserver extends io.reactivex.observers.DisposableObserver<Boolean> {

    final FileScanRepositoryImpl repository;

    ScanUploadObserver(FileScanRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void onNext(Boolean value) {
        repository.result.setValue(value);
    }

    @Override
    public void onError(Throwable e) {
        repository.result.setValue(false);
        ErrorHandler.handleErrorWithToast(repository.context, e, "PRE_DOC_SCAN");
    }

    @Override
    public void onComplete() {

    }
}
