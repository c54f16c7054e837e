/*
 * Adapts the showcase list for a RecyclerView. setItems swaps the whole list and redraws all rows.
 * onBindViewHolder fills a row, whose views are looked up once per holder, from the game at its
 * position, and a tap hands that game to the ShowcaseClickListener.
 */
package com.solvarel.dmvno.gamesshowcase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno_domain.entities.games.Showcase
import com.solvarel.izi.R
import com.squareup.picasso.Picasso

/** The games of the showcase: thumbnail, title and category; a tap opens the game's description. */
class ShowcaseAdapter(private val listener: ShowcaseClickListener, private val context: Context) :
        RecyclerView.Adapter<ShowcaseAdapter.ViewHolder>() {

    private var items: List<Showcase> = emptyList()

    fun setItems(items: List<Showcase>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_showcase, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val showcase = items[position]
        holder.title.text = showcase.title?.getLocal()
        holder.category.text = showcase.category?.getLocal()
        // Rows are recycled, so with no thumbnail the pending Picasso load for the earlier game is
        // cancelled and its image cleared; otherwise that picture could show on this row.
        if (!showcase.thumbnailUrl.isNullOrEmpty()) Picasso.with(context).load(showcase.thumbnailUrl).into(holder.thumbnail)
        else {
            Picasso.with(context).cancelRequest(holder.thumbnail)
            holder.thumbnail.setImageDrawable(null)
        }
        // The click listener is set again on every bind, so a recycled row reports its current
        // game.
        holder.itemView.setOnClickListener { listener.onShowcaseOpen(showcase) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.thumbnailImage)
        val title: TextView = view.findViewById(R.id.titleText)
        val category: TextView = view.findViewById(R.id.categoryText)
    }
}
