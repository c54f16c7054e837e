/*
 * Grid layout manager that stretches its cells to fill the view rather than scrolling. Every
 * layout params it creates gets its width (horizontal) or height (vertical) set to the available
 * size, less padding, divided by the number of columns or rows needed. Both scroll directions are
 * turned off, so the items are sized to share the visible area.
 */
package com.solvarel.dmvno.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class SpanningGridLayoutManager : GridLayoutManager {

    /**
     * When this is zero, the adapter's itemCount is used in its place.
     */
    private var itemCountOverride = 0

    private val availableWidth
        get() = width - paddingRight - paddingLeft

    private val availableHeight
        get() = height - paddingBottom - paddingTop

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * Only the size along the orientation axis is changed; the other dimension is left as the span
     * layout set it.
     */
    private fun applyCellSize(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            params.let {
                val width = availableWidth
                // Example: 7 items, spanCount 3 and an available width of 1000 px give ceil(7/3) =
                // 3 columns, so each cell is 1000/3 = 333.3, rounded to 333 px.
                it.width = (
                    width.toDouble() / Math.ceil(
                        (if (itemCountOverride == 0) itemCount else itemCountOverride).toDouble() / spanCount
                    )
                ).roundToInt()
            }
        } else if (orientation == VERTICAL) {
            params.let {
                val height = availableHeight
                it.height = (
                    height.toDouble() / Math.ceil(
                        (if (itemCountOverride == 0) itemCount else itemCountOverride).toDouble() / spanCount
                    )
                ).roundToInt()
            }
        }
        return params
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return super.checkLayoutParams(lp)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return applyCellSize(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return applyCellSize(super.generateLayoutParams(c, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return applyCellSize(super.generateLayoutParams(lp))
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
