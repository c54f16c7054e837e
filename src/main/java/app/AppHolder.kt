/*
 * Keeps the Context and Koin container; call init before reading either lateinit property.
 */
package app

import android.content.Context
import io.realm.Realm

object AppHolder {

    lateinit var koin: org.koin.core.Koin
    lateinit var context: Context

    fun init(context: Context) {
        this.context = context
        Realm.init(context)
        koin = org.koin.dsl.koinApplication(AppModules::defineModules).koin
    }


}
