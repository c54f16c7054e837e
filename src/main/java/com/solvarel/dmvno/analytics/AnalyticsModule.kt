package com.solvarel.dmvno.analytics

import com.solvarel.dmvno.DMVNOApp
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Binds the one Analytics instance that BaseViewModel and its subclasses inject.
 */
fun createAnalyticsModule(app: DMVNOApp): Module = module {
    single { Analytics(app) }
}
