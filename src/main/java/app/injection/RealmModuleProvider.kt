/*
 * Wraps RealmModuleDefinition's RealmConfiguration singleton in a Koin module for AppModules.
 */
package app.injection

object RealmModuleProvider {
    fun module() = org.koin.dsl.module(false, false, RealmModuleDefinition::defineRealm)
}
