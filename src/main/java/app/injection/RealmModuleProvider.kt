package app.injection

object RealmModuleProvider {
    /**
     * Same flags as the other two providers.
     */
    fun module() = m.a.c.b_2.a(false, false, RealmModuleDefinition::defineRealm)
}
