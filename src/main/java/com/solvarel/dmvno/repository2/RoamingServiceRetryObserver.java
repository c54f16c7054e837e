/*
 * Handles TextBlock responses for an AuthRepository request with the same steps as
 * RoamingServiceObserver. Each onNext replaces the LiveData value, and an error sets null and then
 * shows a snackbar on view.
 */
package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.model.response.TextBlock;
import com.solvarel.dmvno.util.ErrorHandler;

/**
 * It does not resubscribe, so an error ends the stream after one report.
 */
class RoamingServiceRetryObserver extends io.reactivex.observers.DisposableObserver<TextBlock> {

    final AuthRepository repository;
    final androidx.lifecycle.MutableLiveData liveData;
    final View view;

    RoamingServiceRetryObserver(AuthRepository repository, androidx.lifecycle.MutableLiveData liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onNext(TextBlock parsedContent) {
        liveData.setValue(parsedContent);
    }

    @Override
    public void onError(Throwable e) {
        liveData.setValue(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e);
    }

    @Override
    public void onComplete() {

    }
}
