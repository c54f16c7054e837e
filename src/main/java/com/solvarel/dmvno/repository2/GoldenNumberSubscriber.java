package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.golden_number.GoldenNumber;

import g.a.e.a_2;

/**
 * Passes each golden-number result from searchByCategory to liveData. A failure shows no message
 * and leaves liveData without a value.
 */
class GoldenNumberSubscriber extends a_2<GoldenNumber> {

    final GoldenNumberRepository repository;
    final u liveData;

    GoldenNumberSubscriber(GoldenNumberRepository repository, u liveData) {

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(GoldenNumber result) {

        liveData.a(result);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void b() {
    }
}
