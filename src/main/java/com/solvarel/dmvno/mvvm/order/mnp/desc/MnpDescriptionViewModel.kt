package com.solvarel.dmvno.mvvm.order.mnp.desc

import android.app.Application
import android.view.View
import com.solvarel.dmvno.analytics.EventParam
import com.solvarel.dmvno.viewmodel.BaseViewModel

/**
 * The porting description screen: its points come from resources; a tap on one is logged.
 */
class MnpDescriptionViewModel(application: Application) : BaseViewModel(application) {

    fun onDescriptionClicked(view: View, position: Int) {
        analytics.logEvent("mnp_description", EventParam("position", position.toString()))
    }
}
