package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.golden_number.GoldenNumber;
import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.b_2;

/**
 * Serves searchByPattern. A failure only shows a toast through repository.context3, and liveData
 * gets no value, not even null.
 */
class GoldenNumberSingleObserver extends b_2<GoldenNumber> {

    final GoldenNumberRepository repository;
    final u liveData;

    GoldenNumberSingleObserver(GoldenNumberRepository repository, u liveData) {

        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(GoldenNumber result) {
        liveData.a(result);

    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleErrorWithToast(repository.context3,e,null);
    }
}
