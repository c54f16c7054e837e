package com.solvarel.dmvno.gamesdescription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.BaseViewModel

/**
 * The game description's action: a signed-in user goes on to the games showcase, anyone else
 * gets the description's link.
 */
class GamesDescriptionViewModel(application: Application) : BaseViewModel(application) {

    val openShowcaseEvent = MutableLiveData<Event<Boolean>>()
    val openUrlEvent = MutableLiveData<Event<Boolean>>()

    fun onActionClick() {
        if (SharedPrefs.getString(getApplication(), "ACCESS_TOKEN").isNullOrEmpty()) {
            openUrlEvent.value = Event(true)
        } else {
            openShowcaseEvent.value = Event(true)
        }
    }
}
