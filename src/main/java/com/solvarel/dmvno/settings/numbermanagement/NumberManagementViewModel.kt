/*
 * Supplies the number management settings list and routes item taps. Creating the view model
 * starts one exclusive task that fetches the items into settingsItemsEvents. Taps arrive through
 * onSettingsItemClicked. It either re-emits the item as a one-shot click event, or fetches the SIM
 * replacement order for the stored phone number and forwards the first answer through
 * simReplaceStatusEvents.
 */
package com.solvarel.dmvno.settings.numbermanagement

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.repository.HistoryRepository
import com.solvarel.dmvno.repository2.NumberInfoRepository
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.settings.SettingsItem
import app.repository2.TariffRepository
import org.koin.core.component.inject
import task.manager.core.Task

class NumberManagementViewModel(application: Application) :
    BaseViewModel(application), NumberManagementEvents {

    /**
     * Built directly from the application, unlike the injected settingsRepository.
     */
    private val dataSource: HistoryRepository = NumberInfoRepository(application)

    private val settingsRepository: TariffRepository by inject()

    val replaceSimEvents = MutableLiveData<Event<Boolean>>()
    /**
     * A mediator so that a LiveData returned by the repository can be forwarded as an Event.
     */
    val simReplaceStatusEvents = MediatorLiveData<Event<List<Order?>>>()

    val settingsItemsEvents = MutableLiveData<List<SettingsItem>>()
    val settingsItemClickEvents = MutableLiveData<Event<SettingsItem>>()

    init {
        // Task for fetching settings
        val getNumberManagementSettingsTask = CoroutineTask<List<SettingsItem>>(
            id = "getNumberManagementSettings",
            taskStrategy = Task.Strategy.Exclusive,
            function = { settingsRepository.fetchTariffs() },
            onSuccess = { settingsItemsEvents.value = it },
            onError = { exceptionHandler.onError(it) }
        )
        // Runs once per view model. On failure the error goes to the shared handler and
        // settingsItemsEvents stays unset, which leaves the list empty.
        taskHandler.execute(getNumberManagementSettingsTask)
    }

    fun onSettingsItemClicked(settingsItem: SettingsItem) {
        // This item looks up the SIM replacement order instead of opening a screen keyed by its id.
        // The fragment opens the order's stage, or activation chat when there is none.
        if (settingsItem.id == "REPLACE_SIM_CARD") {
            val simOrder = dataSource.getHistory(null, SharedPrefs.getString(getApplication(), "PHONE"))
            // The source is removed on its first value, so each lookup yields exactly one event.
            // The order, possibly null, goes out as a one-element list.
            simReplaceStatusEvents.addSource(simOrder) {
                simReplaceStatusEvents.removeSource(simOrder)
                simReplaceStatusEvents.value = Event(listOf(it))
            }
        } else {
            settingsItemClickEvents.value = Event(settingsItem)
        }
    }

}
