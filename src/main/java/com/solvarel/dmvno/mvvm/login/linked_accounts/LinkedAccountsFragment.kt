/*
 * Shows which social accounts are linked, lets the user link or unlink Google with a switch, and
 * offers a button that goes on to the dashboard. The view model's accounts list drives the
 * switches and the button style through updateSocialButtons. User presses on the Google switch
 * call linkAccount or unlinkAccount. The results come back through googleMessage and
 * googleLinkState, which set the switch again. All observers and listeners are attached in
 * onViewCreated, because they need the binding and viewLifecycleOwner that exist only once the
 * view has been created.
 */
package com.solvarel.dmvno.mvvm.login.linked_accounts

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.viewmodel.LinkedAccountsViewModel
import com.solvarel.dmvno.databinding.FragmentLinkedAccountsBinding
import com.solvarel.izi.R
import okhttp3.ResponseBody
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.navigation.Navigator

class LinkedAccountsFragment : BaseFragment(R.layout.fragment_linked_accounts) {

    /**
     * CreateMethod.BIND binds to the layout that BaseFragment inflates from the constructor
     * argument, so the binding is only usable while that view exists.
     */
    private val binding: FragmentLinkedAccountsBinding by viewBinding(FragmentLinkedAccountsBinding::class.java, CreateMethod.BIND)

    /**
     * Created on first access, normally from observeViewModel. It is scoped to this fragment, so
     * its state outlives a recreated view.
     */
    private val viewModel: LinkedAccountsViewModel by lazy {
        val factory = LinkedAccountsViewModel.Factory(requireActivity().application)
        ViewModelProvider(this, factory)[LinkedAccountsViewModel::class.java]
    }

    companion object {
        /**
         * A null bundle leaves arguments null.
         */
        fun newInstance(bundle: Bundle?): LinkedAccountsFragment {
            return LinkedAccountsFragment().apply {
                arguments = bundle
            }
        }
    }

    /*
    *
    * Updates the UI state based on the currently linked social accounts.
    *
    * */
    private fun updateSocialButtons() {
        // Resets to the unlinked "skip" look first, so a null or empty list keeps that look. For
        // example, ["facebook"] gives Google off, Facebook on and a "done" button.
        binding.swGoogle.isChecked = false
        binding.swFacebook.isChecked = false
        binding.btnNext.setBackgroundResource(R.drawable.bg_button_blue_border)
        binding.btnNext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue4))
        binding.btnNext.text = getString(R.string.skip)

        viewModel.accounts.value?.forEach { social ->
            if (social == "google") {
                binding.swGoogle.isChecked = true
            }
            if (social == "facebook") {
                binding.swFacebook.isChecked = true
            }
            // Any entry, even one that is neither name, switches the button to the "done" style.
            // Repeating this for each entry gives the same result.
            binding.btnNext.text = getString(R.string.done)
            binding.btnNext.setBackgroundResource(R.drawable.bg_button_horizontal_gradient)
            binding.btnNext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /*
    *
    * Listens for clicks on the 'Next' button to move to the dashboard.
    *
    * */
    private fun setupSkipListener() {
        binding.btnNext.setOnClickListener {
            val ctx = requireContext()
            viewModel.transferToDashboard(ctx)
        }
    }

    /*
    *
    * Observes toggle state to link or unlink social accounts.
    *
    * */
    private fun setupGoogleToggleListener() {
        binding.swGoogle.setOnCheckedChangeListener { buttonView, isChecked ->
            if(buttonView.isPressed){
                if (isChecked) {
                    viewModel.linkAccount("google")
                } else {
                    viewModel.unlinkAccount("google")
                }
            }
            // Runs on every change, including programmatic ones, and assigns btnNext an equivalent
            // click handler.
            setupSkipListener()
        }
    }

    /*
    *
    * Observes ViewModel streams such as loading state, accounts, and Google linking result.
    *
    * */
    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observers end when the view is destroyed and are not
        // stacked when the view is recreated.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::handleLoadingChanged)
        viewModel.accounts.observe(viewLifecycleOwner, ::handleAccountsChanged)
        viewModel.googleMessage.observe(viewLifecycleOwner, ::handleGoogleMessage)
        viewModel.googleLinkState.observe(viewLifecycleOwner, ::handleGoogleLinkState)
    }

    /*
    *
    * Shows or hides loading spinner based on ViewModel loading state.
    *
    * */
    private fun handleLoadingChanged(loading: Boolean?) {
        // A null value leaves the spinner as it is.
        when (loading) {
            true -> showLoading()
            false -> hideLoading()
            else -> {}
        }
    }

    /*
    *
    * Updates social account toggle buttons when the account list changes.
    *
    * */
    private fun handleAccountsChanged(accounts: List<String>?) {
        // updateSocialButtons reads viewModel.accounts.value, which holds the list being delivered
        // here.
        updateSocialButtons()
    }

    /*
    *
    * Shows the given message, or unchecks the Google switch when there is none.
    *
    * */
    private fun handleGoogleMessage(message: String?) {
        if(message == null) {
            // This is not a press, so the toggle listener makes no unlink call.
            binding.swGoogle.isChecked = false
        } else {
            Navigator.showMessage(requireContext(), message)
        }
    }

    /*
    *
    * Checks the Google switch again when no link state is present.
    *
    * */
    private fun handleGoogleLinkState(response: ResponseBody?) {
        if(response == null) {
            binding.swGoogle.isChecked = true
        }
    }

    /*
    *
    * Handles back navigation from the toolbar to return to the previous screen.
    *
    * */
    private fun handleBackClick(view: View) {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    /*
    *
    * Clears the ViewModel state.
    *
    * */
    override fun onResume() {
        super.onResume()
        // Runs after the superclass step, so view model state is cleared on every call.
        viewModel.clearState()
    }

    /*
    *
    * Sets up toolbar, UI listeners, and observers after the fragment's view is created.
    *
    * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        binding.toolbar.setNavigationOnClickListener { handleBackClick(it) }

        observeViewModel()
        // The handler passes the current context to transferToDashboard.
        setupSkipListener()
        setupGoogleToggleListener()
    }

    /*
    *
    * Hides the progress indicator.
    *
    * */
    fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    /*
    *
    * Shows the progress indicator.
    *
    * */
    fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }
}
