/*
 * Gives an FAQ category's title from its media text in the stored language.
 */
package com.solvarel.dmvno.model.faq

import app.faq.FaqCategory
import com.solvarel.dmvno.model.getLocal

fun FaqCategory.getTitle(): String? {
    return media?.getLocal()
}
