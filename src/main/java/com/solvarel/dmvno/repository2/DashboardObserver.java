/*
 * Handles the one dashboard response for DashboardRepository.getDashboard. On success it stamps,
 * stores and publishes the info; on failure it publishes null and shows a snackbar on the given
 * view.
 */
package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.data.RealmUtils.DashboardStore;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;
import com.solvarel.dmvno.util.DateHelper;
import com.solvarel.dmvno.util.ErrorHandler;

class DashboardObserver extends io.reactivex.observers.DisposableSingleObserver<DashboardInfo> {

    final DashboardRepository repository;
    final androidx.lifecycle.MutableLiveData liveData;
    final View view;

    DashboardObserver(DashboardRepository repository, androidx.lifecycle.MutableLiveData liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onSuccess(DashboardInfo dashboardInfo) {
        // The time is set before saving, so the stored copy and the published object both carry
        // it.
        dashboardInfo.setCurrentTime(DateHelper.getNowHourMinute());
        DashboardStore.clearAll();
        DashboardStore.saveDashboardInfo(dashboardInfo);
        liveData.setValue(dashboardInfo);
    }

    @Override
    public void onError(Throwable e) {
        // Null is set first, so watchers learn of the failure before ErrorHandler runs.
        liveData.setValue(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e);
    }

}
