/*
 * Shows reaction emotions that float upward and then disappear. addEmotion inflates one square
 * view per non-null item. Adding it triggers onViewAdded, which starts a vertical rise that
 * removes the child when it ends, plus a shorter horizontal drift. Both animations read
 * emotionSize, so a size set with setEmotionSize applies only to emotions added after the call.
 */
package com.cynotix.screens.basecomments.emotions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.cynotix.sdk.R
import com.cynotix.sdk.databinding.ViewEmotionBinding

import reactions.EmotionItem

import logging.Logger

import layout.LayoutDirection
import interpolators.EmotionInterpolator

import kotlin.math.absoluteValue

class EmotionsContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Flips between 0 and 1 on each addition: |0-1| = 1, then |1-1| = 0.
   */
  private var sideIndex = 0

  /**
   * The emotions are centred horizontally within this width.
   */
  private val horizontalPadding =
    resources.getDimensionPixelSize(R.dimen.emotionsAreaWidth).toFloat()
  private var emotionSize = resources.getDimensionPixelSize(R.dimen.emotionSize).toFloat()

  private val offsetLeft = resources.getDimensionPixelSize(R.dimen.emotionOffsetLeft).toFloat()
  private val offsetRight = resources.getDimensionPixelSize(R.dimen.emotionOffsetRight).toFloat()

  /**
   * Orientation comes from the display metrics, not from this view's own size.
   */
  private fun isLandscape(): Boolean {
    val dm = resources.displayMetrics
    return dm.widthPixels > dm.heightPixels
  }

  fun addEmotion(item: EmotionItem?) {
    Logger.tag("Reaction").log("EmotionsContainer addEmotion = $item")
    // Null items are logged and then dropped.
    if (item == null) return
    val binding =
      ViewEmotionBinding.inflate(LayoutInflater.from(context), this, false)

    binding.setPreviousEmotion(item.previousEmotion())
    binding.setEmotion(item.emotion())
    sideIndex = (sideIndex - 1).absoluteValue

    // addView calls onViewAdded, which starts the animations.
    addView(binding.root, emotionSize.toInt(), emotionSize.toInt())
  }

  override fun onViewAdded(child: View?) {
    super.onViewAdded(child)
    child?.let {
      // Float the emotion from the bottom edge up out of the view, then remove it.
      ObjectAnimator.ofFloat(child, "y", (measuredHeight.toFloat() - this@EmotionsContainer.emotionSize), -emotionSize).apply {
        // The rise is faster in landscape: 1000 ms instead of 1700 ms.
        duration = if (isLandscape()) 1000 else 1700
        interpolator = EmotionInterpolator()
        setAutoCancel(true)
        addListener(object: Animator.AnimatorListener {
          override fun onAnimationEnd(animator: Animator) {
            removeView(it)
          }

          override fun onAnimationCancel(animator: Animator) {
          }

          override fun onAnimationRepeat(animator: Animator) {
          }

          override fun onAnimationStart(animator: Animator) {
          }
        })
        start()
      }
      // i is 1 for right-to-left layouts and -1 otherwise, and it sets the drift direction.
      val i =  if (LayoutDirection.isRightToLeft()) 1 else -1
      val xStart = horizontalPadding / 2f - emotionSize / 2f
      // Example: a width of 100 and a size of 40 give xStart 30. Left-to-right gives xEnd = 30 -
      // offsetRight, and right-to-left gives 30 + offsetLeft.
      val xEnd = (i * (if (i == 1) offsetLeft else offsetRight)) + xStart

      ObjectAnimator.ofFloat(child, "x", xStart, xEnd).apply {
        // The drift always lasts 1000 ms, so in portrait it finishes before the rise does.
        duration = 1000
        interpolator = EmotionInterpolator()
        setAutoCancel(true)
        start()
      }
    }
  }

  fun setEmotionSize(size: Float) {
    emotionSize = size
  }

  companion object
}
