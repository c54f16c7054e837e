package app.injection

object NetworkModuleProvider {
    /**
     * Same flags as the services and realm providers.
     */
    fun module() = m.a.c.b_2.a(false, false, NetworkModuleDefinition::defineNetwork)
}
