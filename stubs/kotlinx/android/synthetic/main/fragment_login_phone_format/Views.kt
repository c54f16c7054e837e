/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_login_phone_format
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_login_phone_format

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.izi.R

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.progressLayout: FrameLayout
    get() = findViewById<FrameLayout>(R.id.progressLayout)!!

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
val Fragment.toolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.progressLayout: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.progressLayout)!!

val Dialog.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Dialog.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
val Dialog.progressLayout: FrameLayout
    get() = findViewById<FrameLayout>(R.id.progressLayout)!!
