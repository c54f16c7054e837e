package com.solvarel.dmvno.repository2;

import androidx.lifecycle.u;

import com.solvarel.dmvno.util.ErrorHandler;

import g.a.e.a_2;

/**
 * Serves addCard. On failure, null goes to liveData, then a toast is shown through
 * repository.context11.
 */
class ServiceObserver extends a_2<k.U> {

    final ProfileRepository repository;
    final u liveData;

    ServiceObserver(ProfileRepository repository, u liveData) {

        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onNext(k.U response){

        liveData.a(response);
    }

    @Override
    public void b() {

    }

    @Override
    public void onError(Throwable e) {

        liveData.a(null);
        ErrorHandler.handleErrorWithToast(repository.context11,e,null);
    }
}
