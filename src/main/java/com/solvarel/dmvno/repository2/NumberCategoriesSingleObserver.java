package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.golden_number.NumberCategory;
import com.solvarel.dmvno.util.ErrorHandler;

import java.util.List;

import g.a.e.b_2;

/**
 * Serves getCategories. A failure shows a toast through repository.context3 and passes nothing to
 * liveData, so callers see no value.
 */
class NumberCategoriesSingleObserver extends b_2<List<NumberCategory>> {

    final GoldenNumberRepository repository;
    final u liveData;

    NumberCategoriesSingleObserver(GoldenNumberRepository repository, u liveData) {

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(List<NumberCategory> result) {

        liveData.a(result);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleErrorWithToast(repository.context3,e,null);
    }
}
