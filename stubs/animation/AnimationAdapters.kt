/*
 * Stand-in for the media SDK's animation binding adapter (animation.AnimationAdapters, not held):
 * runs an animated layout's animation while its flag is set.
 */
package animation

import views.AnimatedConstraintLayout

object AnimationAdapters {
    @JvmStatic
    fun setAnimating(view: AnimatedConstraintLayout, animating: Boolean) {
        if (animating) view.startAnimation() else view.stopAnimation()
    }
}
