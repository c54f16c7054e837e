package app

import app.injection.NetworkModuleProvider
import app.injection.RealmModuleProvider
import app.injection.ServicesModuleProvider

object AppModules {

    /**
     * Every module listed here is handed over together in one call, so API definitions can resolve
     * the Retrofit defined in the network module.
     */
    fun defineModules(application: org.koin.core.KoinApplication) {
        application.modules(
            listOf(
                NetworkModuleProvider.module(),
                ServicesModuleProvider.module(),
                RealmModuleProvider.module()
            )
        )
    }

}
