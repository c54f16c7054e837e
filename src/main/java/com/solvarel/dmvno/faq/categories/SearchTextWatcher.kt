/*
 * Runs a view model search after every edit of the search field and switches the screen between
 * category mode and article mode. The error panels are hidden at once, and showArticles may show
 * not-found again when results arrive.
 */
package com.solvarel.dmvno.faq.categories

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.ViewIds

class SearchTextWatcher(private val fragment: FAQCategoriesFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val empty = TextUtils.isEmpty(s.toString())

        fragment.viewModelLazy.search(s.toString())

        //hide all error message because will perform search
        fragment.view!!.findViewById<LinearLayout>(ViewIds.llNoInternet).visibility = View.GONE
        fragment.view!!.findViewById<LinearLayout>(ViewIds.llNotFound).visibility = View.GONE

        // For example, typing "a" shows the clear icon, hides the categories and shows the
        // articles; clearing the text reverses all three.
        fragment.view!!.findViewById<ImageView>(ViewIds.ivClear).visibility = if (empty) View.GONE else View.VISIBLE

        fragment.view!!.findViewById<RecyclerView>(ViewIds.rvFaqCategories).visibility = if (empty) View.VISIBLE else View.GONE
        fragment.view!!.findViewById<RecyclerView>(ViewIds.rvFaqArticles).visibility = if (!empty) View.VISIBLE else View.GONE
    }

    /**
     * Only the final text is used, so the other two callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
