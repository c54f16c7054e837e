/*
 * Stand-in for the media SDK's loading binding adapter (adapters.LoadingAdapters, not held): a
 * loading mark shown while its screen loads.
 */
package adapters

import android.view.View

object LoadingAdapters {
    @JvmStatic
    fun setLoading(view: View, loading: Boolean) {
        view.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
