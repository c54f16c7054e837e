package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.model.response.TextLink;
import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * On failure, null goes to liveData before a toast is shown through the repository's context
 * field.
 */
class SettingsObserver extends a_2<TextLink> {

    final OrderRepository3 repository;
    final u liveData;

    SettingsObserver(OrderRepository3 repository, u liveData){

        this.repository = repository;
        this.liveData = liveData;
    }


    @Override
    public void onNext(TextLink link){

        liveData.a(link);
    }

    @Override
    public void b() {

    }

    @Override
    public void onError(Throwable e){

        liveData.a(null);
        ErrorHandler.handleErrorWithToast(repository.context,e,null);

    }
}
