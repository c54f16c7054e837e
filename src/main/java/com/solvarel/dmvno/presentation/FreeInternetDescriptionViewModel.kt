/*
 * Holds an offer page's state: the connected flag given at construction, a link from the stored
 * dashboard, and the result of connecting the service. onActionClicked looks up the offer among
 * the stored services to get its charge and type. It shows the given progress view, then passes
 * the repository's LiveData into addServiceResponse for a single emission. loadingLiveData marks
 * the span of that request.
 */
package com.solvarel.dmvno.presentation

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.repository.ProductRepository
import com.solvarel.dmvno.repository2.AuthRepository
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.BaseViewModel

/**
 * Free-internet offer page: the offer is the dashboard service with the given id. Read more opens
 * the operator's services page from the stored dashboard; the action connects the service as the
 * dashboard's service details do.
 */
class FreeInternetDescriptionViewModel(
    application: Application,
    private val id: String?,
    isConnected: Boolean
) : BaseViewModel(application) {

    /**
     * Declared as ProductRepository but built as AuthRepository.
     */
    private val dashboardRepository: ProductRepository = AuthRepository(application)

    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Wrapped in an Event once, when the view model is created; it is not updated afterwards.
     */
    val isConnectedLiveData = MutableLiveData(Event(isConnected))
    val urlLiveData = MutableLiveData<Event<String>>()
    val addServiceResponse = MediatorLiveData<TextBlock>()

    fun onTextClicked() {
        // If the dashboard, its sebOwnerUrl or the local value is null, nothing is posted.
        RealmUtils.DashboardStore.loadDashboardInfo(getRealm())?.sebOwnerUrl?.local?.let {
            urlLiveData.value = Event(it)
        }
    }

    fun onActionClicked(progress: FrameLayout) {
        // Without an id the method returns before showing any loader or making a request.
        val serviceId = id ?: return
        // When no stored service has this id, the request still goes out, with null charge and
        // type.
        val service = RealmUtils.DashboardStore.loadServicesBySubscription(getRealm(), false).find { it.id == serviceId }
        val phone = SharedPrefs.getString(getApplication(), "PHONE")
        // The loader is shown before the request starts; the same view is also handed to the
        // repository.
        progress.visibility = View.VISIBLE
        loadingLiveData.value = true
        val source = dashboardRepository.fetchProductDetailed(progress, phone, getSubAccount(getApplication(), phone),
                serviceId, service?.charge?.toInt(), service?.type)
        addServiceResponse.addSource(source) {
            // Removed on the first callback, so only one response is handled per tap.
            addServiceResponse.removeSource(source)
            loadingLiveData.value = false
            // A null response is posted as well; the loader is cleared either way.
            addServiceResponse.value = it
        }
    }

    class Factory(private val application: Application, private val id: String?, private val isConnected: Boolean) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FreeInternetDescriptionViewModel(application, id, isConnected) as T
        }
    }
}
