package com.solvarel.dmvno.repository2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.payment.Card;
import com.solvarel.dmvno.util.ErrorHandler;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Serves getCards. On failure, null goes to liveData, then a snackbar is shown on the view given
 * to getCards.
 */
class CardsSingleObserver extends DisposableSingleObserver<List<Card>> {

    final ProfileRepository repository;
    final MutableLiveData liveData;
    final View view;

    CardsSingleObserver(ProfileRepository repository, MutableLiveData liveData, View view){

        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }


    @Override
    public void onSuccess(List<Card> result){

        liveData.setValue(result);
    }


    @Override
    public void onError(Throwable e){

        liveData.setValue(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context11,view,e);
    }

}
