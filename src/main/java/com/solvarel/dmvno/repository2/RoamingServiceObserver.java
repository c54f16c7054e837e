package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.model.response.TextBlock;
import com.solvarel.dmvno.util.ErrorHandler;

/**
 * Works with AuthRepository. It needs that repository's context and the given view to show a
 * snackbar when the request fails.
 */
class RoamingServiceObserver extends g.a.e.a_2<TextBlock> {

    final AuthRepository repository;
    final androidx.lifecycle.u liveData;
    final View view;

    RoamingServiceObserver(AuthRepository repository, androidx.lifecycle.u liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onNext(TextBlock parsedContent) {
        liveData.a(parsedContent);
    }

    @Override
    public void onError(Throwable e) {
        liveData.a(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e);
    }

    @Override
    public void b() {

    }

}
