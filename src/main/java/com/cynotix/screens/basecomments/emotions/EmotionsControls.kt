/*
 * Shows a row of reaction buttons built from EmotionConfig entries. A click reports the entry's
 * ControlAction through onControlClicked unless banned is set.
 */
package com.cynotix.screens.basecomments.emotions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.cynotix.model.image.AvatarType
import com.cynotix.model.image.ImageModel
import com.cynotix.sdk.databinding.ViewEmotionsControlBinding

import reactions.ControlAction

import config.EmotionConfig

class EmotionsControls @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) :
  LinearLayout(context, attrs) {

  var onControlClicked: ((ControlAction) -> Unit)? = null

  var banned = false

  private var currentControls: List<EmotionConfig>? = null

  fun setItems(controls: List<EmotionConfig>?) {
    if (controls != null) {
      // A null list, or one equal to the list last shown, leaves the existing
      // views and their click bindings unchanged.
      if (childCount != controls.size || controls != currentControls) {
        removeAllViews()
        currentControls = controls.toList()
        controls.forEach {
          val binding = ViewEmotionsControlBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
          )
          binding.setEmotion(ImageModel(it.imageUrl(), AvatarType.USER))
          // Each listener captures its own config.
          binding.setClickListener(View.OnClickListener { v -> onItemClick(it, v) })
          addView(binding.root)
        }
      }
    }
  }

  private fun onItemClick(
    controlConfig: EmotionConfig,
    it: View
  ) {
    // banned is checked when the click happens, so changing it takes effect without rebuilding the
    // views.
    if (!banned)
      onControlClicked?.invoke(ControlAction.from(controlConfig.type()))
  }
}
