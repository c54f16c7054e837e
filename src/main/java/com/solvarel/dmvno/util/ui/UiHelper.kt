/*
 * Static view helpers. The first walks the view tree so that touches outside input fields hide the
 * keyboard; the other three fade a view in, grow it open or shrink it shut. expand and collapse
 * change the view's layout height frame by frame through an Animation, so they need a view whose
 * parent has already been laid out.
 */
package com.solvarel.dmvno.util.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.EditText
import com.solvarel.dmvno.DMVNOApp

object UiHelper {

    /**
     * Touching any view of the activity other than an input field hides the keyboard.
     */
    @JvmStatic
    fun setupUi(activity: Activity) {
        hideKeyboardOnTouch(activity, activity.findViewById<View>(android.R.id.content))
    }

    /**
     * Walks the whole tree depth first at call time, so views added later get no listener.
     */
    private fun hideKeyboardOnTouch(activity: Activity, view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                DMVNOApp.hideKeyboard(activity, view)
                // Returning false leaves the touch unconsumed, so buttons and lists still handle
                // it after the keyboard hides.
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                hideKeyboardOnTouch(activity, view.getChildAt(i))
            }
        }
    }

    /**
     * Shows the view by fading and scaling it in, as the done mark of a finished step appears.
     */
    @JvmStatic
    fun showWithAnimation(view: View) {
        view.alpha = 0f
        view.scaleX = 0.5f
        view.scaleY = 0.5f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(300L).start()
    }

    /**
     * Shows the view by growing its height from 0 to its measured height.
     */
    @JvmStatic
    fun expand(view: View) {
        // Measures at the parent's exact width with unbounded height, to find the full height the
        // content wants even while the view is hidden.
        val widthSpec = View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        val targetHeight = view.measuredHeight
        // The view starts one pixel high before it becomes visible, so it doesn't flash at full
        // height before the first frame.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame hands back WRAP_CONTENT so the view can follow later content
                // changes. In between the height is scaled, for example targetHeight 200 at time
                // 0.5 gives 100.
                view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = 200L
        view.startAnimation(animation)
    }

    /**
     * Hides the view by shrinking its height to 0, then sets it GONE.
     */
    @JvmStatic
    fun collapse(view: View) {
        // Read before the animation starts. A view that was never measured reports 0, so it only
        // vanishes at the end.
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    // The last frame only sets GONE and leaves the small height of the step
                    // before. expand starts again from its own height, so it is unaffected.
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = 200L
        view.startAnimation(animation)
    }
}
