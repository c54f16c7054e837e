/*
 * Posts each exception, wrapped in an Event, as the LiveData value, and setting value requires the
 * main thread.
 */
package com.solvarel.dmvno.common.error

import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.event.Event

class LiveDataExceptionHandler(private val exceptionLiveData: MutableLiveData<Event<Exception>>) :
    ExceptionHandler {
    override fun onError(exception: Exception) {
        exceptionLiveData.value = Event(exception)
    }
}
