/*
 * Offer row click handler: each tap reads the adapter's current listener and reports the row
 * position stored at bind time.
 */
package com.solvarel.dmvno.adapter

import android.view.View

class OfferPositionClickListener(private val adapter: OfferAdapter,
                                 private val position: Int): View.OnClickListener {

    override fun onClick(view: View) {
        val listener: OfferAdapter.OfferClickListener = adapter.listener
        listener.onChooseItem(view, position)
    }
}
