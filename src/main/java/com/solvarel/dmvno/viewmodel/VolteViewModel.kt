/*
 * Runs two kinds of calls. Coverage and FAQ lookups go through run, a coroutine task on
 * taskHandler whose result lands in a LiveData and whose failure goes to exceptionHandler. Adding
 * and removing VoLTE go through change, which watches a repository LiveData for one value. Both
 * share loadingLiveData, turning it on at the start and off on the first result or failure, so
 * with overlapping calls the first one to finish clears it.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.AppHolder
import app.extensions.unwrapApiCall
import app.model.account.TextBlockEntity
import app.network.api.StoreApi
import app.repository2.CatalogRepository
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.repository.ProductRepository
import com.solvarel.dmvno.repository2.AuthRepository
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import org.koin.core.component.inject
import task.manager.core.Task

/**
 * VoLTE for the selected line: the servers first say whether the service works where the phone
 * is (a refusal arrives in exceptionLiveData), then it is added; removal needs no check. The FAQ
 * opens once its categories are loaded.
 */
class VolteViewModel(application: Application) : BaseViewModel(application) {

    val loadingLiveData = MutableLiveData<Boolean>()
    val addServiceResponse = MutableLiveData<TextBlock>()
    val removeResponse = MutableLiveData<TextBlock>()

    private val availability = MutableLiveData<TextBlockEntity>()
    private val faqCategory = MutableLiveData<Event<String>>()
    private val storeApi: StoreApi by AppHolder.koin.inject()
    private val catalogRepository: CatalogRepository by inject()
    /**
     * AuthRepository serves as the ProductRepository for the add and remove calls.
     */
    private val repository: ProductRepository = AuthRepository(application)

    fun availabilityEvent(): LiveData<TextBlockEntity> = availability

    fun faqCategoryEvent(): LiveData<Event<String>> = faqCategory

    fun checkAvailability(latitude: Double, longitude: Double, type: String) {
        run("checkAvailability", { storeApi.checkCoverage(phone(), type, latitude, longitude) }) { availability.value = it }
    }

    fun loadFaqCategory() {
        run("loadFaqCategory", { catalogRepository.fetchCatalogCategories() }) { categories ->
            categories.firstOrNull()?.let { faqCategory.value = Event(it.id.toString()) }
        }
    }

    fun addService(progress: View, id: String) {
        // The subscriber's phone is read from SharedPrefs both for the number and for the
        // sub-account.
        change(repository.fetchProductDetailed(progress, phone(), getSubAccount(getApplication(), phone()), id, null, null), addServiceResponse)
    }

    fun removeService(progress: View, id: String) {
        change(repository.fetchProduct(progress, phone(), getSubAccount(getApplication(), phone()), id), removeResponse)
    }

    /**
     * Read on each call, so a line switched in SharedPrefs applies to the next request.
     */
    private fun phone(): String = SharedPrefs.getString(getApplication(), "PHONE")

    private fun <T> run(name: String, call: suspend () -> T, onResult: (T) -> Unit) {
        loadingLiveData.value = true
        taskHandler.execute(CoroutineTask(name, Task.Strategy.Exclusive, { unwrapApiCall { call() } },
                {
                    loadingLiveData.value = false
                    onResult(it)
                },
                {
                    loadingLiveData.value = false
                    exceptionHandler.onError(it)
                }))
    }

    /** A refusal the repository shows itself and answers with null. */
    private fun change(result: LiveData<TextBlock>, target: MutableLiveData<TextBlock>) {
        loadingLiveData.value = true
        // observeForever is tied to no lifecycle, so the observer removes itself on the first
        // value and does not stay attached.
        result.observeForever(object : Observer<TextBlock> {
            override fun onChanged(response: TextBlock?) {
                result.removeObserver(this)
                loadingLiveData.value = false
                // A null answer leaves the target unchanged, so the screen sees nothing new.
                if (response != null) target.value = response
            }
        })
    }
}
