/*
 * Renders the bottom player card. In the layout editor it is a plain inflated layout; at runtime
 * it is a data-bound layout driven by a view model taken from the Kodein container. Construction
 * wires the seek bar and the swipe-to-dismiss layout. Attaching to a window installs a CHANGING
 * layout transition on the parent, and detaching releases the view model, so the view model's use
 * follows window attachment.
 */
package com.cynotix.screens.bottomplayer

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.cynotix.common.widgets.swipedismisslayout.SwipeDismissLayout
import com.cynotix.sdk.databinding.ViewPlayerBottomBinding
import org.kodein.di.instance
import com.cynotix.sdk.Sdk
import com.cynotix.sdk.R
import ui.Dimens

class BottomPlayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val viewModel: BottomPlayerViewModel by Sdk.getInstance().di.instance()

    init {
        elevation = Dimens.dp(10)

        // In the layout editor only the raw layout is inflated, so the view model is never touched
        // and no binding is created there.
        if (isInEditMode)
            LayoutInflater.from(context).inflate(R.layout.view_player_bottom, this)
        else {
            viewModel.bindPlayer(null)
            val binding = DataBindingUtil.inflate<ViewPlayerBottomBinding>(LayoutInflater.from(context),
                    R.layout.view_player_bottom, this, true)
            binding.setViewModel(viewModel)
        }

        findViewById<SeekBar>(R.id.seek_bar)?.apply {
            setPadding(0, 0, 0, 0)
            // Every touch is reported as handled, so the seek bar shows progress but never reacts
            // to the user dragging it.
            setOnTouchListener(::consumeTouch)
        }

        findViewById<SwipeDismissLayout>(R.id.swipe_layout)?.setOnDismissListener(object : SwipeDismissLayout.Event {
            override fun onDismiss(layout: View?) {
                viewModel.onDismissed()
            }
        })
    }

    private fun consumeTouch(v: View?, event: MotionEvent?) = true

    @Suppress("NOTHING_TO_INLINE")
    private inline fun runAttachSetup(view: BottomPlayerView) {
        view.attachLayoutTransition()
    }

    // Returns null while the view has no parent ViewGroup yet.
    private fun attachLayoutTransition() = (parent as? ViewGroup)?.let {
        it.layoutTransition = LayoutTransition()
                .apply { enableTransitionType(LayoutTransition.CHANGING) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If there is no parent yet, setup is retried once after 500 ms. If the parent is still
        // missing then, no transition is installed.
        attachLayoutTransition()
                ?: postDelayed({ runAttachSetup(this@BottomPlayerView) }, 500)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewModel.release()
    }
}
