/*
 * Empties the search field, which makes SearchTextWatcher search with empty text and show
 * categories again.
 */
package com.solvarel.dmvno.faq.categories

import android.view.View
import android.widget.EditText
import com.solvarel.dmvno.ViewIds

class ClearSearchClickListener(private val fragment: FAQCategoriesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.view!!.findViewById<EditText>(ViewIds.etSearch).setText("")
    }

}
