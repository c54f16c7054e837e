/*
 * Routes a delete tap to the fragment's view model, which runs its disable task.
 */
package com.solvarel.dmvno.family.update

import android.view.View

class DeleteClickListener(private val fragment: FamilyUpdateFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.delete()
    }
}
