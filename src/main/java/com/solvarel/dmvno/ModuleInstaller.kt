package com.solvarel.dmvno

import app.core.feature.di.createAppModule
import app.core.main.di.module.createCoreModule
import app.sdk.network.di.SdkModules
import com.solvarel.dmvno.analytics.createAnalyticsModule
import m.a.a.b.b.c_2
import m.a.b.b_2

/**
 * Registers the core, app, analytics and SDK modules in the order they appear in the list.
 */
internal class ModuleInstaller(private val app: DMVNOApp) : (b_2) -> Unit {

    override fun invoke(bKodeinBuilder: b_2) {
        val applicationContext = app.applicationContext
        // Runs before the module list is added.
        c_2.a(bKodeinBuilder, applicationContext)

        bKodeinBuilder.a(listOf(createCoreModule(), createAppModule(), createAnalyticsModule(app), SdkModules.getDataModule(), SdkModules.getApiModule(), SdkModules.getHotspotModule(), SdkModules.getWifiModule()))
    }

}
