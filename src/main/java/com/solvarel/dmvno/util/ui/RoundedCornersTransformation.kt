/*
 * Draws the source through a clamped bitmap shader into a rounded rectangle on a new bitmap of the
 * same size, which leaves the margin band transparent. Picasso caches results by key, so the key
 * has to change with radius and margin.
 */
package com.solvarel.dmvno.util.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that rounds the image's corners by radius pixels, inset by margin.
 */
class RoundedCornersTransformation(private val radius: Int, private val margin: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // The rectangle is inset by margin on all four sides. For example, a 100x100 source with
        // margin 4 keeps the area from 4 to 96 on both axes.
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        canvas.drawRoundRect(RectF(margin.toFloat(), margin.toFloat(), right, bottom), radius.toFloat(), radius.toFloat(), paint)
        // Picasso's Transformation contract expects the source to be recycled when a different
        // bitmap is returned. The shader has already drawn it into bitmap.
        source.recycle()
        return bitmap
    }

    override fun key(): String = "RoundedTransformation(radius=$radius, margin=$margin)"
}
