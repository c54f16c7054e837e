/*
 * Shows the services-constructor onboarding screen and sends the user on from it. Tapping the
 * start button goes to the onboarding view model. That view model's navigation event opens the
 * personal area when the host is PersonalAreaActivity, and the offers screen otherwise. A second
 * stream, the account-deletion state, either shows a toast or opens offers with the contact-phone
 * registration flag. Both observers are bound to viewLifecycleOwner, so they are dropped with the
 * view and attached again for each new view.
 */
package com.solvarel.dmvno.mvvm.onboarding.services_constructor

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.activity.PersonalAreaActivity
import com.solvarel.dmvno.databinding.FragmentServicesConstructorOnBoardingBinding
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.onboarding.OnboardingViewModel
import com.solvarel.dmvno.screen.ActivityConfigurator
import com.solvarel.dmvno.shared.ActivityViewModel
import com.solvarel.dmvno.util.ChannelResolver

class ServicesConstructorOnBoardingFragment : BaseFragment(R.layout.fragment_services_constructor_on_boarding) {

    /**
     * CreateMethod.BIND binds to the view that BaseFragment already inflated from the layout, so
     * the binding can only be used while that view exists.
     */
    private val binding by viewBinding<FragmentServicesConstructorOnBoardingBinding>(CreateMethod.BIND)

    /**
     * Lazy creation delays requireActivity() until first use, after the fragment is attached. The
     * view model is scoped to this fragment, not the activity.
     */
    private val onboardingViewModel by lazy {
        ViewModelProvider(
                this,
                OnboardingViewModel.Factory(requireActivity().application)
        ).get(OnboardingViewModel::class.java)
    }

    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ActivityViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureActivity()
        observeNavigation()
        setupButtons()
        observeAccountDeletion()
    }

    private fun observeAccountDeletion() {
        onboardingViewModel.accountDeletionState().observe(viewLifecycleOwner, this::onAccountDeletionChanged)
    }

    /**
     * The flag has three states. true shows the cancellation toast, false opens offers with phone
     * registration, and null does nothing.
     */
    private fun onAccountDeletionChanged(value: Boolean?) {
        if (true == value) {
            onboardingViewModel.showToastMessage(context, getString(R.string.cancel_request_for_account_deletion))
        } else if (false == value) {
            navigateToOffersWithPhoneRegistration()
        }
    }

    private fun setupButtons() {
        // The navigation icon is cleared, so this screen's toolbar offers no back action.
        binding.toolbar.navigationIcon = null
        binding.startButton.setOnClickListener(this::onContinueClicked)
    }

    private fun onContinueClicked(view: View) {
        onboardingViewModel.onContinueClicked()
    }

    private fun observeNavigation() {
        onboardingViewModel.navigationEvent().observe(viewLifecycleOwner, this::onNavigationChanged)
    }

    /**
     * The resource's content is ignored. Any emission triggers navigation, and only the host
     * activity's type picks the target.
     */
    private fun onNavigationChanged(resource: Event<*>?) {
        if (activity is PersonalAreaActivity) {
            onboardingViewModel.openPersonalArea(context)
        } else {
            navigateToOffers()
        }
    }

    private fun configureActivity() {
        ActivityConfigurator.configure(requireActivity(), false)
    }

    fun navigateToOffers() {
        openScreen("OFFERS", bundleOf())
    }

    /**
     * Unlike navigateToOffers, this goes straight through Navigator. It passes the channel
     * resolved for "OFFERS" and sets IS_REGISTER_CONTACT_PHONE to true.
     */
    fun navigateToOffersWithPhoneRegistration() {
        Navigator.open(
            requireContext(),
            "OFFERS",
            ChannelResolver.resolve(requireContext(), "OFFERS"),
            bundleOf(
                "IS_REGISTER_CONTACT_PHONE" to true
            )
        )
    }

    companion object {
        /**
         * A null bundle leaves arguments null.
         */
        fun newInstance(bundle: Bundle? = null) = ServicesConstructorOnBoardingFragment().apply {
            arguments = bundle
        }
    }

}
