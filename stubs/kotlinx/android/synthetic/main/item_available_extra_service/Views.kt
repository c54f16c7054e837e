/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout item_available_extra_service
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_available_extra_service

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solvarel.izi.R

val Activity.tvTitle: TextView
    get() = findViewById<TextView>(R.id.tvTitle)!!
val Activity.tvDescription: TextView
    get() = findViewById<TextView>(R.id.tvDescription)!!
val Activity.tvBadge: TextView
    get() = findViewById<TextView>(R.id.tvBadge)!!
val Activity.ivBackground: ImageView
    get() = findViewById<ImageView>(R.id.ivBackground)!!

val Fragment.tvTitle: TextView
    get() = requireView().findViewById<TextView>(R.id.tvTitle)!!
val Fragment.tvDescription: TextView
    get() = requireView().findViewById<TextView>(R.id.tvDescription)!!
val Fragment.tvBadge: TextView
    get() = requireView().findViewById<TextView>(R.id.tvBadge)!!
val Fragment.ivBackground: ImageView
    get() = requireView().findViewById<ImageView>(R.id.ivBackground)!!

val Dialog.tvTitle: TextView
    get() = findViewById<TextView>(R.id.tvTitle)!!
val Dialog.tvDescription: TextView
    get() = findViewById<TextView>(R.id.tvDescription)!!
val Dialog.tvBadge: TextView
    get() = findViewById<TextView>(R.id.tvBadge)!!
val Dialog.ivBackground: ImageView
    get() = findViewById<ImageView>(R.id.ivBackground)!!
