/*
 * Sets its layout and finishes at once, so the activity closes right after it is created.
 */
package com.solvarel.dmvno.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solvarel.izi.R

class BlankActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blank)
        finish()
    }
}
