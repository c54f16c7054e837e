/*
 * Extension helpers turn a FaqArticle's next and previous values into HTML-parsed display text and
 * decide whether a chat view is shown.
 */
package unnamed

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import app.faq.FaqArticle
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.util.SharedPrefs

fun FaqArticle.getDescription(): Spanned {
    return Html.fromHtml(next?.getLocal()?.trim { it <= ' ' } ?: "")
}

fun FaqArticle.getTitle(): String {
    return Html.fromHtml(previous?.getLocal() ?: "").toString().trim { it <= ' ' }
}

/**
 * Returns VISIBLE only when the article is published and a non-empty ACCESS_TOKEN string is
 * stored; otherwise it returns GONE.
 */
fun FaqArticle.getChatVisibility(context: Context): Int {
    return if (published && !TextUtils.isEmpty(SharedPrefs.getString(context,
            "ACCESS_TOKEN")
        )
    )
        View.VISIBLE
    else
        View.GONE
}
