/*
 * Stands in for the Kotlin Android Extensions synthetic view accessors of layout fragment_delete_account
 * (the kotlinx.android.synthetic plugin, which no Kotlin compiler of this build can load).
 * Each property looks its view up by id in the layout the receiver shows, as the plugin did,
 * typed as the view class the layout declares. Only the accessors the app reads are kept.
 */
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_delete_account

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.solvarel.izi.R

val Fragment.progressLayout: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.progressLayout)!!
