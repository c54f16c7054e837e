package com.solvarel.dmvno.common.error

import androidx.lifecycle.u
import com.solvarel.dmvno.event.Event

class LiveDataExceptionHandler(private val exceptionLiveData: u<Event<Exception>>) :
    ExceptionHandler {
    override fun onError(exception: Exception) {
        // Each exception gets its own new Event; nothing is filtered or deduplicated here.
        exceptionLiveData.a(Event(exception))
    }
}
