/*
 * Shows the user's profile header (avatar, cover, name, status, phone number, timer) and a list of
 * extra services, all fed by a fragment-scoped ProfileViewModel. onViewCreated sets up the list,
 * the phone mask and the click handlers, then subscribes to the view model's live data, registers
 * the timer broadcast receiver and restores the stored timer text. The view model reloads when onResume
 * runs and whenever onHiddenChanged reports the fragment as shown again. Loading state drives the progress bar
 * and the account button together, and extra service clicks turn a deeplink into a route and open
 * it.
 */
package com.solvarel.dmvno.mvvm.profile

import com.solvarel.dmvno.services.adapters.MoreExtraServicesAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import com.solvarel.dmvno.databinding.FragmentUserProfileBinding
import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import app.subscriptions.ExtraService
import com.solvarel.izi.R
import com.solvarel.dmvno.deeplink.DeeplinkResolver
import com.solvarel.dmvno.dialog.PhoneNumberDialog
import com.solvarel.dmvno.mask.PhoneMaskWatcher
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.viewmodel.settings.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileFragment : BroadcastReceiverFragment(R.layout.fragment_user_profile) {

    companion object Factory {
        fun create() = UserProfileFragment()
    }

    private val binding by FragmentViewBindingDelegate(FragmentUserProfileBinding::class.java, this)

    // View model from the injected factory, stored in this fragment's view model store
    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Created once per fragment instance and reused whenever the list is bound again; each item
     * click is passed to onExtraServiceClicked.
     */
    private val extraServicesAdapter by lazy { MoreExtraServicesAdapter(::onExtraServiceClicked) }

    // Guests and users without a role don't get the account button
    private fun updateRoleVisibility() {
        val userRole = ConfigUtils.getString(context, "USER_TYPE")
        // "GUEST" or "" hides the button; any other role leaves its visibility untouched, because
        // nothing here ever sets it back to visible.
        if (userRole == "GUEST" || userRole.isEmpty()) binding.header.accountButton.setVisibility(View.GONE)
    }

    private fun openSettings() {
        val settingsRouteName = "SETTINGS"
        val settingsChannel = ChannelResolver.resolve(baseContext, settingsRouteName)
        Navigator.open(context, settingsRouteName, settingsChannel, Bundle())
    }

    private fun onExtraServiceClicked(service: ExtraService) {
        // A service with a null deeplink does nothing when clicked.
        service.label?.let { deeplink ->
            DeeplinkResolver.resolve(deeplink, { routeName ->
                routeName?.let {
                    val data = Bundle().apply {
                        // Only the roaming countries route gets extra arguments; every other route
                        // gets an empty bundle.
                        if (routeName == "ROAMING_COUNTRIES") {
                            putBoolean("SIGN_UP", false)
                            putString("TYPE", "INTER")
                        }
                    }
                    Navigator.open(context, routeName, ChannelResolver.resolve(context, routeName), data)
                }
            })
        }
    }

    private fun registerTimerReceiver() {
        setReceiver(object : Receiver {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "TIMER_ON_TICK") {
                    // A missing extra gives null, which the TextView shows as empty text.
                    val timerValue = intent.getStringExtra("TIMER_TO_VIEW")
                    binding.header.timer.text = timerValue
                }
            }
        })
        // Both actions go into the receiver's filter.
        listOf("TIMER_ON_TICK", "TIMER_ON_BONUS_LOAD").forEach { addAction(it) }
    }

    private fun restoreTimerValue() {
        // Shows the last saved value straight away, so the timer has text before the next tick
        // arrives.
        val timerValue = ConfigUtils.getString(context, "HUB_TIMER_VALUE")
        binding.header.timer.text = timerValue
    }

    private fun observeViewModel() {
        viewModel.getAvatarLiveData().observe(viewLifecycleOwner) {
            Glide.with(this).load(it).circleCrop().transition(DrawableTransitionOptions.withCrossFade(300)).into(binding.header.avatar)
        }
        viewModel.getCoverLiveData().observe(viewLifecycleOwner) {
            Glide.with(this).load(it).centerCrop().transition(DrawableTransitionOptions.withCrossFade(300)).into(binding.header.cover)
        }
        viewModel.getStatusLiveData().observe(viewLifecycleOwner) { subtitle ->
            if (!subtitle.isNullOrEmpty()) {
                binding.header.status.visibility = View.VISIBLE
                binding.header.status.text = subtitle
            } else binding.header.status.visibility = View.GONE
        }
        viewModel.getNameLiveData().observe(viewLifecycleOwner) { binding.header.userName.text = it }
        viewModel.getExtraServicesLiveData().observe(viewLifecycleOwner) { extraServicesAdapter.setItems(it) }
        viewModel.getPersonalInfoLiveData().observe(viewLifecycleOwner) { personalInfo ->
            personalInfo?.let {
                binding.header.completeProfile.completeProfileBanner.visibility = when {
                    !it.checkNotNull() -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
        viewModel.getPhoneRequiredLiveData().observe(viewLifecycleOwner) { phoneRequired ->
            if (phoneRequired) binding.header.userPhone.visibility = View.GONE
        }
        viewModel.getOrderLiveData().observe(viewLifecycleOwner) { viewModel.handleOrder(context, it) }
        viewModel.getOrdersLiveData().observe(viewLifecycleOwner) { viewModel.handleOrders(it, activity) }
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) { isLoading ->
            when {
                isLoading == true -> showLoading()
                isLoading == false -> hideLoading()
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The RecyclerView's size does not depend on the adapter's contents, so item changes do
        // not trigger a relayout of the list itself.
        binding.extraServices.setHasFixedSize(true)
        binding.extraServices.setLayoutManager(LinearLayoutManager(baseContext))
        binding.extraServices.setAdapter(extraServicesAdapter)

        // The watcher is attached before setText, so the initial number goes through the mask as
        // well.
        binding.header.userPhone.addTextChangedListener(
            PhoneMaskWatcher(
                viewModel.getMask(),
                true,
                binding.header.userPhone,
                null,
                PhoneValueListener()
            )
        )
        binding.header.userPhone.setText(getString(R.string.formatted_number, viewModel.getSubPhone()))
        binding.header.settings.setOnClickListener {
            openSettings()
        }
        binding.header.userPhone.setOnClickListener {
            // Every click builds and shows a new dialog with empty arguments.
            PhoneNumberDialog
                .newInstance(Bundle())
                .also {
                    it.show(parentFragmentManager, it.tag)
                }
        }
        binding.header.completeProfile.completeProfileBanner.setOnClickListener {
            Navigator.open(requireActivity(), "COMPLETE_YOUR_PROFILE", getString(R.string.complete_your_profile_title), Bundle())
        }
        binding.header.avatar.setOnClickListener {
            Navigator.open(requireActivity(), "EDIT_PUBLIC_PROFILE", getString(R.string.edit_public_profile_title), Bundle())
        }
        // The role is checked only once, each time the view is created.
        updateRoleVisibility()
        binding.header.accountButton.setOnClickListener { viewModel.onAccountButtonClicked(activity) }

        observeViewModel()
        registerTimerReceiver()
        // This runs after the receiver is registered, so later ticks overwrite the restored text.
        restoreTimerValue()
    }

    fun hideLoading() {
        with(binding) {
            // Re-enables the account button that showLoading disabled.
            header.accountButton.isEnabled = true
            progress.visibility = View.GONE
        }
    }

    fun showLoading() {
        with(binding) {
            // Disables the account button while loading, so it cannot be pressed a second time
            // during a request.
            header.accountButton.isEnabled = false
            progress.visibility = View.VISIBLE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            viewModel.reload()
        }
    }
}
