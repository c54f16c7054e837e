package com.solvarel.dmvno.util

import android.view.View

/**
 * Fields the operator already holds for its subscribers: for that user type (TELCO, whose data
 * came with the SIM registration) the given views are shown but cannot be changed.
 */
object UserTypeUtils {

    fun applyUserType(userType: String?, restrictedType: String, views: List<View>) {
        val editable = userType != restrictedType
        views.forEach { it.isEnabled = editable }
    }

    fun restrictViews(userType: String?, restrictedType: String, views: List<View>) = applyUserType(userType, restrictedType, views)

    fun setup(userType: String?, restrictedType: String, views: List<View>) = applyUserType(userType, restrictedType, views)

    fun setupViewsForUserType(userType: String?, restrictedType: String, views: List<View>) = applyUserType(userType, restrictedType, views)
}
