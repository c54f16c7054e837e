/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout item_available_extra_service (the .view variant, on any View of it)
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares. Only the accessors the app reads are kept.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_available_extra_service.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solvarel.izi.R

val View.tvTitle: TextView
    get() = findViewById<TextView>(R.id.tvTitle)!!
val View.tvDescription: TextView
    get() = findViewById<TextView>(R.id.tvDescription)!!
val View.tvBadge: TextView
    get() = findViewById<TextView>(R.id.tvBadge)!!
val View.ivBackground: ImageView
    get() = findViewById<ImageView>(R.id.ivBackground)!!
