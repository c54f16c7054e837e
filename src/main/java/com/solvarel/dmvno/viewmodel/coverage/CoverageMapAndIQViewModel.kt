/*
 * Loads the number-management settings list and passes clicks on a settings item on as navigation
 * events. The repository call runs as the task's background action. Its result is posted to
 * settingsItemsLiveData, and any error goes to the shared exception handler. A click only wraps
 * the chosen item in an Event and posts it for observers to act on.
 */
package com.solvarel.dmvno.viewmodel.coverage

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.settings.SettingsItem

import com.solvarel.dmvno.event.Event

import org.koin.core.component.inject

import app.repository2.TariffRepository

import com.solvarel.dmvno.util.task.CoroutineTask

import task.manager.core.Task

class CoverageMapAndIQViewModel(application: Application): BaseViewModel(application) {
    private val coverageRepository: TariffRepository by inject()

    val settingsItemsLiveData = MutableLiveData<List<SettingsItem>>()

    val navigateToSettingsDataLiveData = MutableLiveData<Event<SettingsItem>>()

    init {
        // Because the load starts from init, the list request is issued once for each instance of
        // this view model.
        taskHandler.execute(
            CoroutineTask<List<SettingsItem>>(
                id = "getNumberManagementSettings",
                taskStrategy = Task.Strategy.Exclusive,
                function = { coverageRepository.getNumberManagementSettings() },
                onSuccess = { settingsItemsLiveData.postValue(it) },
                onError = { exceptionHandler.onError(it) }
            )
        )
    }

    fun onSettingsItemClicked(settingsItem: SettingsItem) {
        navigateToSettingsDataLiveData.postValue(Event(settingsItem))
    }
}
