package app.injection

import io.realm.tb
import m.a.b.b.c_2
import m.a.b.b.e_2
import m.a.b.b.f_2

object RealmModuleDefinition {
    fun defineRealm(module: m.a.b.e.a_2) {
        // Registered the same way as the network and API definitions.
        module.a(c_2<tb>(null, null, tb::class).apply {
            a(RealmFactory::createRealm)
            a(e_2.Single)
        }, f_2(false, false))
    }
}
