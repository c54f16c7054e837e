/*
 * Renders the fan profile header from LiveData published by the view model, and reacts to taps by
 * navigating or by calling back into it. onViewCreated first hides the bonus loader and sets up
 * click listeners and role-based visibility. It then subscribes to the view model, registers a
 * broadcast receiver for timer ticks, and seeds the timer text from a stored config value. Later
 * ticks overwrite that text. Order and order-list updates carry no UI work of their own: they are
 * passed straight back to the view model, together with the context or the fragment's arguments.
 */
package com.solvarel.dmvno.mvvm.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import com.solvarel.dmvno.databinding.FragmentFanProfileBinding
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import com.solvarel.izi.R
import com.solvarel.dmvno.viewmodel.FanProfileViewModel
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.navigation.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class FanProfileFragment : BroadcastReceiverFragment(R.layout.fragment_fan_profile) {
    
    /**
     * Binding is reached only from view callbacks and from observers tied to viewLifecycleOwner.
     */
    private val binding by FragmentViewBindingDelegate(FragmentFanProfileBinding::class.java, this)
    
    // Store comes from this fragment, the factory is resolved from the fragment's scope
    private val viewModel: FanProfileViewModel by viewModel()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.header.bonusLoader.visibility = View.GONE
        
        binding.header.settingsButton.setOnClickListener(::onSettingsClick)
        binding.header.completeProfileBlock.completeProfileButton.setOnClickListener(::onCompleteProfileClick)
        binding.header.profileImage.setOnClickListener(::onEditProfileClick)
        
        // This can only hide the primary button, so for other roles it keeps the visibility set in
        // the layout.
        updateUserRoleVisibility()
        observeViewModel()
        // The receiver is set up before the timer text is seeded from config, so the stored value
        // shows until the first tick arrives.
        startTimerReceiver()
        updateHubTimer()
        
        binding.header.subtitle.setOnClickListener(::onPrimaryActionClick)
        // The subtitle and the timer text both lead to the same onActionClick call with the
        // fragment's arguments.
        binding.header.timerText.setOnClickListener(::onSecondaryActionClick)
    }
    
    private fun onSettingsClick(view: View) {
        openSettings()
    }
    
    private fun onCompleteProfileClick(view: View) {
        val title = getString(R.string.complete_your_profile_title)
        // The screen title is passed in the slot where openSettings passes a resolved link, and
        // the extras are an empty Bundle.
        Navigator.navigate(requireContext(), "COMPLETE_YOUR_PROFILE", title, Bundle())
    }
    
    private fun onEditProfileClick(view: View) {
        val title = getString(R.string.edit_public_profile_title)
        Navigator.navigate(requireContext(), "EDIT_PUBLIC_PROFILE", title, Bundle())
    }
    
    private fun onPrimaryActionClick(view: View) {
        viewModel.onActionClick(arguments)
    }
    
    private fun onSecondaryActionClick(view: View) {
        viewModel.onActionClick(arguments)
    }
    
    private fun observeViewModel() {
        viewModel.profileImage.observe(viewLifecycleOwner, ::handleProfileImage)
        viewModel.bannerImage.observe(viewLifecycleOwner, ::handleBannerImage)
        viewModel.title.observe(viewLifecycleOwner, ::handleTitle)
        viewModel.personalInfo.observe(viewLifecycleOwner, ::handlePersonalInfo)
        viewModel.subtitle.observe(viewLifecycleOwner, ::setSubtitle)
        viewModel.order.observe(viewLifecycleOwner, ::handleOrder)
        viewModel.orderList.observe(viewLifecycleOwner, ::handleOrderList)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::handleLoading)
    }
    
    private fun handlePersonalInfo(personalInfo: FanProfilePersonalInfo?) {
        personalInfo?.let {
            // When checkNotNull is true the button hides; a null personalInfo leaves its
            // visibility as it was.
            if (it.checkNotNull()) {
                binding.header.completeProfileBlock.completeProfileButton.visibility = View.GONE
            } else {
                binding.header.completeProfileBlock.completeProfileButton.visibility = View.VISIBLE
            }
        }
    }
    
    private fun setSubtitle(subtitle: String?) {
        binding.header.subtitle.text = subtitle
    }
    
    private fun handleOrder(order: Order?) {
        // Forwarded with a context so the view model can act on the selected order; this fragment
        // draws nothing for it.
        viewModel.onOrderSelected(requireContext(), order)
    }
    
    private fun handleOrderList(orderList: List<Order>?) {
        viewModel.onOrderList(orderList, arguments)
    }
    
    private fun handleLoading(isLoading: Boolean?) {
        when (isLoading) {
            true -> showLoading()
            false -> hideLoading()
            else -> Unit
        }
    }
    
    private fun handleProfileImage(profileImageUrl: String?) {
        // Both images fade in over 300 ms once loaded.
        Glide.with(this)
            .load(profileImageUrl)
            .circleCrop()
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.header.profileImage)
    }
    
    private fun handleBannerImage(bannerImageUrl: String?) {
        Glide.with(this)
            .load(bannerImageUrl)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .into(binding.header.bannerImage)
    }
    
    private fun handleTitle(title: String?) {
        // TextUtils.isEmpty counts both null and "" as empty, so either one hides the title
        // instead of showing blank text.
        if (!TextUtils.isEmpty(title)) {
            binding.header.title.visibility = View.VISIBLE
            binding.header.title.text = title
        } else {
            binding.header.title.visibility = View.GONE
        }
    }
    
    private fun updateUserRoleVisibility() {
        val userRole = ConfigUtils.getString(requireContext(), "USER_TYPE")
        // With USER_TYPE "GUEST" or an empty value the primary button hides; any other value, such
        // as "FAN", leaves it untouched.
        if (userRole == "GUEST" || userRole.isEmpty()) {
            binding.header.primaryButton.visibility = View.GONE
        }
    }
    
    private fun startTimerReceiver() {
        registerReceiver(object : BroadcastReceiverFragment.Receiver {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Both filter actions can reach this receiver, but only TIMER_ON_TICK changes the
                // timer text; other intents are ignored.
                if (intent != null && intent.action == "TIMER_ON_TICK") {
                    val timer: String? = intent.getStringExtra("TIMER_TO_VIEW")
                    binding.header.timerText.text = timer
                }
            }
        })
        addFilterAction("TIMER_ON_TICK")
        addFilterAction("TIMER_ON_BONUS_LOAD")
    }
    
    private fun updateHubTimer() {
        val hubTimer = ConfigUtils.getString(requireContext(), "HUB_TIMER_VALUE")
        // An empty stored value shows "00:00:00"; otherwise the stored string is shown as it is.
        if (hubTimer.isEmpty()) {
            binding.header.timerText.text = "00:00:00"
        } else {
            binding.header.timerText.text = hubTimer
        }
    }
    
    private fun showLoading() {
        // The primary button stays disabled while the spinner is shown, so it cannot be tapped
        // again until hideLoading runs.
        binding.header.primaryButton.isEnabled = false
        binding.progress.visibility = View.VISIBLE
    }
    
    private fun hideLoading() {
        binding.header.primaryButton.isEnabled = true
        binding.progress.visibility = View.GONE
    }
    
    private fun openSettings() {
        // The link is resolved with getFragmentContext, while navigation itself uses
        // requireContext.
        val link = ChannelResolver.resolve(getFragmentContext(), "SETTINGS")
        Navigator.navigate(requireContext(), "SETTINGS", link, Bundle())
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume; onHiddenChanged makes the same call when a hidden fragment is
        // shown again, but not when it is hidden.
        viewModel.pauseUpdates()
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.pauseUpdates()
        }
    }
    
    companion object {
        /**
         * No arguments are set here, so onActionClick and onOrderList receive null unless the
         * caller adds arguments.
         */
        fun newInstance() = FanProfileFragment()
    }
}
