/*
 * Turns a screen name string into a ready fragment for the app's navigation. The caller's Bundle,
 * when present, is tagged with the name under FORM_NAME first, and the name then selects which
 * fragment class's static factory receives that same bundle. Classes use differing factory method
 * names (getInstance, newInstance, create), so each branch calls whichever one that class exposes.
 * Both public entry points share one path, because create only forwards to createFragment. Nothing
 * is cached between calls: each call builds a new fragment, and the only state touched is the
 * Bundle the caller passes in.
 */
package com.solvarel.dmvno.data

import android.os.Bundle
import com.solvarel.dmvno.faq.FaqFragment
import com.solvarel.dmvno.family.description.FamilyDescriptionFragment
import com.solvarel.dmvno.family.group.FamilyGroupFragment
import com.solvarel.dmvno.family.invite.FamilyInviteFragment
import com.solvarel.dmvno.family.memberinfo.FamilyMemberInfoFragment
import com.solvarel.dmvno.family.update.FamilyUpdateFragment
import com.solvarel.dmvno.faq.articles.FaqArticlesFragment
import com.solvarel.dmvno.faq.categories.FAQCategoriesFragment
import com.solvarel.dmvno.promo.referral.ReferralInfoFragment
import com.solvarel.dmvno.referral.statistics.ReferralStatisticsFragment
import com.solvarel.dmvno.services.constructor.ServicesConstructorFragment
import com.solvarel.dmvno.settings.SettingsFragment
import com.solvarel.dmvno.settings.numbermanagement.NumberManagementFragment
import com.solvarel.dmvno.accesstoothers.AccessToOthersFragment
import com.solvarel.dmvno.accounts.management.MyNumbersFragment
import com.solvarel.dmvno.sharingaccess.SharingAccessFragment
import com.solvarel.dmvno.fragment.ErrorFragment
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.fragment.change_number.ChangeNumberAmountFragment
import com.solvarel.dmvno.fragment.change_number.ChangeNumberFragment
import com.solvarel.dmvno.fragment.change_number.ChangeNumberSuccessFragment
import com.solvarel.dmvno.fragment.chat.ChatFragment
import com.solvarel.dmvno.fragment.chat.NotificationsFragment
import com.solvarel.dmvno.fragment.dashboard.DashboardFragment
import com.solvarel.dmvno.fragment.dashboard.DashboardServiceDetailsFragment
import com.solvarel.dmvno.fragment.dashboard.DashboardServiceFragment
import com.solvarel.dmvno.fragment.dashboard.RechargeFragment
import com.solvarel.dmvno.fragment.detailing.DetailingCustomPeriodFragment
import com.solvarel.dmvno.fragment.detailing.DetailingInfoFragment
import com.solvarel.dmvno.fragment.detailing.DetailingPeriodsFragment
import com.solvarel.dmvno.fragment.detailing.DetailingPieChartFragment
import com.solvarel.dmvno.fragment.document.DocumentScanFragment
import com.solvarel.dmvno.fragment.esim.ESIMDescriptionFragment
import com.solvarel.dmvno.fragment.esim.ESIMOptionsFragment
import com.solvarel.dmvno.fragment.esim.ESIMPriceFragment
import com.solvarel.dmvno.fragment.esim.ESIMReadyFragment
import com.solvarel.dmvno.fragment.esim.ESIMReplaceStatusFragment
import com.solvarel.dmvno.fragment.esim.ESIMWelcomeFragment
import com.solvarel.dmvno.fragment.face.FacePrepareFragment
import com.solvarel.dmvno.fragment.login.LoginPhoneFormatFragment
import com.solvarel.dmvno.fragment.more.AdditionalServicesFragment
import com.solvarel.dmvno.fragment.more.CoverageMapFragment
import com.solvarel.dmvno.fragment.more.LanguageFragment
import com.solvarel.dmvno.fragment.more.NotificationSettingsFragment
import com.solvarel.dmvno.fragment.more.PersonalDataFragment
import com.solvarel.dmvno.fragment.more.ProfileFragment
import com.solvarel.dmvno.fragment.more.WifiOptionsFragment
import com.solvarel.dmvno.fragment.multiaccount.MultiAccountStatusFragment
import com.solvarel.dmvno.fragment.multiaccount.MultiAccountsFragment
import com.solvarel.dmvno.fragment.newnumber.NewNumberFragment
import com.solvarel.dmvno.fragment.order.OrderChooseNumberTypeFragment
import com.solvarel.dmvno.fragment.order.OrderDeliveryInfoFragment
import com.solvarel.dmvno.fragment.order.OrderDeliveryTypeFragment
import com.solvarel.dmvno.fragment.order.OrderMNPFragment
import com.solvarel.dmvno.fragment.order.OrderPreDeliveryInfoFragment
import com.solvarel.dmvno.fragment.order.OrderSelectNumberFragment
import com.solvarel.dmvno.fragment.order.status.OrderStatusFragment
import com.solvarel.dmvno.fragment.order.status.OrderStatusInfoFragment
import com.solvarel.dmvno.fragment.renewal.RenewalFragment
import com.solvarel.dmvno.fragment.replace_sim.ReplaceSIMFragment
import com.solvarel.dmvno.fragment.replace_sim.ReplaceSIMStatusFragment
import com.solvarel.dmvno.fragment.roaming.RoamingCountriesFragment
import com.solvarel.dmvno.fragment.roaming.RoamingDescriptionFragment
import com.solvarel.dmvno.fragment.roaming.RoamingDetailsFragment
import com.solvarel.dmvno.fragment.roaming.RoamingFragment
import com.solvarel.dmvno.fragment.sim.SIMActivationInfoFragment
import com.solvarel.dmvno.fragment.sim.SIMActivationStatusFragment
import com.solvarel.dmvno.fragment.sim.SIMCardPreScanFragment
import com.solvarel.dmvno.fragment.sim.SIMHaveEndedFragment
import com.solvarel.dmvno.fragment.sim.SIMPreDocscanFragment
import com.solvarel.dmvno.fragment.sim.SIMQRScannerFragment
import com.solvarel.dmvno.fragment.sim.SIMScanSuccessFragment
import com.solvarel.dmvno.fragment.sim.SIMSignatureFragment
import com.solvarel.dmvno.fragment.sim.SIMSignatureInfoFragment
import com.solvarel.dmvno.fragment.sms.SMSFragment
import com.solvarel.dmvno.fragment.termination.TerminationResponseFragment
import com.solvarel.dmvno.fragment.termination.TerminationTemplateFragment
import com.solvarel.dmvno.fragment.termination.TerminationWarningFragment
import com.solvarel.dmvno.fragment.wifi.WifiDescriptionFragment
import com.solvarel.dmvno.fragment.wifi.WifiListFragment
import com.solvarel.dmvno.fragment.wifi.WifiMapFragment

