package com.solvarel.dmvno.repository2;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.util.SharedPrefs;

import io.reactivex.observers.DisposableSingleObserver;

class SelectedNumberSingleObserver extends DisposableSingleObserver<Order> {

    final NumberOrderRepository repository;
    final MutableLiveData liveData;

    SelectedNumberSingleObserver(NumberOrderRepository repository, MutableLiveData liveData){

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Order result){

        // A missing price is stored as 0. For example, a null price gives NUMBER_PRICE_VALUE 0.
        int walletValue = result.getNumberPrice() != null ? result.getNumberPrice().intValue() : 0;

        SharedPrefs.setString(repository.context7, "SELECTED_NUMBER", result.getPhoneNumber());
        SharedPrefs.setInt(repository.context7, "NUMBER_PRICE_VALUE", walletValue);

        liveData.setValue(result);
    }

    /**
     * A failure passes an Order built from the error, never null, so callers must inspect the
     * Order itself.
     */
    @Override
    public void onError(Throwable e){

        liveData.setValue(new Order(e));
    }
}
