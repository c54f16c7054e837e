/*
 * Supplies the Koin start-up block for DMVNOApp. startKoin invokes it once; it binds the
 * application context and then loads eight modules in a single list.
 */
package com.solvarel.dmvno

import app.di.createAppModule
import app.di.module.createCoreModule
import app.sdk.network.di.SdkModules
import com.solvarel.dmvno.analytics.createAnalyticsModule
import com.solvarel.dmvno.viewmodel.createViewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Registers the core, app, analytics, view-model and SDK modules in the order they appear in the list.
 */
internal class ModuleInstaller(private val app: DMVNOApp) : (KoinApplication) -> Unit {

    override fun invoke(bKodeinBuilder: KoinApplication) {
        val applicationContext = app.applicationContext
        // The Android context is bound before the modules are loaded so that definitions asking
        // for it can resolve it.
        bKodeinBuilder.androidContext(applicationContext)

        bKodeinBuilder.modules(listOf(createCoreModule(), createAppModule(), createAnalyticsModule(app), createViewModelModule(), SdkModules.getDataModule(), SdkModules.getApiModule(), SdkModules.getHotspotModule(), SdkModules.getWifiModule()))
    }

}
