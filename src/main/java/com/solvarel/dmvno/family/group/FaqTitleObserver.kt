/*
 * Observes faqArticles. Every change hides the progress overlay. A non-empty list sets the FAQ
 * title from the first article's previous field, localized, or to null when previous is absent. A
 * null or empty list leaves the title as it was.
 */
package com.solvarel.dmvno.family.group

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.faq.FaqArticle
import com.solvarel.dmvno.ViewIds
import com.solvarel.dmvno.model.getLocal

internal class FaqTitleObserver(
  private val fragment: FamilyGroupFragment,
) : Observer<List<FaqArticle>> {
  override fun onChanged(list: List<FaqArticle>?) {
    val layout: FrameLayout = fragment.requireView().findViewById<FrameLayout>(ViewIds.progress)
    layout.setVisibility(View.GONE)
    if (list != null && list.isNotEmpty()) fragment.requireView().findViewById<TextView>(ViewIds.tvFaqTitle).text = list[0].previous?.getLocal()
  }
}
