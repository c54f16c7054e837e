/*
 * Hosts the Yo content screens in one fragment container and turns view-model events into fragment
 * transactions, dialogs, share sheets and back navigation. onCreate initialises the SDK and reads
 * launch extras for a category, deep link, playlist item or radio station. It then starts
 * observing the view model and handles any notification payload. Later callbacks forward activity
 * results, picture-in-picture changes and user-leave hints to the SDK's event handler. onResume
 * and onPause start and pause the hub bonus timer service, so it runs only while this screen is
 * visible.
 */
package com.solvarel.dmvno.mvvm.hub.yo

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.activity.BaseActivity
import com.solvarel.dmvno.mvvm.hub.HubAnonymousFragment
import com.solvarel.dmvno.mvvm.hub.service.HubBonusService
import com.solvarel.dmvno_domain.entities.hub.YoCategorySdk
import com.solvarel.izi.R
import com.cynotix.screens.radio.RadioDetailsFragment
import com.solvarel.dmvno.util.ConfigUtils
import dialogs.DialogEvent
import extensions.replaceFragment
import extensions.replaceInContainer
import lists.ListFragment
import media.MediaContentData
import media.PlaylistInfo
import stations.RadioStation
import notifications.NotificationType
import options.OptionsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import picker.PickerFragment
import player.PlayerFragment
import playlist.ExtraPlaylistFragment
import com.solvarel.dmvno.viewmodel.YoViewModel

class YoActivity : BaseActivity(), BaseFragment.Listener {

    companion object {
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
        const val EXTRA_DEEP_LINK = "EXTRA_DEEP_LINK"
        const val EXTRA_PLAYLIST_CONTAINER_ID = "EXTRA_PLAYLIST_CONTAINER_ID"
        const val EXTRA_PLAYLIST_ITEM = "EXTRA_PLAYLIST_ITEM"
        const val EXTRA_RADIO_STATION = "EXTRA_RADIO_STATION"
        const val EXTRA_STATIONS_IDS = "EXTRA_STATIONS_IDS"
        const val TYPE_NOTIFICATION = "TYPE_NOTIFICATION"
        const val DATA = "DATA"
    }

    /**
     * Supplied by Koin's viewModel delegate, so the view model survives configuration changes
     * while the activity instance does not.
     */
    private val yoViewModel by viewModel<YoViewModel>()

    override fun onFragmentState(menuTitleId: Bundle?) {
    }

    private fun onFragmentChanged(fragment: Fragment) {
        showFragment(fragment)
    }

    private fun shareText(text: String?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }

