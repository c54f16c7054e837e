/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_access_to_others
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_access_to_others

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
val Activity.rvAccessGrantedAccounts: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvAccessGrantedAccounts)!!
val Activity.rvAccessRequestedAccounts: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvAccessRequestedAccounts)!!
val Activity.tvRequestAccess: TextView
    get() = findViewById<TextView>(R.id.tvRequestAccess)!!
val Activity.flProgress: FrameLayout
    get() = findViewById<FrameLayout>(R.id.flProgress)!!
val Activity.rvGranted: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvGranted)!!
val Activity.rvRequested: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvRequested)!!
val Activity.tvAddAccess: TextView
    get() = findViewById<TextView>(R.id.tvAddAccess)!!
val Activity.flLoading: FrameLayout
    get() = findViewById<FrameLayout>(R.id.flLoading)!!

val Fragment.toolbar: Toolbar
    get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.rvAccessGrantedAccounts: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvAccessGrantedAccounts)!!
val Fragment.rvAccessRequestedAccounts: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvAccessRequestedAccounts)!!
val Fragment.tvRequestAccess: TextView
    get() = requireView().findViewById<TextView>(R.id.tvRequestAccess)!!
val Fragment.flProgress: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.flProgress)!!
val Fragment.rvGranted: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvGranted)!!
val Fragment.rvRequested: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvRequested)!!
val Fragment.tvAddAccess: TextView
    get() = requireView().findViewById<TextView>(R.id.tvAddAccess)!!
val Fragment.flLoading: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.flLoading)!!

val Dialog.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
val Dialog.rvAccessGrantedAccounts: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvAccessGrantedAccounts)!!
val Dialog.rvAccessRequestedAccounts: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvAccessRequestedAccounts)!!
val Dialog.tvRequestAccess: TextView
    get() = findViewById<TextView>(R.id.tvRequestAccess)!!
val Dialog.flProgress: FrameLayout
    get() = findViewById<FrameLayout>(R.id.flProgress)!!
val Dialog.rvGranted: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvGranted)!!
val Dialog.rvRequested: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvRequested)!!
val Dialog.tvAddAccess: TextView
    get() = findViewById<TextView>(R.id.tvAddAccess)!!
val Dialog.flLoading: FrameLayout
    get() = findViewById<FrameLayout>(R.id.flLoading)!!
