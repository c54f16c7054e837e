package com.solvarel.dmvno.data.config;

import android.content.Context;

import com.solvarel.dmvno.data.RealmUtils;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;

import io.realm.Realm;

/**
 * The other-version screens' name for the subscriber's configuration: the dashboard that the last
 * dashboard load stored, or null before the first one.
 */
public final class ConfigProvider {

    private ConfigProvider() {
    }

    public static DashboardInfo getConfig(Context context) {
        Realm.init(context);
        Realm realm = Realm.getDefaultInstance();
        try {
            return RealmUtils.DashboardStore.loadDashboardInfo(realm);
        } finally {
            realm.close();
        }
    }
}