        val shareIntent = Intent.createChooser(sendIntent, "Sharing via")
        startActivity(shareIntent)
    }

    /**
     * Uses add rather than replace, so the anonymous screen sits on top of the current fragment
     * and goes away when the back stack is popped.
     */
    private fun showAnonymousFragment(fromMenu: Boolean) {
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, HubAnonymousFragment.create(), "anonymous")
                .addToBackStack(fromMenu.javaClass.name)
                .commit()
    }

    /**
     * Options is shown with show(manager, tag) instead of being put into the fragment container;
     * List goes into R.id.fragment_container through replaceInContainer, and Player and Picker go
     * there through replaceFragment.
     */
    private fun showDialog(dialogEvent: DialogEvent) {
        when (dialogEvent) {
            is DialogEvent.Player -> {
                PlayerFragment.create(dialogEvent).replaceFragment(
                        tag = "${dialogEvent.tag()}",
                        containerId = R.id.fragment_container,
                        manager = supportFragmentManager
                )
            }
            is DialogEvent.Options -> {
                OptionsFragment.create(dialogEvent).show(
                        supportFragmentManager, "${dialogEvent.tag()}"
                )
            }
            is DialogEvent.Picker -> {
                PickerFragment.create(dialogEvent).replaceFragment(
                        tag = "${dialogEvent.tag()}",
                        containerId = R.id.fragment_container,
                        manager = supportFragmentManager
                )
            }
            is DialogEvent.List -> {
                ListFragment.create(dialogEvent).replaceInContainer(
                        tag = "${dialogEvent.tag()}",
                        containerId = R.id.fragment_container,
                        manager = supportFragmentManager
                )
            }
        }
    }

    private fun handleBackPress(fromMenu: Boolean) {
        onBackPressed()
    }

    override fun onBackPressed() {
        popBackStackOrFinish()
    }

    /**
     * Pops only when there is more than one back-stack entry; in every other case the activity
     * finishes, even when one entry remains.
     */
    private fun popBackStackOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }

    private fun handleNotificationIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra(TYPE_NOTIFICATION)) {
            // Only audio-player notifications whose DATA extra is a MediaContentData open the
            // player; other types or payloads are ignored.
            if (intent.getStringExtra(TYPE_NOTIFICATION) == NotificationType.AUDIO_PLAYER.name) {
                (intent.getParcelableExtra<Parcelable>(DATA) as? MediaContentData)?.let { mediaContentData ->
                    yoViewModel.showMediaContentPlayer(mediaContentData)
                    intent.removeExtra(TYPE_NOTIFICATION)
                    intent.removeExtra(DATA)
                }
            }
        }
    }

    /**
     * The consumed extras are removed so the launch intent, which the activity keeps across
     * recreation, does not open the playlist a second time when onCreate runs again.
     */
    fun openExtraPlaylistItem(containerId: String?, extraPlaylistItem: PlaylistInfo) {
        showFragment(ExtraPlaylistFragment.newInstance(extraPlaylistItem, containerId))
        intent.apply {
            removeExtra(EXTRA_PLAYLIST_CONTAINER_ID)
            removeExtra(EXTRA_PLAYLIST_ITEM)
        }
    }

    fun openRadioStation(radioStation: RadioStation, stationIds: List<String>) {
        showFragment(RadioDetailsFragment.Factory.newInstance(radioStation, stationIds))
        intent.apply {
            removeExtra(EXTRA_RADIO_STATION)
            removeExtra(EXTRA_STATIONS_IDS)
        }
    }

    /**
     * The fragment's class name serves as both tag and back-stack name; commit is asynchronous, so
     * the fragment is not yet attached when this method returns.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, fragment, fragment.javaClass.name)
            addToBackStack(fragment.javaClass.name)
            commit()
        }
    }

    /**
     * Observers are bound to this activity's lifecycle, so LiveData delivers events only while it
     * is at least started.
     */
    private fun observeViewModel() {
        yoViewModel.yoFragmentLiveData.observe(this) {
            onFragmentChanged(it)
        }
        yoViewModel.shareTextLiveData.observe(this) {
            shareText(it)
        }
        yoViewModel.showAnonymousLiveData.observe(this) { fromMenu ->
            showAnonymousFragment(fromMenu)
        }
        yoViewModel.dialogLiveData.observe(this) {
            showDialog(it)
        }
        yoViewModel.backPressLiveData.observe(this) { fromMenu ->
            handleBackPress(fromMenu)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK is initialised before the layout is set and before any launch extra is passed to
        // the view model.
        yoViewModel.initYoSDK()
        setContentView(R.layout.activity_yo)

        (intent.extras?.get(EXTRA_CATEGORY) as? YoCategorySdk)?.let {
            yoViewModel.setCategory(it)
            // The category extra is removed once applied, so recreation does not apply it again;
            // the deep-link extra below is left in place.
            intent.removeExtra(EXTRA_CATEGORY)
        }

        intent.extras?.getString(EXTRA_DEEP_LINK)?.let {
            yoViewModel.handleDeepLink(it)
        }

        // The container id is optional and may be null even when a playlist item is present.
        val containerId = intent.extras?.get(EXTRA_PLAYLIST_CONTAINER_ID) as? String
        (intent.extras?.get(EXTRA_PLAYLIST_ITEM) as? PlaylistInfo)?.let { extraPlaylistItem ->
            openExtraPlaylistItem(containerId, extraPlaylistItem)
        }

        (intent.extras?.get(EXTRA_RADIO_STATION) as? RadioStation)?.let { radioStation ->
            val stationIds = intent.extras?.get(EXTRA_STATIONS_IDS) as ArrayList<String>
            openRadioStation(radioStation, stationIds)
        }

        // Observation starts only after the launch extras are handled, and the notification
        // payload is processed last.
        observeViewModel()
        handleNotificationIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Null and UNAUTHORIZED user types skip the service here; the service helpers also skip
        // GUEST and empty types, so both checks must pass before an intent is sent.
        val userType = ConfigUtils.getStringValueByKey(this, "USER_TYPE")
        if (userType != null && userType != "UNAUTHORIZED") {
            HubBonusService.pauseTimerService(applicationContext)
        }
    }

    override fun onResume() {
        super.onResume()
        val userType = ConfigUtils.getStringValueByKey(this, "USER_TYPE")
        if (userType != null && userType != "UNAUTHORIZED") {
            // Starting on each resume and pausing on each pause keeps the bonus stopwatch counting
            // only while this screen is in the foreground; startTimer ignores repeated starts
            // while it is already running.
            HubBonusService.startTimerService(applicationContext)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles notification taps that reach an existing instance; the new intent is not stored
        // with setIntent, so intent still returns the launch intent.
        handleNotificationIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the default handling, so the SDK sees every result that also passes
        // through the base activity.
        yoViewModel.cynoTixSdk.events.handleActivityResult(
                this,
                requestCode,
                resultCode,
                data
        )
    }

    override fun onPictureInPictureModeChanged(
            isInPictureInPictureMode: Boolean,
            newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        yoViewModel.cynoTixSdk.events.onPictureInPictureChanged(isInPictureInPictureMode, newConfig)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        yoViewModel.cynoTixSdk.events.onUserLeave()
    }
}
