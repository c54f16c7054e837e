package com.solvarel.dmvno.config

import android.content.Context
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import io.realm.Realm

/**
 * The configuration the servers send with the dashboard (links such as sebOwnerUrl), as last
 * stored; an empty one before any dashboard was loaded.
 */
object ConfigProvider {

    fun getConfig(context: Context?): DashboardInfo {
        val realm = Realm.getDefaultInstance()
        try {
            return RealmUtils.DashboardStore.loadDashboardInfo(realm) ?: DashboardInfo()
        } finally {
            realm.close()
        }
    }
}
