/*
 * Passes the Point bound to the row, not a position, to the listener when the row is tapped.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import com.solvarel.dmvno.model.marker.Point

internal class PointItemClickListener(private val listener: PointAdapter.PointClickListener, private val point: Point) : View.OnClickListener {

    override fun onClick(view: View) {
        listener.onPointClick(point)
    }
}
