/*
 * A RelativeLayout whose height is always measured to equal its width.
 */
package com.solvarel.dmvno.imagepicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class SquareRelativeLayout(context: Context, attrs: AttributeSet) :
	RelativeLayout(context, attrs) {

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// The width spec is passed as the height spec, so a 300px-wide slot measures 300px tall.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec)
	}

}
