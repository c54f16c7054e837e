package com.solvarel.dmvno.repository2;

import com.solvarel.dmvno.util.ErrorHandler;

import k.U;

/**
 * Hands each response to liveData; on error liveData gets null and a toast is shown using
 * repository.context.
 */
class ResultLiveDataObserver extends g.a.e.a_2<U> {

    final AccountRepository2 repository;
    final androidx.lifecycle.u liveData;

    ResultLiveDataObserver(AccountRepository2 repository, androidx.lifecycle.u liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(U apiResponse) {
        liveData.a(apiResponse);
    }

    @Override
    public void onError(Throwable e) {
        liveData.a(null);
        ErrorHandler.handleErrorWithToast(repository.context, e, null);
    }

    @Override
    public void b() {

    }

}
