/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_login
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares. Only the accessors the app reads are kept.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_login

import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.solvarel.izi.R

val Fragment.fieldPassword: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.fieldPassword)!!
val Fragment.progressOverlay: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.progressOverlay)!!
val Fragment.sendCodeButton: Button
    get() = requireView().findViewById<Button>(R.id.sendCodeButton)!!
