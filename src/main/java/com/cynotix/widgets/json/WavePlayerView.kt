/*
 * An animated layout that builds a Lottie view in code and plays the bundled sound-wave animation
 * asset. The view is a square sized from the ProcessingView styleable attributes. startAnimation
 * and stopAnimation are the AnimatedConstraintLayout hooks, and both forward to the Lottie view.
 */
package com.cynotix.widgets.json

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.cynotix.sdk.R

import views.AnimatedConstraintLayout

class WavePlayerView : AnimatedConstraintLayout {

    private val animationView: LottieAnimationView

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyle: Int) :
            super(context, set, defStyle) {
        animationView = LottieAnimationView(context, set, defStyle).apply {

            // A generated id lets the ConstraintLayout refer to this child, which is created in
            // code rather than inflated from XML.
            id = View.generateViewId()

            val typedArray = context.obtainStyledAttributes(set, R.styleable.ProcessingView)
            // Falls back to the processing_view_size dimension when animationSize is absent, and
            // the result is used for both width and height.
            val dimension = typedArray.getDimensionPixelSize(
                R.styleable.ProcessingView_animationSize,
                context.resources.getDimensionPixelSize(R.dimen.processing_view_size)
            )
            typedArray.recycle()

            layoutParams = ConstraintLayout.LayoutParams(dimension, dimension)
            setAnimation("sound_wave.json")
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        addView(animationView)
    }

    override fun startAnimation() {
        animationView.playAnimation()
        animationView.loop(true)
    }

    override fun stopAnimation() {
        animationView.cancelAnimation()
    }
}
