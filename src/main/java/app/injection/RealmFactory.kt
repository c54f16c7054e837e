package app.injection

import com.solvarel.dmvno_data.sources.db.RealmDataModule
import io.realm.tb

object RealmFactory {
    /**
     * Each call builds a new tb named "dmvno_data" with RealmDataModule. The definition registers
     * it with e_2.Single.
     */
    fun createRealm(scope: m.a.b.i.b_2, parameters: m.a.b.f.a_2): tb {
        val builder = tb.a_2()
        builder.a("dmvno_data")
        builder.a(RealmDataModule())
        builder.b()
        // All settings on the builder come before this final call.
        return builder.a()
    }
}
