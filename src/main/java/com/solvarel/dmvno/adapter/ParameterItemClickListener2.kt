/*
 * Reports the parameter plus the holder's adapter position read at click time, which is
 * NO_POSITION if the row has left the adapter.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import com.solvarel.dmvno.model.roaming.Parameter

internal class ParameterItemClickListener2(
    private val holder: ParameterAdapter2.ParameterViewHolder,
    private val listener: ParameterAdapter2.ParameterClickListener,
    private val parameter: Parameter?
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        listener.onParameterClick(parameter, holder.adapterPosition)
    }
}
