package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.event.Event

/** What the onboarding screens ask their host for. */
sealed class OnBoardingEvent {
    object OpenRegistration : OnBoardingEvent()
}

interface OnBoardingEventHandler {
    fun onEvent(event: OnBoardingEvent)
}

/** The step the onboarding host shows next. */
enum class OnBoardingNavigation {
    Services
}

/**
 * The onboarding host's view model, shared by its screens: registration goes on to choosing the
 * services.
 */
class OnBoardingViewModel(application: Application) : BaseViewModel(application), OnBoardingEventHandler {

    val navigation = MutableLiveData<Event<OnBoardingNavigation>>()

    override fun onEvent(event: OnBoardingEvent) {
        when (event) {
            OnBoardingEvent.OpenRegistration -> navigation.value = Event(OnBoardingNavigation.Services)
        }
    }
}
