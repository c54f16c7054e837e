package com.solvarel.dmvno.viewmodel

import android.app.Application
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cynotix.sdk.Sdk
import com.solvarel.dmvno.mvvm.hub.yo.YoCategoryFragment
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno_domain.entities.hub.YoCategorySdk
import dialogs.DialogEvent
import dialogs.HubDialog
import media.MediaContentData
import screen.ScreenDialogFragment

/**
 * The media hub (YoActivity): the media SDK it runs, the category or link it opens (a category for
 * signed-in users only, where the category says so; a signed-out user gets the anonymous hub), and
 * the player of the media a player notification hands it. The SDK's screens here ask for no share
 * and no back step, so shareTextLiveData and backPressLiveData only carry what is posted to them.
 */
class YoViewModel(application: Application) : AndroidViewModel(application) {

    val yoFragmentLiveData = MutableLiveData<Fragment>()
    val shareTextLiveData = MutableLiveData<String?>()
    val showAnonymousLiveData = MutableLiveData<Boolean>()
    val dialogLiveData = MutableLiveData<DialogEvent>()
    val backPressLiveData = MutableLiveData<Boolean>()

    lateinit var cynoTixSdk: Sdk
        private set

    fun initYoSDK() {
        cynoTixSdk = Sdk.getInstance()
    }

    fun setCategory(category: YoCategorySdk) {
        if (category.isOnlyAuth && !isSignedIn()) {
            showAnonymousLiveData.value = false
        } else {
            yoFragmentLiveData.value = YoCategoryFragment.newInstance(bundleOf("EXTRA_CATEGORY" to category))
        }
    }

    /** The SDK shows the content of its own link as one of its screens. */
    fun handleDeepLink(link: String) {
        yoFragmentLiveData.value = ScreenDialogFragment.newInstance(HubDialog.Screen(link.hashCode().toLong(), "", link))
    }

    fun showMediaContentPlayer(mediaContentData: MediaContentData) {
        dialogLiveData.value = DialogEvent.Player(mediaContentData)
    }

    private fun isSignedIn() =
        ConfigUtils.getStringValueByKey(getApplication(), "USER_TYPE") !in setOf("", "UNAUTHORIZED", "GUEST")
}
