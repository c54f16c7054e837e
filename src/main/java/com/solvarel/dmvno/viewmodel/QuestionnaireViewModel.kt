package com.solvarel.dmvno.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository2.ProfileRepository
import com.solvarel.dmvno_domain.entities.Description
import org.koin.core.component.inject

/**
 * Why the account is being deleted: the reasons the server offers, and the one chosen (or typed)
 * sent with the deletion request; then the screen closes.
 */
class QuestionnaireViewModel(application: Application) : CallingViewModel(application) {

    private val profileRepository: ProfileRepository by inject()
    val itemsLiveData = MutableLiveData<List<Description>>()

    init {
        launchCall({ profileRepository.fetchDeletionReasons() }) { itemsLiveData.value = it }
    }

    fun submitQuestionnaire(context: Context?, reason: String) = launchCall({ profileRepository.requestDeletion(reason) }) {
        (context as? Activity)?.onBackPressed()
    }

    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = QuestionnaireViewModel(application) as T
    }
}
