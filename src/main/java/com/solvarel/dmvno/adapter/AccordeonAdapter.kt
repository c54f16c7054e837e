/*
 * Binds a list of nullable Accordeon entries into rows that each have a header and a content
 * TextView. onCreateViewHolder inflates item_service_details, and the holder looks up both text
 * views once. onBindViewHolder first sets the row click through the holder. It then trims the name
 * and content text, parses each as HTML and makes links inside it tappable. For a null entry, only
 * the click handler is set.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.dashboard.Accordeon
import com.solvarel.izi.R

class AccordeonAdapter(
        private val context: Context,
        private var items: List<Accordeon?>,
        private val listener: AccordeonClickListener) : RecyclerView.Adapter<AccordeonAdapter.AccordeonViewHolder>() {

    interface AccordeonClickListener {
        fun onItemClick(accordeon: Accordeon?,
                        clickPosition: Int)
    }

    override fun onBindViewHolder(holder: AccordeonViewHolder,
                                  position: Int) {
        val accordeon = items[position]
        // The handler is set before the null check, so null entries still report clicks, with a
        // null accordeon and the position from bind time.
        holder.bind(accordeon, position, listener)
        if (accordeon != null) {
            val name = accordeon.name
            val local: CharSequence = name.local
            // strips leading and trailing characters up to ' ' before parsing the HTML
            var end: Int = local.length - 1
            var start = 0
            var startFound = false

            // Phase one advances start past characters at or below ' '. Once a visible one is
            // found, phase two walks end back the same way. For "  <b>x</b> " (length 11), start
            // goes 0 to 2 and end goes 10 to 9, leaving "<b>x</b>". All-blank or empty text ends
            // with start past end, giving an empty string.
            while (start <= end) {
                val index = if (startFound) end else start
                val isBlank = local[index] <= ' '
                if (startFound) {
                    if (!isBlank) {
                        break
                    }
                    --end
                } else if (!isBlank) {
                    startFound = true
                } else {
                    ++start
                }
            }

            // The kept range is start..end inclusive, so the exclusive end passed to subSequence
            // is end + 1.
            holder.headerView.text = Html.fromHtml(local.subSequence(start, end + 1).toString())
            // LinkMovementMethod lets URL spans from the parsed HTML respond to taps inside the
            // TextView.
            holder.headerView.movementMethod = LinkMovementMethod.getInstance()
            val content = accordeon.content
            val contentLocal : CharSequence = content.local
            var contentEnd: Int = contentLocal.length - 1
            var contentStartFound = false
            var contentStart = 0

            // Same two-phase trim as the header, applied to the content text.
            while (contentStart <= contentEnd) {
                val index = if (contentStartFound) contentEnd else contentStart
                val isBlank = contentLocal[index] <= ' '
                if (contentStartFound) {
                    if (!isBlank) {
                        break
                    }
                    --contentEnd
                } else if (!isBlank) {
                    contentStartFound = true
                } else {
                    ++contentStart
                }
            }

            holder.contentView.text = Html.fromHtml(contentLocal.subSequence(contentStart, contentEnd + 1).toString())
            holder.contentView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): AccordeonViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_details, parent, false)
        return AccordeonViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class AccordeonViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The casts throw if the layout lacks a view with this id or it is not a TextView.
         */
        val headerView: TextView = v.findViewById<View>(R.id.header) as TextView
        val contentView: TextView = v.findViewById<View>(R.id.description) as TextView

        fun bind(accordeon: Accordeon?,
                 clickPosition: Int,
                 listener: AccordeonClickListener) {
            this.itemView.setOnClickListener {
                listener.onItemClick(accordeon, clickPosition)
            }
        }

    }

}
