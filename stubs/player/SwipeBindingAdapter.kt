/*
 * Stand-in for the media SDK's swipe binding adapter (player.SwipeBindingAdapter, not held): runs
 * the action when the layout is swiped away.
 */
package player

import android.view.View
import com.cynotix.common.widgets.swipedismisslayout.SwipeDismissLayout

object SwipeBindingAdapter {
    @JvmStatic
    fun setOnDismiss(layout: SwipeDismissLayout, action: (() -> Unit)?) {
        layout.setOnDismissListener(action?.let {
            object : SwipeDismissLayout.Event {
                override fun onDismiss(layout: View?) = it()
            }
        })
    }
}
