/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_family_member_info
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares. Only the accessors the app reads are kept.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_family_member_info

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.izi.R

val Fragment.tvAdmin: TextView
    get() = requireView().findViewById<TextView>(R.id.tvAdmin)!!
val Fragment.tvFaqTitle: TextView
    get() = requireView().findViewById<TextView>(R.id.tvFaqTitle)!!
val Fragment.toolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.progress: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.progress)!!
val Fragment.buttonReadMore: TextView
    get() = requireView().findViewById<TextView>(R.id.buttonReadMore)!!
val Fragment.tvDisable: TextView
    get() = requireView().findViewById<TextView>(R.id.tvDisable)!!
val Fragment.rvMembers: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvMembers)!!
val Fragment.rvFaqActicles: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvFaqActicles)!!
