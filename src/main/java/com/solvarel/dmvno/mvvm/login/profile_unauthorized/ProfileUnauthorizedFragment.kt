/*
 * Shows the profile screen for a signed-out user, hides the action bar and wires two controls. The
 * entry button opens login through Navigator with an empty string and the "login" source. The
 * settings text asks the Koin-provided ProfileViewModel to open settings with the fragment's
 * context.
 */
package com.solvarel.dmvno.mvvm.login.profile_unauthorized

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentProfileUnauthorizedBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.settings.ProfileViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileUnauthorizedFragment : BaseFragment(R.layout.fragment_profile_unauthorized) {
    /**
     * Koin resolves it lazily on first access, which here is the settings tap.
     */
    private val viewModel: ProfileViewModel by viewModel()
    private val binding by viewBinding(FragmentProfileUnauthorizedBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.hide()

        setupClickListeners()
        onViewReady()
    }

    private fun setupClickListeners() = with(binding) {
        btnEntry.setOnClickListener { onLoginClicked(this@ProfileUnauthorizedFragment, it) }
        tvSettings.setOnClickListener { onHelpClicked(this@ProfileUnauthorizedFragment, it) }
    }

    private fun onHelpClicked(fragment: ProfileUnauthorizedFragment, it: View) {
        fragment.viewModel.openSettings(fragment.context)
    }

    private fun onLoginClicked(fragment: ProfileUnauthorizedFragment, it: View) {
        Navigator.openLogin(fragment.requireContext(), "", "login")
    }

    private fun onViewReady() {
        return Unit
    }

    companion object {
        /**
         * The bundle is stored as arguments unchanged, null included; this fragment never reads
         * it.
         */
        fun newInstance(bundle: Bundle?): ProfileUnauthorizedFragment {
            val fragment = ProfileUnauthorizedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
