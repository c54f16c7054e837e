package com.solvarel.dmvno.settings.numbermanagement

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.repository.HistoryRepository
import com.solvarel.dmvno.repository2.NumberInfoRepository
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.settings.SettingsItem
import app.repository2.TariffRepository
import execution.task.core.context.TaskContext
import org.koin.core.component.inject

class NumberManagementViewModel(application: Application) :
    BaseViewModel(application), NumberManagementEvents {

    private val dataSource: HistoryRepository = NumberInfoRepository(application)

    private val settingsRepository: TariffRepository by inject()

    val replaceSimEvents = MutableLiveData<Event<Boolean>>()
    val simReplaceStatusEvents = MutableLiveData<Order>()

    val settingsItemsEvents = MutableLiveData<List<SettingsItem>>()
    val settingsItemClickEvents = MutableLiveData<Event<SettingsItem>>()

    /**
     * Runs once per view model instance, so recreating the view does not trigger a refetch.
     */
    init {
        // Task for fetching settings
        val getNumberManagementSettingsTask = CoroutineTask<List<SettingsItem>>(
            key = "getNumberManagementSettings",
            coroutineContext = TaskContext.Default,
            onExecute = { settingsRepository.fetchTariffs() },
            onSuccess = { settingsItemsEvents.value = it },
            onError = { exceptionHandler.onError(it) }
        )
        taskHandler.execute(getNumberManagementSettingsTask)
    }

    fun onSettingsItemClicked(settingsItem: SettingsItem) {
        // This item is diverted to activation chat instead of opening a screen keyed by its id.
        if (settingsItem.id == "REPLACE_SIM_CARD") {
            // Wrapped in Event so that each click is handled only once.
            replaceSimEvents.value = Event(true)
        } else {
            settingsItemClickEvents.value = Event(settingsItem)
        }
    }

}
