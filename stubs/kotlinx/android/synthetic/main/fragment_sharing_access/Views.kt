/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_sharing_access
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_sharing_access

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.izi.R

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.rvAccounts: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvAccounts)!!
val Activity.rvRequestedAccounts: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvRequestedAccounts)!!
val Activity.progress: FrameLayout
    get() = findViewById<FrameLayout>(R.id.progress)!!
val Activity.tvPlaceholder: TextView
    get() = findViewById<TextView>(R.id.tvPlaceholder)!!
val Activity.tvRequestedTitle: TextView
    get() = findViewById<TextView>(R.id.tvRequestedTitle)!!

val Fragment.toolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.rvAccounts: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvAccounts)!!
val Fragment.rvRequestedAccounts: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvRequestedAccounts)!!
val Fragment.progress: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.progress)!!
val Fragment.tvPlaceholder: TextView
    get() = requireView().findViewById<TextView>(R.id.tvPlaceholder)!!
val Fragment.tvRequestedTitle: TextView
    get() = requireView().findViewById<TextView>(R.id.tvRequestedTitle)!!

val Dialog.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
val Dialog.rvAccounts: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvAccounts)!!
val Dialog.rvRequestedAccounts: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvRequestedAccounts)!!
val Dialog.progress: FrameLayout
    get() = findViewById<FrameLayout>(R.id.progress)!!
val Dialog.tvPlaceholder: TextView
    get() = findViewById<TextView>(R.id.tvPlaceholder)!!
val Dialog.tvRequestedTitle: TextView
    get() = findViewById<TextView>(R.id.tvRequestedTitle)!!
