package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvarel.dmvno.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A view model whose screen shows progress while its calls run. */
open class CallingViewModel(application: Application) : BaseViewModel(application) {

    /** True while the view model waits for a call the screen shows progress for. */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
}

/**
 * Runs one call of the data layer for a view model: loadingLiveData is true while it runs, its
 * result goes to onResult, and a failure goes to exceptionLiveData, where the screen shows it.
 */
fun <T> CallingViewModel.launchCall(block: suspend () -> T, onResult: (T) -> Unit = {}): Job = viewModelScope.launch {
    loadingLiveData.value = true
    try {
        val result = block()
        loadingLiveData.value = false
        onResult(result)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        loadingLiveData.value = false
        exceptionLiveData.value = Event(e)
    }
}
