package com.solvarel.dmvno.family.description

import com.solvarel.dmvno.event.EventTag

/**
 * Has no members; it only brings EventTag to implementing view models.
 */
interface DocumentScanHelpViewModelContract : EventTag {
}
