/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_games_showcase
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares. Only the accessors the app reads are kept.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_games_showcase

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.izi.R

val Fragment.showcaseRecycler: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.showcaseRecycler)!!
