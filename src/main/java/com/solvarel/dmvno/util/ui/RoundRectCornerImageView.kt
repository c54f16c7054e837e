package com.solvarel.dmvno.util.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class RoundRectCornerImageView(context: Context, attributeSet: AttributeSet?) : ImageView(context, attributeSet) {
    val viewsById = mutableMapOf<Int,View>()



    /**
     * Radius in canvas pixels, used for both the x and y corner radii.
     */
    private val cornerRadius = 32.0f
    private var bounds: RectF? = null
    private var clipPath: Path? = null
    private fun initPath() {
        clipPath = Path()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Rebuilt on each draw from the current size, so a 200×100 view gives the rectangle 0,0 to
        // 200,100.
        bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())

        // Clip the drawn image to a rounded rectangle covering the whole view
        clipPath?.let { path ->
            val bounds = bounds ?: return@let
            path.reset()
            path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        }

        clipPath?.let { path ->
            canvas.clipPath(path)
        }
        // Must run after the clip so that the image is drawn only inside the rounded shape.
        super.onDraw(canvas)
    }

init {
    // This runs after the property initializers above, so the null given to clipPath does not
    // replace the new Path.
    initPath()
}

}
