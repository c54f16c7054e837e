/*
 * Registers RealmFactory's configuration as a Koin singleton, built once per container.
 */
package app.injection

import io.realm.RealmConfiguration
import org.koin.core.module.Module

object RealmModuleDefinition {
    fun defineRealm(module: Module) {
        module.single<RealmConfiguration>(null, false, false, RealmFactory::createRealm)
    }
}
