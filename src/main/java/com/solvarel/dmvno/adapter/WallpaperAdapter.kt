/*
 * Shows pictures in a RecyclerView, using the row layout and ImageView id carried by the chosen
 * WallpaperSource entry. The adapter holds the list and the chosen url, which are replaced through
 * setItems and setSelectedUrl. Each of those rebinds every row, and onBindViewHolder then loads
 * each picture with Glide and compares its url with the chosen one to place the mark.
 */
package com.solvarel.dmvno.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solvarel.dmvno_domain.entities.user.YOImage
import com.solvarel.izi.R

/** What the pictures are for: round avatars or wallpapers. */
enum class WallpaperSource(val layout: Int, val image: Int) {
    AVATAR(R.layout.item_avatar, R.id.avatar),
    WALLPAPER(R.layout.item_wallpaper, R.id.wallpaper)
}

/** The pictures to choose from; the chosen one (by url) shows its mark, and a tap hands it to onClick. */
class WallpaperAdapter(private val source: WallpaperSource, private val onClick: (YOImage) -> Unit) :
        RecyclerView.Adapter<WallpaperAdapter.Holder>() {

    private var items: List<YOImage> = emptyList()
    private var selectedUrl: String? = null

    fun setItems(items: List<YOImage>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setSelectedUrl(url: String?) {
        selectedUrl = url
        // Every row is rebound, so the row that had the mark hides it and the row with the new url
        // shows it.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(source.layout, parent, false), source.image)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(holder.image).load(item.url).into(holder.image)
        // INVISIBLE rather than GONE keeps the mark's space, so a row's layout does not change
        // when the choice moves.
        holder.selected.visibility = if (item.url == selectedUrl) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size

    /**
     * Finds image by the id passed from source.image and iconSelected by a fixed id, so both row
     * layouts need an iconSelected view.
     */
    class Holder(v: View, image: Int) : RecyclerView.ViewHolder(v) {
        val image: ImageView = v.findViewById(image)
        val selected: ImageView = v.findViewById(R.id.iconSelected)
    }
}
