/*
 * Click listener that sends a back press to the given FaqFragment's activity, if one is attached.
 */
package com.solvarel.dmvno.faq

import android.view.View

class BackButtonClickListener(private val fragment: FaqFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
