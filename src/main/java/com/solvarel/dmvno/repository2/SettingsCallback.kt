/*
 * Saves the fetched Settings into the Realm settings store before setting the result, so the store
 * already holds them when observers run. On error it sets null and reports through ErrorHandler's
 * snackbar handler.
 */
package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.settings.Settings
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableSingleObserver

class SettingsCallback(
    val repository: SettingsRepository,
    val result: MutableLiveData<Settings>,
    val view: View?
) : DisposableSingleObserver<Settings>() {

    override fun onSuccess(response: Settings) {
        repository.realm.apply {
            RealmUtils.SettingsStore.saveSettings(response)
        }
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
        // Uses the repository's context because view may be null here.
        ErrorHandler.handleErrorWithSnackbar(repository.context, view, e)
    }
}
