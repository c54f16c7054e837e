package app

import app.injection.NetworkModuleProvider
import app.injection.RealmModuleProvider
import app.injection.ServicesModuleProvider

object AppModules {

    /**
     * Every module listed here is handed over together in one call, so API definitions can resolve
     * the M defined in the network module.
     */
    fun defineModules(application: m.a.b.b_2) {
        application.a(
            listOf(
                NetworkModuleProvider.module(),
                ServicesModuleProvider.module(),
                RealmModuleProvider.module()
            )
        )
    }

}
