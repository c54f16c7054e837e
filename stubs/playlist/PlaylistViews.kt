/*
 * Stand-in for the media SDK's playlist binding adapters (playlist.PlaylistViews, not held; also
 * named under sr, ui and views, which now point here): the playing and selected state of an icon,
 * a list of names or its count through a format string, the favourite mark and the featured
 * badge, artwork faded while it loads, and a checked icon.
 */
package playlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes

object PlaylistViews {
    @JvmStatic
    fun setPlayingState(view: ImageView, playing: Boolean) {
        view.isActivated = playing
    }

    @JvmStatic
    fun setIconSelected(view: ImageView, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setListText(view: TextView, items: List<*>?, @StringRes format: Int) {
        view.text = if (items.isNullOrEmpty() || format == 0) "" else
            view.context.getString(format, items.joinToString(", "))
    }

    @JvmStatic
    fun setTrackCount(view: TextView, items: List<*>?, @StringRes format: Int) {
        view.text = if (format == 0) "" else view.context.getString(format, items?.size ?: 0)
    }

    @JvmStatic
    fun bindLiked(view: ImageView, liked: Boolean) {
        view.isSelected = liked
    }

    @JvmStatic
    fun bindLabels(view: TextView, labels: List<String>?, @StringRes format: Int) = setListText(view, labels, format)

    @JvmStatic
    fun setFavorite(view: ImageView, favorite: Boolean) {
        view.isSelected = favorite
    }

    @JvmStatic
    fun setFeatured(view: View, featured: Boolean) {
        view.visibility = if (featured) View.VISIBLE else View.GONE
    }

    /** The artwork fades while the station loads. */
    @JvmStatic
    fun bindLoading(view: ImageView, loading: Boolean) {
        view.alpha = if (loading) 0.5f else 1f
    }

    @JvmStatic
    fun bindList(view: TextView, items: List<*>?, @StringRes format: Int) = setListText(view, items, format)

    @JvmStatic
    fun setChecked(view: ImageView, checked: Boolean) {
        view.isActivated = checked
    }
}
