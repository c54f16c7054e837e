package com.solvarel.dmvno.viewmodel

import android.app.Application

/** The view model of the screen that asks to confirm the e-mail just given; it holds no state. */
class EmailViewModel(application: Application) : BaseViewModel(application)
