package com.solvarel.dmvno.mvvm.help

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.repository2.TariffRepository
import app.settings.SettingsItem
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import org.koin.core.component.inject
import task.manager.core.Task

/**
 * The help menu from the settings repository, loaded once per view model; a tapped entry comes
 * back once as the item to open.
 */
class HelpViewModel(application: Application) : BaseViewModel(application) {

    val settingsItemsLiveData = MutableLiveData<List<SettingsItem>>()
    val navigateToSettingsDataLiveData = MutableLiveData<Event<SettingsItem>>()

    private val settingsRepository: TariffRepository by inject()

    init {
        taskHandler.execute(CoroutineTask("getHelpItems", Task.Strategy.Exclusive,
                { settingsRepository.fetchHelpItems() },
                { settingsItemsLiveData.value = it },
                { exceptionHandler.onError(it) }))
    }

    fun onSettingsItemClicked(item: SettingsItem) {
        navigateToSettingsDataLiveData.value = Event(item)
    }
}
