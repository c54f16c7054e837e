package com.solvarel.dmvno.outofsim

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.BaseViewModel

/**
 * The screen shown when the SIM cards have run out: the server's message comes as "TEXT", as for
 * the built SIM_HAVE_ENDED form; back closes the screen.
 */
class OrderOutOfSIMViewModel(application: Application, arguments: Bundle?) : BaseViewModel(application) {

    private val description = MutableLiveData<Event<String>>()
    private val closeEvent = MutableLiveData<Event<Boolean>>()

    init {
        arguments?.getString("TEXT")?.let { description.value = Event(it) }
    }

    fun getDescription(): LiveData<Event<String>> = description

    fun getCloseEvent(): LiveData<Event<Boolean>> = closeEvent

    fun onBackPressed() {
        closeEvent.value = Event(true)
    }

    class OrderOutOfSIMViewModelFactory(private val application: Application, private val arguments: Bundle?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderOutOfSIMViewModel(application, arguments) as T
    }
}
