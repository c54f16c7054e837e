package com.solvarel.dmvno.faq

import com.solvarel.dmvno.event.EventTag

/**
 * Declares no members and only tags FAQ commands as an EventTag.
 */
interface FaqCommands : EventTag
