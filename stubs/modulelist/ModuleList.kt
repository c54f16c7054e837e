/*
 * Stand-ins for the media SDK's full module list (package modulelist, not held): the module the
 * list shows, and the adapter that dims the list while it loads.
 */
package modulelist

import androidx.recyclerview.widget.RecyclerView

data class ModuleFullModel(val id: String, val title: String)

object RecyclerViewBindingAdapter {
    @JvmStatic
    fun setLoading(view: RecyclerView, loading: Boolean) {
        view.alpha = if (loading) 0.5f else 1f
    }
}
