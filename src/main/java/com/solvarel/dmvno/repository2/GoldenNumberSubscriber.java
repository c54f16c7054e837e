package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.golden_number.GoldenNumber;

import io.reactivex.observers.DisposableObserver;

/**
 * Passes each golden-number result from searchByCategory to liveData. A failure shows no message
 * and leaves liveData without a value.
 */
class GoldenNumberSubscriber extends DisposableObserver<GoldenNumber> {

    final GoldenNumberRepository repository;
    final MutableLiveData liveData;

    GoldenNumberSubscriber(GoldenNumberRepository repository, MutableLiveData liveData) {

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(GoldenNumber result) {

        liveData.setValue(result);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
