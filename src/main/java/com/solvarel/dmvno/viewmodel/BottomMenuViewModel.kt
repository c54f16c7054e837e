package com.solvarel.dmvno.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cynotix.sdk.Sdk
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.izi.R
import dialogs.DialogEvent
import media.MediaContentData
import notifications.NotificationType
import player.PlayerFragment

/**
 * The other version's personal-area host (BottomMenuActivity): the media SDK it runs, the player
 * screen of the media a player notification hands it, the tab a push names, and the icons of the
 * hub button (by the selected tab) and of the profile tab (by the sign-in).
 */
class BottomMenuViewModel(application: Application) : AndroidViewModel(application) {

    val yoFragmentLiveData = MutableLiveData<Fragment>()
    val hubIconLiveData = MutableLiveData<Int>()
    val hubBlurLiveData = MutableLiveData<Boolean>()
    val profileIconLiveData = MutableLiveData<Drawable>()

    lateinit var cynoTixSdk: Sdk
        private set

    /** The page a push opened the activity on; null when no push did. */
    private var pushPage: String? = null

    fun initYoSDK() {
        cynoTixSdk = Sdk.getInstance()
    }

    fun initBasicValues(context: Context, intent: Intent) {
        pushPage = if (intent.hasExtra("MESSAGE_ID")) intent.getStringExtra("PAGE") else null
        profileIconLiveData.value = profileIcon(context)
    }

    fun selectBottomTabByPush(activity: Activity, bottomNavigationView: BottomNavigationView) {
        val tab = when (pushPage) {
            "DASHBOARD" -> R.id.action_main
            "FAQ" -> R.id.action_help
            "PROFILE" -> R.id.action_add_profile
            else -> return
        }
        bottomNavigationView.selectedItemId = tab
    }

    fun selectedPlayerNotification(activity: Activity, intent: Intent) {
        if (intent.getStringExtra("TYPE_NOTIFICATION") == NotificationType.AUDIO_PLAYER.name) {
            (intent.getParcelableExtra<Parcelable>("DATA") as? MediaContentData)?.let { showMediaContentPlayer(it) }
        }
    }

    fun showMediaContentPlayer(mediaContentData: MediaContentData) {
        yoFragmentLiveData.value = PlayerFragment.create(DialogEvent.Player(mediaContentData))
    }

    /** A chosen tab drops the overlay; the hub button shows whether the hub is the one. */
    fun setTabSelection(isProfile: Boolean, isHub: Boolean) {
        hubIconLiveData.value = if (isHub) R.drawable.menu_icon_hub else R.drawable.hub_button_idle
        hubBlurLiveData.value = false
    }

    /** The user may have signed in or out on another screen. */
    fun onResume() {
        profileIconLiveData.value = profileIcon(getApplication())
    }

    private fun profileIcon(context: Context): Drawable? {
        val signedIn = ConfigUtils.getString(context, "ACCESS_TOKEN").isNotEmpty()
        return ContextCompat.getDrawable(context, if (signedIn) R.drawable.menu_icon_profile else R.drawable.menu_icon_profile_add)
    }
}
