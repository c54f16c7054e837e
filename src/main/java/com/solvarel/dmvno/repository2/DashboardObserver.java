package com.solvarel.dmvno.repository2;

import android.view.View;

import com.solvarel.dmvno.data.DashboardStore;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;
import com.solvarel.dmvno.util.DateHelper;
import com.solvarel.dmvno.util.ErrorHandler;

class DashboardObserver extends g.a.e.b_2<DashboardInfo> {

    final DashboardRepository repository;
    final androidx.lifecycle.u liveData;
    final View view;

    DashboardObserver(DashboardRepository repository, androidx.lifecycle.u liveData, View view) {
        this.repository = repository;
        this.liveData = liveData;
        this.view = view;
    }

    @Override
    public void onSuccess(DashboardInfo dashboardInfo) {
        // Stamped before saving, so the stored copy and the one handed to liveData carry the same
        // time.
        dashboardInfo.setCurrentTime(DateHelper.getNowHourMinute());
        // Cleared before the save; reversing these two calls would clear the new info as well.
        DashboardStore.clearAll();
        DashboardStore.saveDashboardInfo(dashboardInfo);
        liveData.a(dashboardInfo);
    }

    @Override
    public void onError(Throwable e) {
        liveData.a(null);
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e);
    }

}
