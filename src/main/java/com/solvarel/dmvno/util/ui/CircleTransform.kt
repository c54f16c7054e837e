/*
 * Cuts the centred square out of the source, paints it as a filled anti-aliased circle on a new
 * bitmap, and recycles the intermediate bitmaps so that only the result stays alive.
 */
package com.solvarel.dmvno.util.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops the image to a centred circle.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = Math.min(source.width, source.height)
        // For a 300×200 source, size is 200, x is 50 and y is 0.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return the source itself, so the source is recycled here only when a
        // new square was made.
        if (squared != source) {
            source.recycle()
        }
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        squared.recycle()
        return bitmap
    }

    /**
     * The key is constant, so Picasso's cache treats every CircleTransform as the same
     * transformation.
     */
    override fun key(): String = "circle"
}
