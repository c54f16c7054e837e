package com.solvarel.dmvno.util.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list that never scrolls by itself, for lists shown whole inside a scrolling screen.
 */
class NotScrollableLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
