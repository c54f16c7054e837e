/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_order_delivery_type
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_order_delivery_type

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.solvarel.izi.R

val Activity.delivery: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.delivery)!!
val Activity.esim: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.esim)!!
val Activity.have_sim: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.have_sim)!!
val Activity.pickup: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.pickup)!!

val Fragment.delivery: RelativeLayout
    get() = requireView().findViewById<RelativeLayout>(R.id.delivery)!!
val Fragment.esim: RelativeLayout
    get() = requireView().findViewById<RelativeLayout>(R.id.esim)!!
val Fragment.have_sim: RelativeLayout
    get() = requireView().findViewById<RelativeLayout>(R.id.have_sim)!!
val Fragment.pickup: RelativeLayout
    get() = requireView().findViewById<RelativeLayout>(R.id.pickup)!!

val Dialog.delivery: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.delivery)!!
val Dialog.esim: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.esim)!!
val Dialog.have_sim: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.have_sim)!!
val Dialog.pickup: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.pickup)!!
