/*
 * Receives a NotificationsResponse, saves its notifications to the Realm message store and then
 * posts the response. On failure it posts null and shows a snackbar on the View given at
 * construction.
 */
package com.solvarel.dmvno.repository2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.solvarel.dmvno.model.response.NotificationsResponse;
import com.solvarel.dmvno.data.RealmUtils;
import com.solvarel.dmvno.util.ErrorHandler;

import io.reactivex.observers.DisposableObserver;

class ViewResultObserver extends DisposableObserver<NotificationsResponse> {
        final PlanRepository repository;
        final MutableLiveData<NotificationsResponse> liveData;
        /**
         * Kept until the request ends, because the snackbar on error is anchored to it.
         */
        final View view;

        ViewResultObserver(PlanRepository repository, MutableLiveData<NotificationsResponse> liveData, View view) {
            this.repository = repository;
            this.liveData = liveData;
            this.view = view;
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(NotificationsResponse notificationsResponse) {
            // Saved before posting, so observers that read the store see these notifications. The
            // list from getNotifications is passed on as returned.
            RealmUtils.MessageStore.saveMessageTypes(notificationsResponse.getNotifications());
            liveData.setValue(notificationsResponse);
        }

        @Override
        public void onError(Throwable e) {
            liveData.setValue((NotificationsResponse) null);
            // Uses repository.context2 rather than a field named context, and shows a snackbar
            // rather than a toast.
            ErrorHandler.handleErrorWithSnackbar(repository.context2, view, e);
        }
    }
