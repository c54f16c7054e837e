/*
 * Hosts five bottom-navigation tabs, each with its own stack of fragment tags, and routes tab
 * selections, back presses and form requests between them. setupBottomNavigation builds each tab's
 * root fragment from the launch intent and selects the first tab. Each menu selection reaches
 * selectTab, which adds the tab's root on the first visit or shows the top of its stack on later
 * ones. tagStacks, tabOrder, tabHistory, currentTab and currentFragment are shared state that
 * every navigation method reads and rewrites, so they must change together. The view model
 * supplies the media player, icons and blur overlay through LiveData.
 */
package com.solvarel.dmvno.activity.bottom_menu

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.viewmodel.BottomMenuViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvarel.dmvno.activity.BroadcastReceiverActivity
import com.solvarel.dmvno.mvvm.help.HelpFragment
import com.solvarel.dmvno.mvvm.hub.HubFragment
import com.solvarel.dmvno.mvvm.login.profile_unauthorized.ProfileUnauthorizedFragment
import com.solvarel.dmvno.mvvm.profile.FanProfileFragment
import com.solvarel.dmvno.mvvm.profile.UserProfileFragment
import com.solvarel.dmvno.services.store.ServicesStoreFragment
import com.solvarel.izi.R
import com.cynotix.screens.bottomplayer.BottomPlayerView
import java.util.Stack
import media.MediaContentData
import com.solvarel.dmvno.navigation.Navigator
import notifications.NotificationType
import com.solvarel.dmvno.data.FragmentFactory
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.util.FragmentNavigator
import com.solvarel.dmvno.util.TabListHelper
import com.solvarel.dmvno.util.view.ViewFinder

/**
 * Implements BaseFragment.FormListener so that fragments can ask, through onFormReady, for a form
 * to be pushed onto a tab's stack.
 */
class BottomMenuActivity: BroadcastReceiverActivity(), BaseFragment.FormListener {

