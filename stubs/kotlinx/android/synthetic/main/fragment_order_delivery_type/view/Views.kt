/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_order_delivery_type (the .view variant, on any View of it)
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_order_delivery_type.view

import android.view.View
import android.widget.RelativeLayout
import com.solvarel.izi.R

val View.delivery: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.delivery)!!
val View.esim: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.esim)!!
val View.have_sim: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.have_sim)!!
val View.pickup: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.pickup)!!
