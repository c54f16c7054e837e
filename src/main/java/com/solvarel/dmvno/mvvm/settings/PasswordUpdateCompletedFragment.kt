/*
 * Confirmation screen shown after a password update. Its only action is the continue button, which
 * navigates to the settings route.
 */
package com.solvarel.dmvno.mvvm.settings

import android.os.Bundle
import android.view.View

import com.solvarel.dmvno.databinding.FragmentPasswordUpdatedBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.izi.R

import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ChannelResolver

import com.solvarel.dmvno.fragment.base.BaseFragment

class PasswordUpdateCompletedFragment : BaseFragment(R.layout.fragment_password_updated) {

    private val binding by FragmentViewBindingDelegate(FragmentPasswordUpdatedBinding::class.java, this)

    companion object Factory {
        fun create() = PasswordUpdateCompletedFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        binding.saveButton.setOnClickListener {
            // The route key is resolved through ChannelResolver with the fragment context, and no
            // arguments are carried over.
            Navigator.navigate(
                context,
                "SETTINGS",
                ChannelResolver.resolve(getFragmentContext(), "SETTINGS"),
                Bundle()
            )
        }
    }
}
