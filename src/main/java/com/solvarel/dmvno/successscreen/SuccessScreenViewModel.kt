package com.solvarel.dmvno.successscreen

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

/**
 * The result screen's texts, from the form's HEADER, DESCRIPTION and BUTTON_TEXT (the button reads
 * "Done" without one). Its button closes the screen, returning to the one that opened it.
 */
class SuccessScreenViewModel(application: Application, arguments: Bundle?) : BaseViewModel(application) {

    val heading: LiveData<String?> = MutableLiveData(arguments?.getString("HEADER"))

    val subtitle: LiveData<String?> = MutableLiveData(arguments?.getString("DESCRIPTION"))

    val buttonLabel: LiveData<String?> =
            MutableLiveData(arguments?.getString("BUTTON_TEXT") ?: application.getString(R.string.done))

    fun onActionClick(activity: FragmentActivity?) {
        activity?.finish()
    }

    class Factory(private val application: Application, private val arguments: Bundle?) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SuccessScreenViewModel(application, arguments) as T
    }
}
