/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_games_showcase
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_games_showcase

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.izi.R

val Activity.showcaseRecycler: RecyclerView
    get() = findViewById<RecyclerView>(R.id.showcaseRecycler)!!

val Fragment.showcaseRecycler: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.showcaseRecycler)!!

val Dialog.showcaseRecycler: RecyclerView
    get() = findViewById<RecyclerView>(R.id.showcaseRecycler)!!
