package app.injection

import com.solvarel.dmvno_data.sources.db.RealmDataModule
import io.realm.RealmConfiguration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealmFactory {
    /**
     * Each call builds a new RealmConfiguration named "dmvno_data" with RealmDataModule. The
     * definition registers it with Kind.Single.
     */
    fun createRealm(scope: Scope, parameters: DefinitionParameters): RealmConfiguration {
        val builder = RealmConfiguration.Builder()
        builder.name("dmvno_data")
        builder.modules(RealmDataModule())
        builder.deleteRealmIfMigrationNeeded()
        // All settings on the builder come before this final call.
        return builder.build()
    }
}
