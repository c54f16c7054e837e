/*
 * Wraps NetworkModuleDefinition's OkHttpClient and Retrofit singletons in a Koin module.
 */
package app.injection

object NetworkModuleProvider {
    fun module() = org.koin.dsl.module(false, false, NetworkModuleDefinition::defineNetwork)
}
