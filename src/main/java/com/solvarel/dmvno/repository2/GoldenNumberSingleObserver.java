package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.golden_number.GoldenNumber;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Serves searchByPattern. A failure only shows a toast through repository.context3, and liveData
 * gets no value, not even null.
 */
class GoldenNumberSingleObserver extends DisposableSingleObserver<GoldenNumber> {

    final GoldenNumberRepository repository;
    final MutableLiveData liveData;

    GoldenNumberSingleObserver(GoldenNumberRepository repository, MutableLiveData liveData) {

        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(GoldenNumber result) {
        liveData.setValue(result);

    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleErrorWithToast(repository.context3,e,null);
    }
}
