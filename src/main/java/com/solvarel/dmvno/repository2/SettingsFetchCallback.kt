/*
 * Applies the same save-then-publish handling as SettingsCallback, for
 * SettingsRepository.getSettingsDetails. The difference is a non-null view whose own context is
 * passed to ErrorHandler.
 */
package com.solvarel.dmvno.repository2

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.settings.Settings
import com.solvarel.dmvno.util.ErrorHandler
import io.reactivex.observers.DisposableSingleObserver

class SettingsFetchCallback(
    val repository: SettingsRepository,
    val result: MutableLiveData<Settings>,
    val view: View
) : DisposableSingleObserver<Settings>() {

    override fun onSuccess(response: Settings) {
        repository.realm.apply {
            RealmUtils.SettingsStore.saveSettings(response)
        }
        result.value = response
    }

    override fun onError(e: Throwable) {
        result.value = null
        // The error context comes from view, so view must be non-null.
        ErrorHandler.handleErrorWithSnackbar(view.context, view, e)
    }

}