/**
 * A Kotlin object with no fields, so the fragment chosen depends only on the two arguments of each
 * call and on nothing left from earlier calls. Both functions can be called without creating an
 * instance, and either one gives the same result for the same name and bundle. Adding a new screen
 * means adding one branch to the when in createFragment, with the exact string used by the
 * navigation code.
 */
object FragmentFactory {

    /**
     * Maps a screen name to its fragment and hands the bundle to that fragment's factory method. The
     * result is never null and the function never throws for an unknown name, because the else
     * branch always supplies a fragment. fragmentName and bundle may each be null on their own; a
     * null bundle still produces a fragment, only without FORM_NAME.
     */
    fun createFragment(
            fragmentName: String?,
            bundle: Bundle?
    ): BaseFragment {
        // When bundle is null this block is skipped and the factory method receives null, so the created
        // fragment gets no FORM_NAME entry. A non-null bundle is changed in place: the caller's
        // own Bundle object gains or overwrites FORM_NAME, so reusing one bundle for two calls
        // leaves only the last name in it.
        bundle?.apply {
            // This must run before the when below, because each factory call receives this
            // same bundle. Several names map to one fragment class: CONTACT_INFO, DELIVERY_INFO
            // and UPDATE_INFO all give OrderDeliveryInfoFragment, ACCOUNT_INFO and SIM_INFO give
            // SIMQRScannerFragment, SIM_REPLACE_STATUS and SIM_CANCELED give
            // ReplaceSIMStatusFragment. In those cases the FORM_NAME value is the only difference
            // in what this factory passes. A null fragmentName is stored here as a null string
            // value under the key.
            putString("FORM_NAME", fragmentName)
        }

        // The when tests each label in order with String equality, which is exact and
        // case-sensitive, and the first matching branch wins. A null fragmentName matches no label
        // and reaches else. For example, "dashboard" in lower case skips the "DASHBOARD" branch
        // and yields ServicesConstructorFragment, the same class "OFFERS" gives, with FORM_NAME
        // already set to "dashboard". A misspelled or newly added name that has no branch
        // therefore shows that screen silently, not an error. Tracing createFragment("SIM_INFO",
        // b): b gains FORM_NAME "SIM_INFO", then SIMQRScannerFragment.getInstance(b) builds the
        // result.
        return when (fragmentName) {
            "ACCESS_TO_OTHERS" -> AccessToOthersFragment.newInstance(bundle)
            "RENEWAL" -> RenewalFragment.getInstance(bundle)
            "MY_NUMBERS" -> MultiAccountsFragment.getInstance(bundle)
            "SHARING_ACCESS" -> SharingAccessFragment.newInstance(bundle)
            "NUMBER_MANAGEMENT" -> NumberManagementFragment.newInstance(bundle)
            "MY_NUMBERS_NEW" -> MyNumbersFragment.newInstance(bundle)
            "MULTIACCOUNT_STATUS" -> MultiAccountStatusFragment.getInstance(bundle)
            "DETAILING_INFO" -> DetailingInfoFragment.getInstance(bundle)
            "DETAILING_CUSTOM_PERIOD" -> DetailingCustomPeriodFragment.getInstance(bundle)
            "DETAILING_PERIODS" -> DetailingPeriodsFragment.getInstance(bundle)
            "DETAILING_PIE_CHART" -> DetailingPieChartFragment.getInstance(bundle)
            "ROAMING" -> RoamingFragment.getInstance(bundle)
            "ROAMING_COUNTRIES" -> RoamingCountriesFragment.getInstance(bundle)
            "ROAMING_DESCRIPTION" -> RoamingDescriptionFragment.getInstance(bundle)
            "ROAMING_DETAILS" -> RoamingDetailsFragment.getInstance(bundle)
            "OFFERS" -> ServicesConstructorFragment.newInstance(bundle)
            "TERMINATE_TEMPLATE" -> TerminationTemplateFragment.getInstance(bundle)
            "TERMINATE_WARNING" -> TerminationWarningFragment.getInstance(bundle)
            "TERMINATE_RESPONSE" -> TerminationResponseFragment.getInstance(bundle)
            "ESIM_WELCOME" -> ESIMWelcomeFragment.newInstance(bundle)
            "ESIM_SETUP" -> ESIMReadyFragment.getInstance(bundle)
            "ESIM_OPTIONS" -> ESIMOptionsFragment.getInstance(bundle)
            "ESIM_PRICE" -> ESIMPriceFragment.getInstance(bundle)
            "ESIM_REPLACE_STATUS" -> ESIMReplaceStatusFragment.getInstance(bundle)
            "ESIM_DESCRIPTION" -> ESIMDescriptionFragment.getInstance(bundle)
            "FACE_PREPARE" -> FacePrepareFragment.getInstance(bundle)
            "ERROR_VIEW" -> ErrorFragment.getInstance(bundle)
            "PROFILE" -> ProfileFragment.getInstance(bundle)
            "NOTIFICATION_SETTINGS" -> NotificationSettingsFragment.getInstance(bundle)
            "LANGUAGE" -> LanguageFragment.getInstance(bundle)
            "ADDITIONAL_SERVICES" -> AdditionalServicesFragment.getInstance(bundle)
            "RENEWAL_OPTIONS" -> PersonalDataFragment.getInstance(bundle)
            "DASHBOARD" -> DashboardFragment.getInstance(bundle)
            "INVITATION_BONUSES" -> ReferralStatisticsFragment.newInstance(bundle)
            "INVITATION_PROMO_INFO" -> ReferralInfoFragment.newInstance(bundle)
            "DASHBOARD_SERVICE_DETAILS" -> DashboardServiceDetailsFragment.getInstance(bundle)
            "NUMBER_TYPE" -> OrderChooseNumberTypeFragment.getInstance(bundle)
            "PRE_DELIVERY" -> OrderPreDeliveryInfoFragment.getInstance(bundle)
            "CONTACT_INFO" -> OrderDeliveryInfoFragment.getInstance(bundle)
            "DELIVERY_INFO" -> OrderDeliveryInfoFragment.getInstance(bundle)
            "DELIVERY_TYPE" -> OrderDeliveryTypeFragment.getInstance(bundle)
            "DELIVERY_STATUS" -> OrderStatusFragment.getInstance(bundle)
            "ORDER_STATUS_INFO" -> OrderStatusInfoFragment.getInstance(bundle)
            "SELECT_NUMBER" -> OrderSelectNumberFragment.getInstance(bundle)
            "DASHBOARD_SERVICE" -> DashboardServiceFragment.getInstance(bundle)
            "ORDER_MNP" -> OrderMNPFragment.getInstance(bundle)
            "ACCOUNT_INFO" -> SIMQRScannerFragment.getInstance(bundle)
            "SIGNATURE_INFO" -> SIMSignatureInfoFragment.getInstance(bundle)
            "SIGNATURE" -> SIMSignatureFragment.getInstance(bundle)
            "ACTIVATION" -> SIMActivationStatusFragment.getInstance(bundle)
            "SIM_ACTIVATION_INFO" -> SIMActivationInfoFragment.getInstance(bundle)
            "REPLACE_SIM_CARD" -> ReplaceSIMFragment.getInstance(bundle)
            "SIM_REPLACE_STATUS" -> ReplaceSIMStatusFragment.getInstance(bundle)
            "SIM_SCAN_SUCCESS" -> SIMScanSuccessFragment.getInstance(bundle)
            "SIM_INFO" -> SIMQRScannerFragment.getInstance(bundle)
            "PRE_SIM" -> SIMCardPreScanFragment.getInstance(bundle)
            "PRE_DOC_SCAN" -> SIMPreDocscanFragment.getInstance(bundle)
            "DOC_SCAN" -> DocumentScanFragment.getInstance(bundle)
            "CHANGE_NUMBER" -> ChangeNumberFragment.getInstance(bundle)
            "CHANGE_NUMBER_AMOUNT" -> ChangeNumberAmountFragment.getInstance(bundle)
            "CHANGE_NUMBER_SUCCESS" -> ChangeNumberSuccessFragment.getInstance(bundle)
            "RECHARGE" -> RechargeFragment.getInstance(bundle)
            "SMS" -> SMSFragment.getInstance(bundle)
            "WIFI_DESCRIPTION" -> WifiDescriptionFragment.getInstance(bundle)
            "WIFI_OPTIONS" -> WifiOptionsFragment.getInstance(bundle)
            "WIFI_MAP" -> WifiMapFragment.getInstance(bundle)
            "WIFI_SPOTS" -> WifiListFragment.getInstance(bundle)
            "NOTIFICATIONS" -> NotificationsFragment.getInstance(bundle)
            "FAQ" -> FaqArticlesFragment.newInstance(bundle)
            "FAQ_CATEGORY" -> FAQCategoriesFragment.create(bundle)
            "DOC_SCAN_HELP" -> FaqFragment.newInstance(bundle)
            "COVERAGE_MAP" -> CoverageMapFragment.getInstance(bundle)
            "CHAT" -> ChatFragment.getInstance(bundle)
            "SETTINGS" -> SettingsFragment.newInstance(bundle)
            "LOGIN_COUNTRIES" -> LoginPhoneFormatFragment.getInstance(bundle)
            "NEW_NUMBER" -> NewNumberFragment.getInstance(bundle)
            "SIM_CANCELED" -> ReplaceSIMStatusFragment.getInstance(bundle)
            "UPDATE_INFO" -> OrderDeliveryInfoFragment.getInstance(bundle)
            "FAMILY_GROUP" -> FamilyGroupFragment.newInstance(bundle)
            "FAMILY_DESCRIPTION" -> FamilyDescriptionFragment.newInstance(bundle)
            "FAMILY_INVITE" -> FamilyInviteFragment.newInstance(bundle)
            "FAMILY_MEMBER_INFO" -> FamilyMemberInfoFragment.newInstance(bundle)
            "FAMILY_UPDATE" -> FamilyUpdateFragment.newInstance(bundle)
            "SIM_HAVE_ENDED" -> SIMHaveEndedFragment.getInstance(bundle)
            else -> ServicesConstructorFragment.newInstance(bundle)
        }
    }

    /** createFragment under the name of the bottom menu's form factory. */
    fun create(formName: String?, bundle: Bundle?) = createFragment(formName, bundle)
}
