package com.solvarel.dmvno.fragment.roaming

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.activity.ProcessActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the roaming, Wi-Fi and coverage tests do on screen: open a form, find a text, tap it. */
object Taps {

    /** The intent IntentNavigator.openProcessActivity sends for a form. */
    fun form(name: String, data: Bundle): Intent = Intent(RuntimeEnvironment.getApplication(), ProcessActivity::class.java)
        .putExtra("FORM_NAME", name).putExtra("PROCESS_TITLE", name).putExtra("FORM_DATA", data)

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /** Taps the row or button showing the text, scrolling lists to it as a user would. */
    fun clickText(activity: Activity, text: String) {
        var view = find(activity.window.decorView, text) ?: throw AssertionError("no \"$text\" on screen")
        while (!view.isClickable) view = view.parent as? View ?: throw AssertionError("\"$text\" can't be tapped")
        view.performClick()
    }

    /** The shown text view with the text, scrolling lists through their rows to find it. */
    fun find(root: View, text: String): View? {
        findShown(root, text)?.let { return it }
        for (list in lists(root)) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                findShown(list, text)?.let { return it }
            }
        }
        return null
    }

    private fun findShown(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findShown(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun lists(view: View): List<RecyclerView> = when {
        view is RecyclerView && view.isShown -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
}
