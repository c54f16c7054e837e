/*
 * Builds a fragment from a form name and bundle through FragmentFactory and shows it with
 * FragmentNavigation. The sign-up path also clears the sign-up activity's back stack and uses that
 * activity's fragment manager rather than a supplied one.
 */
package com.solvarel.dmvno.util.navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.solvarel.dmvno.activity.SignUpActivity
import com.solvarel.dmvno.data.FragmentFactory
import com.solvarel.dmvno.manager.FragmentNavigation

class FragmentLauncher {
    companion object {

        fun openChildFragment(fragmentManager: FragmentManager?, formName: String?, bundleData: Bundle?){
            FragmentNavigation.openChildFragment(fragmentManager, FragmentFactory.createFragment(formName, bundleData))
        }

        fun openSignUpFragment(activity: Activity?, formName: String?, data: Bundle?){
            // Precondition: activity must be a SignUpActivity, otherwise the cast below throws.
            var fragment = FragmentFactory.createFragment(formName, data)
            (activity as SignUpActivity).clearBackStack()
            // Shown through the activity's own support fragment manager, after the tab history
            // is cleared, so back then finishes the activity.
            FragmentNavigation.openChildFragment(
                activity.supportFragmentManager,
                fragment
            )
        }

    }
}
