/*
 * Wraps the seven API singletons from ServicesModuleDefinition in one Koin module.
 */
package app.injection

object ServicesModuleProvider {
    fun module() = org.koin.dsl.module(false, false, ServicesModuleDefinition::defineServices)
}
