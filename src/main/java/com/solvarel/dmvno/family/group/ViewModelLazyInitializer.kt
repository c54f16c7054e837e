/*
 * Fetches or creates the fragment's FamilyGroupViewModel from the fragment's arguments, for use as
 * a lazy initializer.
 */
package com.solvarel.dmvno.family.group

import androidx.lifecycle.ViewModelProvider

class ViewModelLazyInitializer(private final val fragment: FamilyGroupFragment) : Function0<FamilyGroupViewModel> {
  override fun invoke(): FamilyGroupViewModel {
    // Throws a NullPointerException if the fragment is not attached to an activity, so the first
    // call must come after attachment.
    val application = this.fragment.activity?.application!!
    // Bundle.getBoolean returns false for a missing key, so this throws only when the fragment has
    // no arguments at all.
    val isDashboardUpdate = this.fragment.arguments?.getBoolean("IS_DASHBOARD_UPDATE")!!
    val url = this.fragment.arguments?.getString("URL")
    val factory = FamilyGroupViewModel
                    .ViewModelFactory(
                      application,
                      isDashboardUpdate,
                      url
                    )
    // The provider is keyed on the fragment and returns an existing instance when there is one, so
    // the factory's arguments take effect only on first creation.
    return ViewModelProvider(
        this.fragment,
         factory
       )
                    .get(FamilyGroupViewModel::class.java)
  }
}
