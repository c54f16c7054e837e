package com.solvarel.dmvno.viewmodel.settings

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.preferences.AppPreferences
import com.solvarel.dmvno.repository2.SettingsRepository
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.settings.Info
import com.solvarel.dmvno.model.settings.Settings
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.viewmodel.BaseViewModel

class ProfileViewModel(application: Application) : BaseViewModel(application) {

    private val userRepository: SettingsRepository = SettingsRepository(application)
    val settingsInfoLiveData = MutableLiveData<List<Info>>()

    /**
     * Seeds the list from Realm so observers get the stored entries before receiveSettings
     * delivers anything.
     */
    init {
        settingsInfoLiveData.value = RealmUtils.SettingsStore.loadInfoList(getRealm())
    }

    fun receiveSettings(view: View) {
        userRepository.getSettings(view, AppPreferences.getString("PHONE"))
                .observeForever(object : Observer<Settings> {
                    override fun onChanged(response: Settings?) {
                        // A null response or missing info replaces the list with an empty one
                        // instead of keeping the stored entries.
                        val data: List<Info> = response?.info ?: listOf()
                        settingsInfoLiveData.value = data
                    }
                })
    }

    fun openSettings(context: Context?) {
        Navigator.navigate(context, "SETTINGS", ChannelResolver.resolve(context, "SETTINGS"), Bundle())
    }
}
