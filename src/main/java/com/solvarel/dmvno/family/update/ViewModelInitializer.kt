/*
 * Builds the fragment's view model through the Factory from the arguments NAME, ACCOUNT,
 * IS_OWNERSHIP_REQUEST and ID.
 */
package com.solvarel.dmvno.family.update

import androidx.lifecycle.ViewModelProvider

class ViewModelInitializer(private val fragment: FamilyUpdateFragment): () -> FamilyUpdateViewModel {

    override fun invoke(): FamilyUpdateViewModel {
        // Needs the fragment to be attached; the !! throws otherwise.
        val application = fragment.activity!!.application
        val name = fragment.arguments?.getString("NAME")
        val account = fragment.arguments?.getString("ACCOUNT")
        // getBoolean and getInt return false and 0 for absent keys, so these two are null only
        // when there are no arguments at all.
        val isOwnershipRequest = fragment.arguments?.getBoolean("IS_OWNERSHIP_REQUEST")
        val groupId = fragment.arguments?.getInt("ID")
        val viewModelFactory = FamilyUpdateViewModel.Factory(
                application,
                name,
                account,
                isOwnershipRequest,
                groupId
        )
        return ViewModelProvider(
                fragment,
                viewModelFactory
        ).get(FamilyUpdateViewModel::class.java)
    }
}
