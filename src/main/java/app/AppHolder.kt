package app

import android.content.Context
import io.realm.pb

object AppHolder {

    lateinit var koin: m.a.b.a_2
    lateinit var context: Context

    fun init(context: Context) {
        // The context is stored before the container starts, so code run while building it can
        // already read AppHolder.context.
        this.context = context
        pb.a(context)
        // Until init returns, reading koin or context throws UninitializedPropertyAccessException.
        koin = m.a.c.a_2.a(AppModules::defineModules).c()
    }


}
