/*
 * Screen for users who are not signed in. The toolbar's back arrow uses the activity's back
 * handling, and the toolbar is pushed below the status bar. The single button starts the "login"
 * flow through Navigator.
 */
package com.solvarel.dmvno.mvvm.hub

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentHubAnonymousBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.util.ScreenUtils
import com.solvarel.dmvno.util.view.setOffsets
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator

class HubAnonymousFragment : BaseFragment(R.layout.fragment_hub_anonymous) {
    companion object Factory {

        fun create(): HubAnonymousFragment {
            return HubAnonymousFragment()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // A top offset equal to the status bar height keeps the toolbar from being drawn under the
        // status bar.
        binding.toolbar.setOffsets(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)

        binding.button.setOnClickListener {
            Navigator.startFlow(requireContext(), "", "login")
        }
    }

    /**
     * The delegate exists from construction but is only read in onViewCreated, after the view
     * exists, so declaring it last is fine.
     */
    private val binding by viewBinding<FragmentHubAnonymousBinding>()
}
