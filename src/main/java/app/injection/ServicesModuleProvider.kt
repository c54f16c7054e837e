package app.injection

object ServicesModuleProvider {
    /**
     * Uses the same (false, false) flags as the network and realm providers.
     */
    fun module() = m.a.c.b_2.a(false, false, ServicesModuleDefinition::defineServices)
}
