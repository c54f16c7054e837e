/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_games_description
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_games_description

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solvarel.izi.R

val Activity.actionButton: Button
    get() = findViewById<Button>(R.id.actionButton)!!
val Activity.backButton: ImageView
    get() = findViewById<ImageView>(R.id.backButton)!!
val Activity.badgeText: TextView
    get() = findViewById<TextView>(R.id.badgeText)!!
val Activity.nameText: TextView
    get() = findViewById<TextView>(R.id.nameText)!!
val Activity.descriptionText: TextView
    get() = findViewById<TextView>(R.id.descriptionText)!!

val Fragment.actionButton: Button
    get() = requireView().findViewById<Button>(R.id.actionButton)!!
val Fragment.backButton: ImageView
    get() = requireView().findViewById<ImageView>(R.id.backButton)!!
val Fragment.badgeText: TextView
    get() = requireView().findViewById<TextView>(R.id.badgeText)!!
val Fragment.nameText: TextView
    get() = requireView().findViewById<TextView>(R.id.nameText)!!
val Fragment.descriptionText: TextView
    get() = requireView().findViewById<TextView>(R.id.descriptionText)!!

val Dialog.actionButton: Button
    get() = findViewById<Button>(R.id.actionButton)!!
val Dialog.backButton: ImageView
    get() = findViewById<ImageView>(R.id.backButton)!!
val Dialog.badgeText: TextView
    get() = findViewById<TextView>(R.id.badgeText)!!
val Dialog.nameText: TextView
    get() = findViewById<TextView>(R.id.nameText)!!
val Dialog.descriptionText: TextView
    get() = findViewById<TextView>(R.id.descriptionText)!!
