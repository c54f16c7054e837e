package com.solvarel.dmvno.settings

import com.solvarel.dmvno.event.EventTag

/**
 * Adds no members; it only tags the settings presenter as an EventTag.
 */
interface SettingsPresenter : EventTag
