/*
 * Feeds the reply to AccountRepository2.submit into its LiveData. An error sets null and then
 * shows a toast through ErrorHandler with the repository's context, so watchers must read null as
 * a failed change-number request.
 */
package com.solvarel.dmvno.repository2;

import com.solvarel.dmvno.util.ErrorHandler;

import okhttp3.ResponseBody;

class ResultLiveDataObserver extends io.reactivex.observers.DisposableObserver<ResponseBody> {

    final AccountRepository2 repository;
    final androidx.lifecycle.MutableLiveData liveData;

    ResultLiveDataObserver(AccountRepository2 repository, androidx.lifecycle.MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(ResponseBody apiResponse) {
        liveData.setValue(apiResponse);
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
