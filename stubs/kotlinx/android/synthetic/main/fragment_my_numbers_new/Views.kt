/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_my_numbers_new
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares. Only the accessors the app reads are kept.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_my_numbers_new

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.izi.R

val Fragment.toolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.rvAccounts: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvAccounts)!!
val Fragment.tvAddAccount: TextView
    get() = requireView().findViewById<TextView>(R.id.tvAddAccount)!!
val Fragment.flProgress: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.flProgress)!!
