/*
 * Forwards a view click to a GoldenNumberAdapter2 listener as onItemClick with the Result given at
 * construction. The clicked view is not passed on.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import com.solvarel.dmvno.model.golden_number.Result

internal class GoldenNumberClickListener2(
        private val listener: GoldenNumberAdapter2.GoldenNumberClickListener,
        private val result: Result) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener.onItemClick(result)
    }

}
