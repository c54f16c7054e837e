package com.solvarel.dmvno.util.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

/**
 * Makes plain bitmaps of one colour, such as the colour marks of the transaction groups.
 */
class ColorBitmapHelper {

    /**
     * color is a colour string such as "#49A8FF"; one Color.parseColor cannot read throws.
     */
    fun create(width: Int, height: Int, color: String): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.parseColor(color))
        return bitmap
    }

    companion object {
        val creator = ColorBitmapHelper()
    }
}
