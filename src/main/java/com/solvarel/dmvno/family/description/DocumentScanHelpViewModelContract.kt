package com.solvarel.dmvno.family.description

import com.solvarel.dmvno.event.EventTag

/**
 * The clicks of the description screens (family description, roaming description) that their view
 * models handle.
 */
interface DocumentScanHelpViewModelContract : EventTag {
    fun onNextClicked()

    fun onReadMoreClicked()
}
