package com.solvarel.dmvno.repository2;

import com.solvarel.dmvno.model.response.DescriptionOnly;
import com.solvarel.dmvno.util.ErrorHandler;

/**
 * Used by fetchReceipt. A failure gives liveData null plus a toast, so anything watching it
 * must treat null as a failed call.
 */
class ReceiptLiveDataObserver extends io.reactivex.observers.DisposableObserver<DescriptionOnly> {

    final AccountRepository2 repository;
    final androidx.lifecycle.MutableLiveData liveData;

    ReceiptLiveDataObserver(AccountRepository2 repository, androidx.lifecycle.MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(DescriptionOnly description) {
        liveData.setValue(description);
    }

    @Override
    public void onError(Throwable e) {
        liveData.setValue(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, null);
    }

    @Override
    public void onComplete() {

    }

}
