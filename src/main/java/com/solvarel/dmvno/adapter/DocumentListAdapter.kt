/*
 * Lists documents as title and value rows. Each bind stores the position as the row tag, attaches
 * a click listener carrying that position, and records the document id on the holder. setDocuments
 * swaps the whole list and rebinds every row.
 */
package com.solvarel.dmvno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvarel.dmvno.model.document.DocumentInfo
import com.solvarel.izi.R

class DocumentListAdapter(private val mContext: Context, private var mDataset: List<DocumentInfo>, private val listener: DocumentClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder>() {

    override fun getItemCount(): Int {
        return this.mDataset.size
    }

    fun setDocuments(list: List<DocumentInfo>) {
        this.mDataset = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): DocumentViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_info, parent, false)
        return DocumentViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: DocumentViewHolder, i: Int) {
        // The listener gets the bind-time index, which matches the list as long as it changes only
        // through setDocuments, since that rebinds all rows.
        viewHolder.titleView.text = this.mDataset[i].title
        viewHolder.valueView.text = this.mDataset[i].value
        viewHolder.itemLayout.tag = i
        viewHolder.itemLayout.setOnClickListener(DocumentItemClickListener(this, i))
        viewHolder.setDocumentId(this.mDataset[i].id)
    }

    inner class DocumentViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val titleView: TextView
        val valueView: TextView
        val itemLayout: View
        /**
         * Holds the id of the document currently bound to this recycled holder.
         */
        private var documentId: String? = null

        init {
            titleView = v.findViewById(R.id.fieldName)
            valueView = v.findViewById(R.id.value)
            itemLayout = v.findViewById(R.id.item_layout)
        }

        fun setDocumentId(documentId: String?) {
            this.documentId = documentId
        }
    }

    interface DocumentClickListener {
        fun onChooseItem(item: View, position: Int)
    }

    companion object {

        /**
         * Lets DocumentItemClickListener reach the private listener.
         */
        @JvmStatic
        fun getListener(adapter: DocumentListAdapter): DocumentClickListener {
            return adapter.listener
        }
    }
}
