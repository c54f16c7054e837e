/*
 * Shows whether a Google account is linked, using a switch and a dialog button, and lets the user
 * link or unlink it through LinkedAccountsViewModel, which Koin supplies. Accounts are reloaded on
 * every resume, and the list the view model publishes sets the switch. Only switch changes made by
 * a user press start a link or show the unlink dialog. The unlink dialog reports back through
 * UnlinkDialogListener: dismiss turns the switch back on, and confirm turns it off and unlinks.
 * Link errors and unlink results also roll the switch back when they arrive empty.
 */
package com.solvarel.dmvno.mvvm.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.databinding.FragmentSettingsLinkedAccountsBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import okhttp3.ResponseBody
import com.solvarel.dmvno.viewmodel.LinkedAccountsViewModel
import com.solvarel.dmvno.viewmodel.UnlinkDialogListener
import com.solvarel.dmvno.navigation.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsLinkedAccountsFragment : BaseFragment(R.layout.fragment_settings_linked_accounts),
        UnlinkDialogListener {

    private val binding by FragmentViewBindingDelegate(FragmentSettingsLinkedAccountsBinding::class.java, this)
    private val viewModel: LinkedAccountsViewModel by viewModel()

    companion object FACTORY {
        fun create(): SettingsLinkedAccountsFragment = SettingsLinkedAccountsFragment()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the accounts are reloaded after returning from the external
        // account flow.
        viewModel.loadLinkedAccounts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        observeViewModel()
        setupSwitchListener()
        setupGoogleButton()
    }

    private fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    private fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun setupGoogleButton() {
        // Runs before any account data arrives, so the button follows the switch's initial state
        // until updateGoogleCheckState runs.
        binding.btnDialog.visibility = if (binding.swGoogle.isChecked) View.VISIBLE else View.INVISIBLE
        binding.btnDialog.setOnClickListener { onLinkClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onLinkClick(view: View) {
        viewModel.showUnlinkDialog(parentFragmentManager, this)
    }

    private fun updateGoogleCheckState() {
        // The switch is first reset to off and turned back on only if "google" is in the list.
        // Because these changes are not presses, onSwitchChanged ignores them. When "google" is
        // missing the button is hidden.
        binding.swGoogle.isChecked = false
        binding.btnDialog.visibility = View.INVISIBLE
        viewModel.linkedAccounts().value?.let {
            for (oauth in it) {
                if (oauth == "google") {
                    binding.btnDialog.visibility = View.VISIBLE
                    binding.swGoogle.isChecked = true
                }
            }
        }
    }

    private fun setupSwitchListener() {
        binding.swGoogle.setOnCheckedChangeListener { view, checked -> onSwitchChanged(view, checked) }
    }

    private fun onSwitchChanged(view: View, checked: Boolean) {
        // Only react to changes made by the user, not to programmatic updates
        if (!view.isPressed) {
            return
        }

        if (checked) {
            viewModel.linkAccount("google")
        } else {
            // Unchecking does not unlink right away. The dialog decides, and it answers through
            // dismiss or confirm.
            viewModel.showUnlinkDialog(parentFragmentManager, this)
        }
    }

    override fun dismiss() {
        // The user cancelled the unlink, so the linked state the switch showed before the press is
        // restored.
        binding.btnDialog.visibility = View.VISIBLE
        binding.swGoogle.isChecked = true
    }

    override fun confirm() {
        binding.swGoogle.isChecked = false
        binding.btnDialog.visibility = View.INVISIBLE
        // The switch is turned off right away. If the unlink later returns a null result,
        // onUnlinkResult turns it back on.
        viewModel.unlinkAccount("google")
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { handleLoading(it) })
        viewModel.linkedAccounts().observe(viewLifecycleOwner, Observer { onAccountsChanged(it) })
        viewModel.linkError().observe(viewLifecycleOwner, Observer { onLinkError(it) })
        viewModel.unlinkResult().observe(viewLifecycleOwner, Observer { onUnlinkResult(it) })
        viewModel.sessionEvent().observe(viewLifecycleOwner, Observer { onSessionChanged(it) })
    }

    private fun handleLoading(isLoading: Boolean?) {
        when (isLoading) {
            true -> showLoading()
            false -> hideLoading()
            null -> {}
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAccountsChanged(accounts: List<String>?) {
        // The value passed in is ignored. The state is read again from linkedAccounts().value.
        updateGoogleCheckState()
    }

    private fun onLinkError(error: String?) {
        if (error == null) {
            // A null error turns the switch off, rolling back the optimistic check from the user's
            // press. A non-null error is only shown as a message.
            binding.swGoogle.isChecked = false
        } else {
            Navigator.showMessage(requireContext(), error)
        }
    }

    private fun onUnlinkResult(response: ResponseBody?) {
        if (response == null) {
            binding.btnDialog.visibility = View.VISIBLE
            binding.swGoogle.isChecked = true
        } else {
            // A non-null result lets the view model finish the unlink. A null result counts as
            // failure and re-checks the switch.
            viewModel.onAccountUnlinked()
        }
    }

    private fun onSessionChanged(c: Event<Boolean>) {
        c.getContentIfNotHandled()?.let {
            // Runs only when the event still has unhandled content.
            viewModel.handleSessionEvent(context)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

}
