package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.TextLink;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

/**
 * On failure, null goes to liveData before a toast is shown through the repository's context
 * field.
 */
class SettingsObserver extends DisposableObserver<TextLink> {

    final OrderRepository3 repository;
    final MutableLiveData liveData;

    SettingsObserver(OrderRepository3 repository, MutableLiveData liveData){

        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onNext(TextLink link){

        liveData.setValue(link);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e){

        liveData.setValue(null);
        ErrorHandler.handleErrorWithToast(repository.context,e,null);

    }
}
