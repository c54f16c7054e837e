package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.model.detailing.DetailingPeriod
import com.solvarel.dmvno.model.response.DetailsReport
import com.solvarel.dmvno.repository.DetailingRepository
import com.solvarel.dmvno.repository2.DetailingRepositoryImpl
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import okhttp3.ResponseBody
import java.io.File

/**
 * The grouped detailing of the selected line: the periods to choose from, the chosen period's
 * sections (the repository keeps them, with the groups the group pages read) and its PDF, which
 * is saved to Downloads and handed on as a content Uri. A failed load gives null after the
 * repository has shown why.
 */
class DetailingViewModel(application: Application) : BaseViewModel(application) {

    val periods = MediatorLiveData<List<DetailingPeriod>?>()
    val details = MediatorLiveData<DetailsReport?>()
    val pdf = MutableLiveData<Uri>()
    val stream = MediatorLiveData<ResponseBody?>()
    val loadingLiveData = MutableLiveData<Boolean>()

    private val repository: DetailingRepository = DetailingRepositoryImpl(application)

    /** Loads the periods again; the given progress view shows any error. */
    fun restoreProgress(view: View) {
        val phone = SharedPrefs.getString(getApplication(), "PHONE")
        once(periods, repository.getDetailingPeriods(view, phone, getSubAccount(getApplication(), phone))) { periods.value = it }
    }

    fun loadDetails(view: View, phone: String, subPhone: String, startDate: String?, endDate: String?) {
        repository.getDetailing(view, phone, subPhone, startDate, endDate)
        once(details, repository.getDetailingSections(view, phone, subPhone, startDate, endDate)) { details.value = it }
    }

    /** Opens the choice of period. */
    fun sendDetails(context: Context, dayCount: Int) {
        val bundle = Bundle()
        bundle.putInt("DAYS_COUNT", dayCount)
        IntentNavigator.openProcessActivity(context, "DETAILING_PERIODS", ScreenTitles.getTitleByKey(context, "DETAILING_PERIODS"), bundle)
    }

    fun openGroupDetails(context: Context, period: String?, dayCount: Int, groupId: String?, description: String?, iconUrl: String) {
        val bundle = Bundle()
        bundle.putString("DATE", period)
        bundle.putInt("DAYS_COUNT", dayCount)
        bundle.putString("ID", groupId)
        IntentNavigator.openProcessActivity(context, "DETAILING_INFO", description, bundle)
    }

    fun downloadDetails(context: Context?, view: View, phone: String, subPhone: String, startDate: String?, endDate: String?, dateRange: String?) {
        loadingLiveData.value = true
        once(stream, repository.getDetailingPdf(view, phone, subPhone, startDate, endDate)) { body ->
            loadingLiveData.value = false
            stream.value = body
            body?.let { pdf.value = save(it.bytes(), "detailing $dateRange.pdf") }
        }
    }

    /** Writes the document to Downloads and registers it there, which gives a Uri other apps may open. */
    @Suppress("DEPRECATION")
    private fun save(bytes: ByteArray, name: String): Uri? {
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val file = File(directory, name.replace(Regex("[^\\w .-]"), "_"))
        file.writeBytes(bytes)
        val downloads = getApplication<Application>().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = downloads.addCompletedDownload(file.name, file.name, true, "application/pdf", file.absolutePath, file.length(), true)
        return downloads.getUriForDownloadedFile(id)
    }

    private fun <T> once(target: MediatorLiveData<*>, source: LiveData<T>, onValue: (T?) -> Unit) {
        target.addSource(source) {
            target.removeSource(source)
            onValue(it)
        }
    }

    class Factory(private val application: Application) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DetailingViewModel(application) as T
    }
}
