package com.solvarel.dmvno.repository2;

import android.view.View;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.payment.Card;
import com.solvarel.dmvno.util.ErrorHandler;

import java.util.List;

import g.a.e.b_2;

/**
 * Serves getCards. On failure, null goes to liveData, then a snackbar is shown on the view given
 * to getCards.
 */
class CardsSingleObserver extends b_2<List<Card>> {

    final ProfileRepository repository;
    final u liveData;
    final View view;

    CardsSingleObserver(ProfileRepository repository, u liveData, View view){

        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }


    @Override
    public void onSuccess(List<Card> result){

        liveData.a(result);
    }


    @Override
    public void onError(Throwable e){

        liveData.a(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context11,view,e);
    }

}
