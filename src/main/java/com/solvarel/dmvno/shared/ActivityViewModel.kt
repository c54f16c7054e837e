package com.solvarel.dmvno.shared

import androidx.lifecycle.ViewModel

/** The view model a screen shares with its activity; the onboarding only takes it. */
class ActivityViewModel : ViewModel()
