package com.solvarel.dmvno.mvvm.hub

import android.app.Application
import com.solvarel.dmvno.viewmodel.BaseViewModel

/** The view model of a page of hub bubbles, whose bubbles the hub hands to the page itself. */
class HubCategoryViewModel(application: Application) : BaseViewModel(application)
