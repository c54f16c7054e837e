package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno_domain.entities.number.entity.NumberCategory;
import com.solvarel.dmvno.util.ErrorHandler;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Serves getCategories. A failure shows a toast through repository.context3 and passes nothing to
 * liveData, so callers see no value.
 */
class NumberCategoriesSingleObserver extends DisposableSingleObserver<List<NumberCategory>> {

    final GoldenNumberRepository repository;
    final MutableLiveData liveData;

    NumberCategoriesSingleObserver(GoldenNumberRepository repository, MutableLiveData liveData) {

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(List<NumberCategory> result) {

        liveData.setValue(result);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleErrorWithToast(repository.context3,e,null);
    }
}
