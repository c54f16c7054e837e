/*
 * Runs a bottom-navigation screen that keeps five tab fragments attached to one container and
 * switches tabs by hiding and showing them rather than replacing them. initBasicValues must run
 * first: it reads the launch intent extras, builds the fragments from one shared bundle, fills two
 * maps keyed by menu item id and adds every fragment to the container. selectBottomTab then swaps
 * visibility through selectedFragment and those maps, while selectBottomTabByPush turns the saved
 * page extra into a tab selection, an opened screen or both. isDashboard records whether the
 * dashboard tab is current so back handling can return to it, and the badge methods add or remove
 * an extra child view inside a tab's item view.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.activity.PersonalAreaActivity
import com.solvarel.dmvno.faq.categories.FAQCategoriesFragment
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.fragment.chat.MessagesFragment
import com.solvarel.dmvno.fragment.dashboard.DashboardFragment
import com.solvarel.dmvno.fragment.roaming.RoamingFragment
import com.solvarel.dmvno.moreservices.MoreServicesFragment
import com.solvarel.dmvno.services.store.ServicesStoreFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

class PersonalAreaViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The fragment currently shown; selectBottomTab hides it before showing the next one, so it
     * stays null, and hide(selectedFragment!!) throws, until initBasicValues has run.
     */
    private var selectedFragment: BaseFragment? = null
    /**
     * Typed as BaseFragment rather than DashboardFragment because initBasicValues may replace it
     * with a RoamingFragment.
     */
    private lateinit var dashboardFragment: BaseFragment
    private lateinit var messagesFragment: MessagesFragment
    private lateinit var faqCategoriesFragment: FAQCategoriesFragment
    private lateinit var servicesStoreFragment: ServicesStoreFragment
    private lateinit var settingsFragment: MoreServicesFragment
    /**
     * Menu item id to tab fragment; an id outside the five keys gives null, which fails on the !!
     * in selectBottomTab.
     */
    private lateinit var fragmentsHashMap: HashMap<Int, BaseFragment>
    /**
     * Menu item id to the string handed to setMsisdn when that tab is chosen in selectBottomTab.
     */
    private lateinit var pushStatusHashMap: HashMap<Int, String>
    /**
     * Read once from the intent here and consulted later by selectBottomTabByPush.
     */
    private var page: String? = null
    private var innerPageId: String? = null
    private var countryCode: String? = null
    private var isDashboard: Boolean = false
    private var pageSubId: String? = null


    fun initBasicValues(context: Context?, intent: Intent, fragmentManager: FragmentManager) {

        SharedPrefs.setBoolean(context, "CHANGE_PHONE_CASE", false)

        // A missing extra leaves the field null; a null page makes selectBottomTabByPush fall back
        // to the dashboard.
        page = intent.getStringExtra("PAGE")
        innerPageId = intent.getStringExtra("INNER_PAGE_ID")
        pageSubId = intent.getStringExtra("PAGE_SUB_ID")
        countryCode = intent.getStringExtra("COUNTRY_CODE")


        // The same bundle goes to four fragment factories; ServicesStoreFragment is built without
        // it.
        val bundle = Bundle()
        bundle.putString("INNER_PAGE_ID", innerPageId)
        bundle.putString("PAGE_SUB_ID", pageSubId)
        bundle.putString("COUNTRY_CODE", countryCode)
        bundle.putString("PAGE", page)

        //fragment init
        dashboardFragment = DashboardFragment.getInstance(bundle)
        messagesFragment = MessagesFragment.getInstance(bundle)
        faqCategoriesFragment = FAQCategoriesFragment.create(bundle)
        settingsFragment = MoreServicesFragment.newInstance(bundle)
        servicesStoreFragment = ServicesStoreFragment()

        val roamingState = SharedPrefs.getString(context, "ROAMING_STATE")
        // Roaming replaces the dashboard when the stored state is non-empty and not "KAZ", or when
        // any country code came in. Example: ROAMING_STATE "KAZ" with no COUNTRY_CODE keeps the
        // dashboard, while an empty state plus a COUNTRY_CODE extra switches to roaming. This runs
        // before the maps are filled so the map and selectedFragment hold the same instance.
        if ((!TextUtils.isEmpty(roamingState) && roamingState != "KAZ") || (countryCode != null)) {
            dashboardFragment = RoamingFragment.getInstance(bundle)
        }

        // Anonymous HashMap subclass whose init block fills the entries at construction.
        fragmentsHashMap = object : HashMap<Int, BaseFragment>() {
            init {
                put(R.id.action_dashboard, dashboardFragment)
                put(R.id.action_notifications, messagesFragment)
                put(R.id.action_faq, faqCategoriesFragment)
                put(R.id.action_settings, settingsFragment)
                put(R.id.action_store, servicesStoreFragment)
            }
        }

        pushStatusHashMap = object : HashMap<Int, String>() {
            init {
                put(R.id.action_dashboard, "DASHBOARD")
                put(R.id.action_notifications, "MESSAGES")
                put(R.id.action_faq, "SUPPORT")
                put(R.id.action_settings, "SETTINGS")
                put(R.id.action_store, "STORE")
            }
        }

        // One transaction per fragment: the dashboard is added visible, each other fragment is
        // added and hidden in the same transaction, so only the dashboard shows. Tags "1" to "5"
        // follow the tab order.
        selectedFragment = dashboardFragment
        fragmentManager.beginTransaction().apply {
            add(R.id.content, dashboardFragment, "1")
        }.commit()

        fragmentManager.beginTransaction().apply {
            add(R.id.content, messagesFragment, "2")
            hide(messagesFragment)
        }.commit()

        fragmentManager.beginTransaction().apply {
            add(R.id.content, faqCategoriesFragment, "3")
            hide(faqCategoriesFragment)
        }.commit()

        fragmentManager.beginTransaction().apply {
            add(R.id.content, settingsFragment, "4")
            hide(settingsFragment)
        }.commit()

        fragmentManager.beginTransaction().apply {
            add(R.id.content, servicesStoreFragment, "5")
            hide(servicesStoreFragment)
        }.commit()

        // Matches the visible dashboard so the first back press is not diverted to a tab switch.
        isDashboard = true
    }

    fun handleBackPressed(activity: PersonalAreaActivity?, bottomNavigationView: BottomNavigationView) {
        // Only redirects when another tab is current; on the dashboard nothing changes here.
        if (!isDashboard) {
            bottomNavigationView.selectedItemId = R.id.action_dashboard
            isDashboard = true
        }
    }

    fun isDashboard(): Boolean {
        return isDashboard
    }

    fun removeBadge(bottomNavigationView: BottomNavigationView?, itemId: Int) {
        val itemView =
            bottomNavigationView!!.findViewById<View>(itemId) as BottomNavigationItemView
        // A count of exactly three children is taken as a badge being present, and the badge is
        // removed as the last child, the position showBadge gives it.
        if (itemView.childCount == 3) {
            itemView.removeViewAt(2)
        }
    }

    fun selectBottomTab(fragmentManager: FragmentManager, itemId: Int): Boolean {
        // Hiding the old fragment and showing the new one in a single commit keeps the two changes
        // together.
        fragmentManager.beginTransaction().apply {
            hide(selectedFragment!!)
            show(fragmentsHashMap[itemId]!!)
        }.commit()

        // setMsisdn is skipped when no app instance is available.
        val dmvnoApp = DMVNOApp.getInstance()
        if (dmvnoApp != null) {
            dmvnoApp.setMsisdn(pushStatusHashMap[itemId])
        }

        selectedFragment = fragmentsHashMap[itemId]!!
        // The flag follows the chosen tab, so handleBackPressed returns to the dashboard from any
        // of the other four.
        isDashboard = itemId == R.id.action_dashboard
        // Always true; in a BottomNavigationView selection listener, true lets the item display as
        // selected.
        return true
    }

    /**
     * A null page selects the dashboard, as do DETAILING and SHARE (the dashboard handles SHARE
     * itself). An unmatched page changes nothing. TOPUP, INVITE and
     * MULTIACCOUNT open a screen without touching the tab. SETTINGS, COVERAGE and WIFI select the
     * settings tab and open a screen over it.
     */
    fun selectBottomTabByPush(context: Context?, bottomNavigationView: BottomNavigationView) {
        // Each matched page stores selectedFragment before setting selectedItemId. Example: page
        // "CHAT" selects the FAQ tab and passes "CHAT" to setMsisdn; "MORE" and "SETTINGS" both
        // select the settings tab, but only "SETTINGS" also opens the process screen.
        if (page != null) {
            if (page == "DASHBOARD") {
                selectedFragment = dashboardFragment
                bottomNavigationView.selectedItemId = R.id.action_dashboard
                DMVNOApp.getInstance()!!.setMsisdn(page)
            } else if (page == "MESSAGES") {
                selectedFragment = messagesFragment
                bottomNavigationView.selectedItemId = R.id.action_notifications
                DMVNOApp.getInstance()!!.setMsisdn(page)
            } else if (page == "MORE") {
                selectedFragment = settingsFragment
                bottomNavigationView.selectedItemId = R.id.action_settings
                DMVNOApp.getInstance()!!.setMsisdn(page)
            } else if (page == "SUPPORT" || page == "CHAT") {
                selectedFragment = faqCategoriesFragment
                bottomNavigationView.selectedItemId = R.id.action_faq
                DMVNOApp.getInstance()!!.setMsisdn(page)
            } else if (page == "SETTINGS") {
                selectedFragment = settingsFragment
                bottomNavigationView.selectedItemId = R.id.action_settings
                IntentNavigator.openProcessActivity(
                    context,
                    "SETTINGS",
                    ScreenTitles.getTitleByKey(context, "SETTINGS"),
                    Bundle()
                )
                DMVNOApp.getInstance()!!.setMsisdn(page)
            } else if (page == "STORE") {
                selectedFragment = servicesStoreFragment
                bottomNavigationView.selectedItemId = R.id.action_store
                DMVNOApp.getInstance()!!.setMsisdn(page)
            } else if (page == "TOPUP") {
                // The screen key and the title lookup use the same key, here RECHARGE rather than
                // the page name TOPUP.
                IntentNavigator.openProcessActivity(
                    context,
                    "RECHARGE",
                    ScreenTitles.getTitleByKey(context, "RECHARGE"),
                    Bundle()
                )

            } else if (page == "INVITE") {

                IntentNavigator.openProcessActivity(
                    context,
                    "INVITATION_PROMO_INFO",
                    ScreenTitles.getTitleByKey(context, "INVITATION_PROMO_INFO"),
                    Bundle()
                )

            } else if (page == "ROAMING") {
                // ROAMING selects the settings tab without calling setMsisdn or opening a screen.
                selectedFragment = settingsFragment
                bottomNavigationView.selectedItemId = R.id.action_settings
            } else if (page == "MULTIACCOUNT") {
                IntentNavigator.openProcessActivity(
                    context,
                    "MY_NUMBERS",
                    ScreenTitles.getTitleByKey(context, "MY_NUMBERS"),
                    Bundle()
                )
            } else if (page == "COVERAGE") {
                selectedFragment = settingsFragment
                bottomNavigationView.selectedItemId = R.id.action_settings
                DMVNOApp.getInstance()!!.setMsisdn(page)
                IntentNavigator.openProcessActivity(
                    context,
                    "COVERAGE_MAP",
                    ScreenTitles.getTitleByKey(context, "COVERAGE_MAP"),
                    Bundle()
                )
            } else if (page == "WIFI") {
                selectedFragment = settingsFragment
                bottomNavigationView.selectedItemId = R.id.action_settings
                DMVNOApp.getInstance()!!.setMsisdn(page)
                IntentNavigator.openProcessActivity(
                    context,
                    "WIFI_OPTIONS",
                    ScreenTitles.getTitleByKey(context, "WIFI_OPTIONS"),
                    Bundle()
                )
            } else if (page == "DETAILING" || page == "SHARE") {
                selectedFragment = dashboardFragment
                bottomNavigationView.selectedItemId = R.id.action_dashboard
            }
        } else {
            // Without a page the result matches page "DASHBOARD", with the literal "DASHBOARD"
            // passed to setMsisdn.
            selectedFragment = dashboardFragment
            bottomNavigationView.selectedItemId = R.id.action_dashboard
            DMVNOApp.getInstance()!!.setMsisdn("DASHBOARD")
        }
    }

    /**
     * Sets the flag directly without any tab change; handleBackPressed then acts on this value as
     * given.
     */
    fun setDashboard(dashboard: Boolean) {
        isDashboard = dashboard
    }

    /**
     * Removing first keeps repeated calls from stacking badges. The layout is inflated against the
     * navigation view for its layout params but not attached (attachToRoot false), then added to
     * the item view as its last child, which is what the three-children check in removeBadge
     * relies on.
     */
    fun showBadge(context: Context?, bottomNavigationView: BottomNavigationView?, itemId: Int, value: String?) {
        removeBadge(bottomNavigationView, itemId)
        val itemView =
            bottomNavigationView!!.findViewById<View>(itemId) as BottomNavigationItemView
        val badge =
            LayoutInflater.from(context)
                .inflate(R.layout.item_badge_more, bottomNavigationView, false)
        val text: TextView = badge.findViewById(R.id.badge_text_view)
        text.text = value
        itemView.addView(badge)
    }

    fun showBadgeOnTab(context: Context?, bottomNavigationView: BottomNavigationView) {
        val isOpened = SharedPrefs.getString(context, "FIRST_OPEN")
        // A missing or empty FIRST_OPEN value shows an empty-text badge on the settings tab;
        // nothing in this class stores FIRST_OPEN, so the badge keeps returning until something
        // else does.
        if (TextUtils.isEmpty(isOpened)) {
            showBadge(context, bottomNavigationView, R.id.action_settings, "")
        }
    }

}
