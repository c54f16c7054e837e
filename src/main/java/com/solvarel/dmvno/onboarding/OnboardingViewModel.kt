package com.solvarel.dmvno.onboarding

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

/**
 * The constructor onboarding: its start button asks the screen to go on. The account-deletion
 * state has no source in this version's data (no account deletion), so it stays empty.
 */
class OnboardingViewModel(application: Application) : BaseViewModel(application) {

    private val navigation = MutableLiveData<Event<Boolean>>()
    private val accountDeletion = MutableLiveData<Boolean>()

    fun navigationEvent(): LiveData<Event<Boolean>> = navigation

    fun accountDeletionState(): LiveData<Boolean> = accountDeletion

    fun onContinueClicked() {
        navigation.value = Event(true)
    }

    fun openPersonalArea(context: Context?) {
        IntentNavigator.openPersonalAreaClearTask(context)
    }

    fun showToastMessage(context: Context?, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    class Factory(private val application: Application) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OnboardingViewModel(application) as T
    }
}
