/*
 * Forwards a warning tap, with its view and the bound non-null service, to the adapter's warning
 * callback.
 */
package com.solvarel.dmvno.adapter

import android.view.View
import com.solvarel.dmvno.model.dashboard.Service

internal class ServiceWarningClickListener(private val adapter: ServiceAdapter, private val service: Service) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.onClickWarning(view, service)
    }
}