    private lateinit var viewModel: BottomMenuViewModel
    /**
     * Ordering of tabs used by back navigation; index 1 is checked as the tab to fall back to when
     * the current tab is at its root.
     */
    private var tabOrder = mutableListOf<String>()
    private val navItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        onNavigationItemSelected(item)
    }
    private val navItemReselectedListener = BottomNavigationView.OnNavigationItemReselectedListener { item ->
        onNavigationReselected(item)
    }
    private var currentTab: String? = null
    private lateinit var mainFragment: Fragment
    private lateinit var hubFragment: Fragment
    private lateinit var helpFragment: Fragment
    private lateinit var profileFragment: Fragment
    private lateinit var servicesStoreFragment: Fragment
    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Maps each tab key to a stack of fragment tags; the top tag is the fragment shown for that
     * tab, and the bottom one is its root.
     */
    private lateinit var tagStacks: MutableMap<String, Stack<String>>
    private var currentFragment: Fragment? = null
    /**
     * Tabs in visit order; switchToNextTab drops the head and moves to the following entry, so it
     * needs at least two entries.
     */
    private var tabHistory = mutableListOf<String>()
    /**
     * Stays false until the first tab is selected, so only that first selection adds its root with
     * addTabRoot; later first visits go through switchTab.
     */
    private var tabsInitialized = false
    private var hubSelected: Boolean? = null
    private var profileSelected: Boolean? = null
    private var accessToken: String? = null
    private var chatUnauthorizedToken: String? = null
    private var chatName: String? = null
    /**
     * Replaced by the intent's FORM_DATA bundle in setupBottomNavigation, which may be null when
     * the extra is absent.
     */
    private var formData: Bundle? = Bundle()
    private var formName: String? = null
    private var page: String? = null
    private val storeIconView by ViewFinder.bindView<ImageView>(this, R.id.iv_store)
    private val blurView by ViewFinder.bindView<ImageView>(this, R.id.bottomMenuBlurIv)
    /**
     * The fragment stored here is passed to FragmentNavigator as the one being left on the next
     * transition.
     */
    private fun setCurrentFragment(fragment: Fragment?) {
        this.currentFragment = fragment
    }

    /** An SDK screen goes onto the current tab's stack, as a form does. */
    private fun showYoFragment(fragment: Fragment) {
        FragmentNavigator.switchTab(supportFragmentManager, tagStacks, currentTab, fragment, findCurrentFragment(), R.id.frame_layout, true)
        setCurrentFragment(fragment)
    }

    private fun loadTokens() {
        accessToken = ConfigUtils.getString(this, "ACCESS_TOKEN")
        chatUnauthorizedToken = ConfigUtils.getString(this, "CHAT_UNAUTHORIZED_TOKEN")
        chatName = ConfigUtils.getString(this, "CHAT_NAME")
    }

    /**
     * Must run after setupBottomNavigation, because the profile icon observer reaches into
     * bottomNavigationView, which is lateinit.
     */
    private fun observeViewModel() {
        viewModel.yoFragmentLiveData.observe(this) { fragment ->
            showYoFragment(fragment)
        }
        viewModel.hubIconLiveData.observe(this) { icon ->
            storeIconView.setImageResource(icon)
        }
        viewModel.hubBlurLiveData.observe(this) { visible ->
            blurView.isVisible = visible
        }
        viewModel.profileIconLiveData.observe(this) { drawable ->
            bottomNavigationView.menu.findItem(R.id.action_add_profile).icon = drawable
        }
    }

    /**
     * Only audio-player notifications are handled: the DATA extra is cast with as?, so a missing
     * or differently typed payload is silently ignored.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        if (intent?.hasExtra("TYPE_NOTIFICATION") == true && intent.getStringExtra(
                "TYPE_NOTIFICATION") == NotificationType.AUDIO_PLAYER.name) {
            val data = intent.getParcelableExtra<Parcelable>("DATA") as? MediaContentData
            data?.let { mediaData ->
                viewModel.showMediaContentPlayer(mediaData)
            }
        }
    }

    private fun setupBottomNavigation() {
        bottomNavigationView = findViewById(R.id.bottomNavigationView)
        bottomNavigationView.inflateMenu(R.menu.registration_menu)
        bottomNavigationView.setOnNavigationItemSelectedListener(navItemSelectedListener)

        bottomNavigationView.itemIconTintList = null

        // PAGE is read from the intent first and then from inside FORM_DATA; the resulting value
        // is handed to the hub fragment.
        formData = intent.getBundleExtra("FORM_DATA")
        formName = intent.getStringExtra("FORM_NAME")
        page = intent.getStringExtra("PAGE") ?: intent.getBundleExtra("FORM_DATA")?.getString("PAGE")
        loadTokens()
        formData?.putString("FORM_NAME", formName)
        formData?.putBoolean("SIGN_UP", true)
        formData?.putBoolean("IS_ACTIVATION", true)
        // A missing or empty form name falls back to the on-boarding form, which also makes the
        // hub the first selected tab below.
        if (formName.isNullOrEmpty()) {
            formName = "SERVICE_ON_BOARDING"
        }

        mainFragment = FragmentFactory.create(formName, formData)
        // The check is true when the token is null or empty, so both cases get the unauthorized
        // profile screen.
        profileFragment = if(accessToken?.isEmpty() != false) {
            ProfileUnauthorizedFragment.newInstance(formData)
        } else {
            createProfileFragment()
        }
        servicesStoreFragment = ServicesStoreFragment().apply { arguments = formData }
        helpFragment = HelpFragment.create(formData)
        hubFragment = HubFragment.newInstance(
            bundleOf("PAGE" to page)
        )

        // A linkedMapOf keeps insertion order; all stacks start empty, which is what tells
        // selectTab to create each root on the first visit.
        tagStacks = linkedMapOf(
            "TAB_MAIN" to Stack(),
            "TAB_STORE" to Stack(),
            "TAB_HUB" to Stack(),
            "TAB_HELP" to Stack(),
            "TAB_PROFILE" to Stack(),
        )
        tabHistory = mutableListOf()

        tabOrder = mutableListOf<String>()
        tabOrder.add("TAB_MAIN")
        tabOrder.add("TAB_STORE")
        tabOrder.add("TAB_HUB")
        tabOrder.add("TAB_HELP")
        tabOrder.add("TAB_PROFILE")

        // Assigning selectedItemId fires the selected listener, so this line is what adds the
        // first tab's root fragment. viewModel must already be set, because that path calls
        // setTabSelection.
        when (formName) {
            "SERVICE_ON_BOARDING" -> bottomNavigationView.selectedItemId = R.id.action_hub
            else -> bottomNavigationView.selectedItemId = R.id.action_main
        }

        // Attached only after the initial selection, so that first assignment is handled by the
        // selected listener rather than as a reselection.
        bottomNavigationView.setOnNavigationItemReselectedListener(navItemReselectedListener)
    }

    /**
     * Returns the fragment for the top tag of the current tab's stack. On an empty stack
     * elementAt(-1) throws and the stored currentFragment is used instead.
     */
    private fun findCurrentFragment(): Fragment? {
        return try {
            val tag = tagStacks[currentTab]?.elementAt(tagStacks[currentTab]!!.size - 1)
            supportFragmentManager.findFragmentByTag(tag)
        } catch (e: ArrayIndexOutOfBoundsException) {
            currentFragment
        }
    }

    private fun createProfileFragment(): Fragment {
        return when (ConfigUtils.getString(this, "USER_TYPE")) {
            "FAN" -> FanProfileFragment.newInstance()
            else -> UserProfileFragment.create()
        }
    }

    /**
     * Drops the head of tabHistory and moves to the next entry; e.g. [HUB, MAIN] becomes [MAIN]
     * and MAIN's top fragment is shown. The caller checks for more than one entry.
     */
    private fun switchToNextTab() {
        tabHistory.removeAt(0)

        currentTab = tabHistory[0]
        BaseFragment.track(currentTab)
        // Keeps the highlighted menu item in step with the tab that is now shown.
        bottomNavigationView.selectedItemId = getMenuItemIdForTab(currentTab)

        val stack = tagStacks[currentTab]
        val fragment = supportFragmentManager.findFragmentByTag(stack?.lastElement())

        FragmentNavigator.showFragment(supportFragmentManager, fragment, currentFragment)
        if (fragment != null) {
            setCurrentFragment(fragment)
        }
    }

    /**
     * Tapping the tab that is already selected returns that tab to its root fragment, whichever
     * tab it is.
     */
    private fun onNavigationReselected(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.action_main -> { clearTabBackStack() }
            R.id.action_store -> { clearTabBackStack() }
            R.id.action_hub -> { clearTabBackStack() }
            R.id.action_add_profile -> { clearTabBackStack() }
            R.id.action_help -> { clearTabBackStack() }
        }
    }

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        hubSelected = item.itemId == R.id.action_hub
        profileSelected = item.itemId == R.id.action_add_profile
        return onTabMenuItemSelected(item.itemId)
    }

    /**
     * Shows the top fragment of tabOrder[1], then moves the old head to the end. With [MAIN,
     * STORE, HUB, HELP, PROFILE], STORE is shown and MAIN goes last.
     */
    private fun switchToTabAndDequeue() {
        val tab = tabOrder[0]
        currentTab = tabOrder[1]
        BaseFragment.track(currentTab)
        bottomNavigationView.selectedItemId = getMenuItemIdForTab(currentTab)
        val stack = tagStacks[currentTab]
        val fragment = supportFragmentManager.findFragmentByTag(stack?.lastElement())
        FragmentNavigator.showFragment(supportFragmentManager, fragment, currentFragment)
        if (fragment != null) {
            setCurrentFragment(fragment)
        }
        TabListHelper.moveToEnd(tabOrder, tab)
        tabHistory.removeAt(0)
    }
    /**
     * Requires at least two tags: the one below the top is looked up before the top is popped, so
     * the target fragment is known before the stack changes.
     */
    private fun popTabBackStack() {
        // pop the backstack stack for the current tab
        val stackLastIndexedElementTag: String? =
            tagStacks[currentTab]!!
                .elementAt(tagStacks[currentTab]!!.size - 2)
        val fragment =
            supportFragmentManager.findFragmentByTag(stackLastIndexedElementTag)
        tagStacks[currentTab]!!.pop()
        FragmentNavigator.popTo(supportFragmentManager, fragment, currentFragment)
        if (fragment != null) {
            setCurrentFragment(fragment)
        }
    }

    /**
     * Pops tags from the top until it reaches one whose fragment has EXTRA_IS_ROOT_FRAGMENT set,
     * then shows the bottom entry of the stack.
     */
    private fun clearTabBackStack() {
        if (tagStacks[currentTab]!!.size == 1) {
            return
        }
        // Drop entries above the tab's root fragment
        while (!tagStacks[currentTab]!!.empty()) {
            val stackTopElementTag = tagStacks[currentTab]!!.peek()

            // requireArguments throws IllegalStateException for a fragment without arguments,
            // which onBackPressed does not wrap here because this runs from a reselection.
            if (supportFragmentManager.findFragmentByTag(stackTopElementTag)!!
                    .requireArguments().getBoolean("EXTRA_IS_ROOT_FRAGMENT")
            ) {
                break
            }

            supportFragmentManager
                .beginTransaction()
                .remove(supportFragmentManager.findFragmentByTag(tagStacks[currentTab]!!.peek())!!)
                .commit()
            tagStacks[currentTab]!!.pop()
        }

        // If the loop emptied the stack because no root flag was found, nothing is shown.
        if (tagStacks[currentTab]?.isNotEmpty()!!) {
            val fragment = supportFragmentManager.findFragmentByTag(tagStacks[currentTab]?.elementAt(0))
            FragmentNavigator.popTo(supportFragmentManager, fragment, currentFragment)
            if (fragment != null) {
                setCurrentFragment(fragment)
            }
        }
    }

    /**
     * Back first pops within the current tab. At a root it tries tabOrder[1] if that tab has
     * depth, then the visit history, and finishes the activity when neither applies.
     */
    private fun handleBackPress() {
        if (tagStacks[currentTab]!!.size == 1) {
            var next = 0
            // next records that tab's stack size; any size over 1 means switchToTabAndDequeue
            // already handled the press, and the history fallback is skipped.
            if (tagStacks[tabOrder[1]]!!.size > 1) {
                next = tagStacks[tabOrder[1]]!!.size
                switchToTabAndDequeue()
            }

            if (next <= 1) {
                if (tabHistory.size > 1) {
                    switchToNextTab()
                } else {
                    finish()
                }
            }
        } else {
            popTabBackStack()
        }
    }

    /**
     * Hands tabOrder and tabHistory to TabListHelper so that both lists reflect the tab just
     * selected.
     */
    private fun updateTabHistory(tab: String) {
        TabListHelper.removeTab(tabOrder, tab)
        TabListHelper.addTab(tabHistory, tab)
    }

    /**
     * Returns 0 for null or unknown tab keys, which matches no menu item.
     */
    private fun getMenuItemIdForTab(tab: String?): Int {
        when(tab) {
            "TAB_MAIN" -> {
                return R.id.action_main
            }

            "TAB_STORE" -> {
                return R.id.action_store
            }

            "TAB_HUB" -> {
                return R.id.action_hub
            }

            "TAB_HELP" -> {
                return R.id.action_help
            }

            "TAB_PROFILE" -> {
                return R.id.action_add_profile
            }
        }

        return 0
    }

    /**
     * Runs on every selection. An empty stack means a first visit, so the tab's prebuilt root is
     * added; otherwise the top of the existing stack is shown.
     */
    private fun selectTab(tab: String) {
        currentTab = tab
        BaseFragment.track(currentTab)

        if (tagStacks[tab]!!.size == 0) {

            when (tab) {
                "TAB_MAIN" -> {
                    if (!tabsInitialized) {
                        FragmentNavigator.addTabRoot(supportFragmentManager, tagStacks, "TAB_MAIN", mainFragment, R.id.frame_layout, true)
                    } else {
                        FragmentNavigator.switchTab(supportFragmentManager, tagStacks, "TAB_MAIN", mainFragment, currentFragment, R.id.frame_layout, true)
                    }
                    updateTabHistory(tab)
                    setCurrentFragment(mainFragment)
                    checkMenuItem(R.id.action_main)
                }

                "TAB_STORE" -> {
                    if (!tabsInitialized) {
                        FragmentNavigator.addTabRoot(supportFragmentManager, tagStacks, "TAB_STORE", servicesStoreFragment, R.id.frame_layout, true)
                    } else {
                        FragmentNavigator.switchTab(supportFragmentManager, tagStacks, "TAB_STORE", servicesStoreFragment, currentFragment, R.id.frame_layout, true)
                    }
                    updateTabHistory(tab)
                    setCurrentFragment(servicesStoreFragment)
                    checkMenuItem(R.id.action_store)
                }

                "TAB_HUB" -> {
                    if (!tabsInitialized) {
                        FragmentNavigator.addTabRoot(supportFragmentManager, tagStacks, "TAB_HUB", hubFragment, R.id.frame_layout, true)
                    } else {
                        FragmentNavigator.switchTab(supportFragmentManager, tagStacks, "TAB_HUB", hubFragment, currentFragment, R.id.frame_layout, true)
                    }
                    updateTabHistory(tab)
                    setCurrentFragment(hubFragment)
                    checkMenuItem(R.id.action_hub)
                }

                "TAB_HELP" -> {
                    // Help and profile never use addTabRoot, since the first selection made by
                    // setupBottomNavigation is always the main or hub tab.
                    FragmentNavigator.switchTab(supportFragmentManager, tagStacks, "TAB_HELP", helpFragment, currentFragment, R.id.frame_layout, true)
                    updateTabHistory(tab)
                    setCurrentFragment(helpFragment)
                    checkMenuItem(R.id.action_help)
                }

                "TAB_PROFILE" -> {
                    FragmentNavigator.switchTab(supportFragmentManager, tagStacks, "TAB_PROFILE", profileFragment, currentFragment, R.id.frame_layout, true)
                    updateTabHistory(tab)
                    setCurrentFragment(profileFragment)
                    checkMenuItem(R.id.action_add_profile)
                }
            }

            // Set after any first visit, so only the very first tab ever shown is added without a
            // fragment to switch from.
            tabsInitialized = true
        } else {
            val stack = tagStacks[tab]
            // A tag with no matching fragment gives null, in which case currentFragment is left
            // unchanged.
            val fragment = supportFragmentManager.findFragmentByTag(stack?.lastElement())

            FragmentNavigator.showFragment(supportFragmentManager, fragment, currentFragment)

            updateTabHistory(tab)
            if (fragment != null) {
                setCurrentFragment(fragment)
            }
        }
    }

    /**
     * DATA_KEY_1 names the tab stack the form is pushed onto, and DATA_KEY_2 says whether that
     * push goes on the back stack.
     */
    private fun openFormFragment(form: Bundle, formFragment: Fragment) {
        val stackTag = form.getString("DATA_KEY_1")
        val addToBackstack = form.getBoolean("DATA_KEY_2")
        FragmentNavigator.switchTab(supportFragmentManager, tagStacks, stackTag, formFragment, findCurrentFragment(), R.id.frame_layout, addToBackstack)
        setCurrentFragment(formFragment)
    }

    /**
     * Public so other code can drive tab changes by menu id. Ids outside the five tabs return
     * false, which leaves the menu selection unchanged.
     */
    fun onTabMenuItemSelected(itemId: Int): Boolean {
        viewModel.setTabSelection(
            isProfile = itemId == R.id.action_add_profile,
            isHub = itemId == R.id.action_hub
        )
        return when (itemId) {
            R.id.action_main -> {
                selectTab("TAB_MAIN")
                true
            }

            R.id.action_store -> {
                selectTab("TAB_STORE")
                true
            }

            R.id.action_hub -> {
                selectTab("TAB_HUB")
                true
            }

            R.id.action_help -> {
                selectTab("TAB_HELP")
                true
            }

            R.id.action_add_profile -> {
                selectTab("TAB_PROFILE")
                true
            }

            else -> false
        }
    }

    override fun onFormReady(formData: Bundle?) {
        val formName = formData?.getString("FORM_NAME")

        // Both the bundle and its FORM_NAME must be present; otherwise the request is ignored.
        if (formData != null && formName != null) {
            val form = FragmentFactory.create(formName, formData)
            openFormFragment(formData, form)
        }
    }

    fun checkMenuItem(itemId: Int) {
        bottomNavigationView.menu.findItem(itemId).isChecked = true
    }

    /**
     * An IllegalStateException from the stack handling falls back to Navigator.navigateBack
     * instead of crashing.
     */
    override fun onBackPressed() {
        try {
            handleBackPress()
        } catch (e: IllegalStateException) {
            Navigator.navigateBack(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is created before setupBottomNavigation because the initial tab selection
        // already calls into it.
        viewModel = ViewModelProvider(this)[BottomMenuViewModel::class.java]
        viewModel.initYoSDK()

        setContentView(R.layout.activity_bottom_menu)

        setupBottomNavigation()
        // These view model calls run after the menu is inflated, since selectBottomTabByPush
        // receives the navigation view.
        viewModel.initBasicValues(this, intent)
        viewModel.selectBottomTabByPush(this, bottomNavigationView)
        viewModel.selectedPlayerNotification(this, intent)

        observeViewModel()

        findViewById<BottomPlayerView>(R.id.player).elevation = 7.0f
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Notification taps that arrive while the activity already exists come through here instead of
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
    }

    /**
     * Forwards picture-in-picture changes to the SDK player so that it can adapt its layout.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        viewModel.cynoTixSdk.player.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }
}
