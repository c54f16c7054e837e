/*
 * Draws the item_divider drawable under every child the RecyclerView currently has laid out,
 * across the list's width inside its left and right padding. The drawable is loaded once in the
 * constructor, and the !! throws there if the resource cannot be loaded. One drawable instance is
 * then given new bounds and drawn again for each child on every onDraw pass.
 */
package com.solvarel.dmvno.util.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.izi.R

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.item_divider)!!

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts below the child's bottom margin and is intrinsicHeight tall, e.g.
            // bottom 200, margin 8 and height 2 give bounds 208 to 210.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerDrawable.intrinsicHeight

            dividerDrawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            dividerDrawable.draw(c)
        }
    }
}
