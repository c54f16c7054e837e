/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_settings
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares. Only the accessors the app reads are kept.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_settings

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.solvarel.izi.R

val Fragment.toolbar: MaterialToolbar
    get() = requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!
val Fragment.rvSettings: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvSettings)!!
val Fragment.tvVersion: TextView
    get() = requireView().findViewById<TextView>(R.id.tvVersion)!!
val Fragment.progress: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.progress)!!
