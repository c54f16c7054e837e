/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_games_description
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares. Only the accessors the app reads are kept.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_games_description

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solvarel.izi.R

val Fragment.actionButton: Button
    get() = requireView().findViewById<Button>(R.id.actionButton)!!
val Fragment.backButton: ImageView
    get() = requireView().findViewById<ImageView>(R.id.backButton)!!
val Fragment.mainImage: ImageView
    get() = requireView().findViewById<ImageView>(R.id.mainImage)!!
val Fragment.badgeText: TextView
    get() = requireView().findViewById<TextView>(R.id.badgeText)!!
val Fragment.nameText: TextView
    get() = requireView().findViewById<TextView>(R.id.nameText)!!
val Fragment.descriptionText: TextView
    get() = requireView().findViewById<TextView>(R.id.descriptionText)!!
