/*
 * Backs the additional-services settings screen: it fetches the country list into one shared
 * MediatorLiveData and sends the user to one of three family screens or to the next form. The
 * dashboard data and the SUB_PHONE preference are read once, when the view model is built.
 * transferToFamilyGroup chooses its target from that snapshot, so later changes to the Realm store
 * or to preferences are not seen until a new instance is created.
 */
package com.solvarel.dmvno.viewmodel.settings

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository.CountryRepository
import com.solvarel.dmvno.repository2.RoamingCountryRepository
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.dashboard.DashboardInfo
import com.solvarel.dmvno.model.roaming.Country
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

class AdditionalServicesViewModel(application: Application) : BaseViewModel(application) {

    val countriesRepository: CountryRepository = RoamingCountryRepository(application)

    val countriesResponse = MediatorLiveData<List<Country>>()

    /**
     * May be null when nothing is stored; then every ?. check in transferToFamilyGroup fails and
     * the FAMILY_DESCRIPTION screen opens.
     */
    val dashboardInfo: DashboardInfo? = RealmUtils.DashboardStore.loadDashboardInfo(getRealm())

    val subPhone = SharedPrefs.getString(application, "SUB_PHONE")

    fun checkCountries(view: View?, phone: String?): LiveData<List<Country>> {
        // Each call adds the repository's new LiveData as one more source and none is removed; the
        // mediator forwards values only while someone observes the returned LiveData.
        countriesResponse.addSource(countriesRepository.getCountries(view, phone), object : Observer<List<Country>> {
            override fun onChanged(response: List<Country>?) {
                countriesResponse.value = response
            }
        })

        return countriesResponse
    }

    fun transferToFamilyGroup(context: Context) {
        val bundle = Bundle()
        // Put before the branch so all three screens get the URL; it is null when the dashboard or
        // its owner URL is missing.
        bundle.putString("URL", dashboardInfo?.sebOwnerUrl?.local)
        // The owner is checked first, so dashboard data with both sebOwner and sebMember opens
        // FAMILY_GROUP.
        if (dashboardInfo?.sebOwner != null) {
            IntentNavigator.openProcessActivity(context, "FAMILY_GROUP", ScreenTitles.getTitleByKey(context, "FAMILY_GROUP"), bundle)
        } else if (dashboardInfo?.sebMember != null) {
            // The null check above lets Kotlin smart-cast here, so no ?. is needed.
            bundle.putString("OWNER_ACCOUNT", dashboardInfo.sebMember.account)
            bundle.putString("ACCOUNT", subPhone)
            bundle.putString("OWNER_NAME", dashboardInfo.sebMember.name)
            IntentNavigator.openProcessActivity(context, "FAMILY_MEMBER_INFO", ScreenTitles.getTitleByKey(context, "FAMILY_MEMBER_INFO"), bundle)
        } else
            IntentNavigator.openProcessActivity(context, "FAMILY_DESCRIPTION", ScreenTitles.getTitleByKey(context, "FAMILY_DESCRIPTION"), bundle)
    }

    // During sign-up the next form is shown in place, otherwise it opens in a new activity
    fun transferToNext(fragment: FragmentManager?, context: Context, signUp: Boolean, formName: String, pageTitle: String, bundle: Bundle) {
        if (!signUp)
            IntentNavigator.openProcessActivity(context, formName, pageTitle, bundle)
        else {
            // The flag is written into the caller's bundle only on this path, and fragment is used
            // only here, so it may be null when signUp is false.
            bundle.putBoolean("SIGN_UP", signUp)
            FragmentLauncher.openChildFragment(fragment, formName, bundle)
        }
    }
}
