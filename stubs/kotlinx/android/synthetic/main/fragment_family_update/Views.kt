/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_family_update
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares. Only the accessors the app reads are kept.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_family_update

import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.solvarel.izi.R

val Fragment.buttonSave: Button
    get() = requireView().findViewById<Button>(R.id.buttonSave)!!
val Fragment.tvDelete: TextView
    get() = requireView().findViewById<TextView>(R.id.tvDelete)!!
val Fragment.tvName: TextView
    get() = requireView().findViewById<TextView>(R.id.tvName)!!
val Fragment.fieldPhone: EditText
    get() = requireView().findViewById<EditText>(R.id.fieldPhone)!!
val Fragment.fieldName: EditText
    get() = requireView().findViewById<EditText>(R.id.fieldName)!!
val Fragment.toolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.progress: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.progress)!!
