package com.solvarel.dmvno.probe15

import android.os.Bundle
import android.view.View
import com.solvarel.dmvno.AppTest
import com.solvarel.dmvno.fragment.roaming.Taps
import com.solvarel.izi.R
import org.junit.Test

class Probe15Test : AppTest() {
    @Test
    fun packages() {
        signIn("77011234567")
        app.launch(null)
        app.settle(10000, 2000)
        app.start(Taps.form("ROAMING_DETAILS", Bundle().apply { putBoolean("SIGN_UP", false); putString("TYPE", "ROAMING"); putString("COUNTRY_CODE", "TUR") }))
        app.settle(5000, 1000)
        println("PROBE details -> " + app.describe() + " next=" + Taps.text(app.current().window.decorView, R.id.next) + " vis=" + app.current().findViewById<View>(R.id.next).visibility)
        try {
            app.current().findViewById<View>(R.id.next).performClick()
            app.settle(15000, 3000)
            println("PROBE packages -> " + app.describe())
            println("PROBE status " + Taps.text(app.current().window.decorView, R.id.status) + " name " + Taps.text(app.current().window.decorView, R.id.country_name))
        } catch (t: Throwable) { println("PROBE FAILED"); t.printStackTrace(System.out) }
    }
}
