/*
 * Stand-in for the media SDK's animated layout base (views.AnimatedConstraintLayout, not held): a
 * ConstraintLayout whose subclasses start and stop their animation when it is shown or hidden.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class AnimatedConstraintLayout(context: Context, set: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, set, defStyle) {

    abstract fun startAnimation()

    abstract fun stopAnimation()
}
