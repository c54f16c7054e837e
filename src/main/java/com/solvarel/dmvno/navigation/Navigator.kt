package com.solvarel.dmvno.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.activity.GameWebViewActivity
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R
import com.solvarel.dmvno_domain.entities.hub.YoCategorySdk

/**
 * The other-version screens' navigation, over the app's own: forms open in ProcessActivity (or
 * SignUpActivity) by the form names of FragmentFactory, personal-area pages in PersonalAreaActivity,
 * login in LoginActivity, the face check in FacePrepareActivity. The screens call it under many
 * names; each name leads to the member that does the same thing.
 */
object Navigator {

    /** Opens a form in ProcessActivity with its toolbar title and data. */
    fun navigate(activity: Context?, alias: String?, channel: String?, additionData: Bundle?) =
            IntentNavigator.openProcessActivity(activity, alias, channel, additionData)

    fun navigateTo(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    fun navigateWithTitle(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    fun navigateFromContext(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    fun navigateForResult(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    fun navigateOnError(activity: Context?, alias: String?, channel: String?, additionData: Bundle?) = navigate(activity, alias, channel, additionData)

    fun navigateBack(activity: Context?, alias: String?, channel: String?, additionData: Bundle?) = navigate(activity, alias, channel, additionData)

    fun navigateOnBack(activity: Context?, alias: String?, channel: String?, additionData: Bundle?) = navigate(activity, alias, channel, additionData)

    /**
     * A registration's result on the built status form (MULTIACCOUNT_STATUS): the title, the
     * message, and an icon telling success from failure. That form has no place for the ICCID or
     * the VAT rate.
     */
    fun openResult(context: Context?, status: String?, title: String?, message: String?, data: Bundle?, iccid: String?, vatRate: Double?) =
            navigate(context, "MULTIACCOUNT_STATUS", title, (data ?: Bundle()).apply {
                putString("TEXT", message)
                putInt("ICON", if (status?.endsWith("ERROR") == true) R.drawable.error_icon else R.drawable.tick_icon)
            })

    fun open(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    fun openScreen(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    fun openPage(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    fun openWithTitle(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    fun openChat(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    fun startScreen(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    fun message(context: Context?, formName: String?, title: String?, data: Bundle?) = navigate(context, formName, title, data)

    /** Opens a form in ProcessActivity and drops the screens above an open one, as a rescan does. */
    fun navigateReplacing(context: Context?, formName: String?, title: String?, data: Bundle?) =
            IntentNavigator.openProcessActivityClearTask(context, formName, title, data)

    /** Opens the document scan with the given data, which names the router to return to. */
    fun navigateToRouter(context: Context?, data: Bundle?) =
            navigate(context, "DOC_SCAN", ChannelResolver.resolve(context, "DOC_SCAN"), data)

    /** Opens a form inside the given fragment manager, as FragmentLauncher does. */
    fun openScreen(fragmentManager: FragmentManager?, formName: String?, title: String?, data: Bundle?) =
            FragmentLauncher.openChildFragment(fragmentManager, formName, data)

    /** Starts a form in a new task: SignUpActivity, or ProcessActivity for an eSIM order. */
    fun openForm(context: Context?, formName: String?, title: String?, data: Bundle?) =
            IntentNavigator.openSignUpActivityNewTask(context, formName, title, data)

    fun openEsimForm(context: Context?, formName: String?, title: String?, data: Bundle?) =
            IntentNavigator.openProcessActivityNewTask(context, formName, title, data)

    /** Opens a page of the personal area (DASHBOARD, SETTINGS, SUPPORT, ...) on a new task. */
    fun navigateTo(context: Context?, page: String?) = IntentNavigator.openPersonalAreaPage(context, page)

    fun navigate(context: Context?, page: String?) = navigateTo(context, page)

    fun openScreen(context: Context?, page: String?) = navigateTo(context, page)

    fun openSupport(context: Context?) = navigateTo(context, "SUPPORT")

    fun openDashboard(context: Context?) = IntentNavigator.openPersonalAreaClearTask(context)

    /** Opens login for the phone with the request type (e.g. "login"). */
    fun openLogin(context: Context?, phone: String?, type: String?) = IntentNavigator.openLoginWithRequest(context, phone, type)

    fun startFlow(context: Context?, phone: String?, type: String?) = openLogin(context, phone, type)

    fun openMain(context: Context?, phone: String?, type: String?, countryCode: String?) =
            IntentNavigator.openLoginWithCountry(context, phone, type, null, null, null, countryCode)

    /** No offers to register for: the launch screen routes again, as the onboarding does. */
    fun openRegistration(context: Context?) = IntentNavigator.openLaunchScreenClearTask(context)

    /** The face check before the router's next step, with its header and description. */
    fun showRegistrationRouter(context: Context?, routerName: String?, header: String?, description: String?) =
            IntentNavigator.openFacePrepareWithRouter(context, routerName, header, description)

    fun openWithDescription(context: Context?, routerName: String?, header: String?, description: String?) =
            showRegistrationRouter(context, routerName, header, description)

    /** The media hub (YoActivity, of the media part) on one of its categories, or on a link of its own. */
    fun openYoCategory(context: Context?, category: YoCategorySdk) = openYoHub(context, Intent().putExtra("EXTRA_CATEGORY", category))

    fun openYoiziHub(context: Context?, deeplink: String?) = openYoHub(context, Intent().putExtra("EXTRA_DEEP_LINK", deeplink))

    private fun openYoHub(context: Context?, intent: Intent) {
        context?.startActivity(intent.setClassName(context, "com.solvarel.dmvno.mvvm.hub.yo.YoActivity"))
    }

    fun openUrl(context: Context, url: String?) = DMVNOApp.openUrl(context, url)

    /** A game's page in the app's own web screen (GameWebViewActivity), under its title. */
    fun openWeb(context: Context, title: String?, url: String?) =
            context.startActivity(Intent(context, GameWebViewActivity::class.java).putExtra("PROCESS_TITLE", title).putExtra("URL", url))

    /** A long toast, as the built screens show a message. */
    fun showMessage(context: Context, message: String?) = DMVNOApp.showLongMessage(context, message)

    fun close(activity: Activity) = activity.finish()

    fun navigateBack(activity: Activity) = close(activity)
}
